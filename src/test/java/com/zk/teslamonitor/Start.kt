package com.zk.teslamonitor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSensor
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric, its host here: launches the manifest's launcher activity,
 * follows it to the dashboard, gives the device a magnetometer and an accelerometer, feeds the
 * readings given by -Dreadings, taps the tab given by -Dtab and writes a PNG of the screen.
 *
 * mvn -q test -Dtest=Start -Dreadings=40,150,620 -Dtab=compass
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class Start {

    @Test
    fun start() {
        // Frames run as the clock is advanced, as on a phone: the compass screen's blinking restarts
        // itself for ever, and a free-running choreographer would never let the clock stop.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(magnetometer)
        sensors.addSensor(accelerometer)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(screen, next).setup().get()

        val tab = System.getProperty("tab", "radar")
        activity.findViewById<View>(app.resources.getIdentifier(tab, "id", app.packageName)).performClick()
        // The radar screen starts its sensors a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

        // The phone lies flat and faces north: gravity along z, the field along y and down.
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build()
        )
        for (reading in System.getProperty("readings", "40,150,620").split(",").map { it.trim().toFloat() }) {
            sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer)
                    .setValues(floatArrayOf(0f, reading * 0.6f, -reading * 0.8f)).build()
            )
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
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
        activity.findViewById<TextView>(app.resources.getIdentifier("emf_value", "id", app.packageName))
            ?.let { println("reading: ${it.text} µT") }
    }
}
