package com.zk.teslamonitor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric, its host here: launches the splash screen (the manifest's
 * launcher activity), follows it to the dashboard, gives the device a magnetometer and an
 * accelerometer (as every test does), feeds the readings given by -Dreadings, taps the tab given by
 * -Dtab and writes a PNG of the screen.
 *
 * mvn -q test -Dtest=Start -Dreadings=40,150,620 -Dtab=compass
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class Start : AppTest() {

    @Test
    fun start() {
        launch()
        // The radar screen starts its sensors a second after it opens; tab waits for that.
        val tab = System.getProperty("tab", "radar")
        tab(tab)

        // The phone lies flat and faces north.
        for (value in System.getProperty("readings", "40,150,620").split(",").map { it.trim().toFloat() }) {
            reading(value)
            idle(200)
        }

        val root = activity.window.decorView
        // Draw at the current time, as the phone's next frame would, so running fades show their state.
        View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(root).let { info ->
            info.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.setLong(info, SystemClock.uptimeMillis())
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-$tab.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
        activity.findViewById<TextView>(R.id.emf_value)?.let { println("reading: ${it.text} µT") }
    }
}
