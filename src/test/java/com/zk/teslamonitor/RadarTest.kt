/*
 * Exercises the radar screen the dashboard opens on. It covers the EmfView's dots, ring colour and
 * rotation, and the gate that passes readings after a random pause, or at once above the
 * sensitivity threshold. It also covers how the scanner and sensors shut down when the screen is
 * left, and the premium-only controls that open the upgrade popup.
 */
package com.zk.teslamonitor

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import com.example.playground.utils.HighLightColors
import com.google.android.material.slider.Slider
import com.zk.teslamonitor.custom.EmfView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import kotlin.math.hypot

// The radar's gate reads System.currentTimeMillis, which follows Robolectric's clock once instrumented.
@Config(instrumentedPackages = ["com.zk.teslamonitor.ui.radar"])
class RadarTest : AppTest() {

    /**
     * The outer ring's colour is read from its paint: red after a high reading passes the gate,
     * green after a low one passes.
     */
    private fun ring(emf: EmfView) = emf.field<Paint>("outerOvalGreenPaint").color

    @Test
    fun readingsAddFadingDotsColourTheRingAndTheRadarTurnsWithTheHeading() {
        launch()
        idle(1100)
        val emf = view<EmfView>("emf_view")
        assertTrue(emf.scannerAnimator!!.isRunning)

        reading(620f, heading = 90f)
        idle(20)
        assertEquals(1, emf.emfLocations.size)
        assertEquals(HighLightColors.Red.color, ring(emf))
        // The test expects the rotation to be twenty times the 90 degree heading, that is 1800.
        assertEquals(20 * 90f, emf.field<Float>("radarRotation"), 0.5f)

        // Two seconds is past the longest pause, so the low reading passes and turns the ring
        // green.
        idle(2000)
        reading(100f)
        assertEquals(HighLightColors.Green.color, ring(emf))
        assertEquals(2, emf.emfLocations.size)

        // A dot stays 700 ms after it is first drawn, then fades out over a second and is removed.
        emf.draw(Canvas(Bitmap.createBitmap(emf.width, emf.height, Bitmap.Config.ARGB_8888)))
        // Forty 100 ms steps cover 4 s, well past the 1.7 s a dot lives, and let frames run
        // between the steps.
        repeat(40) { idle(100) }
        assertEquals(0, emf.emfLocations.size)
    }

    /** Leaves the radar for settings after the given time on it, and gives back its EmfView two seconds later. */
    private fun radarLeftAfter(millis: Long): EmfView {
        idle(millis)
        val emf = view<EmfView>("emf_view")
        tab("settings")
        idle(2000)
        return emf
    }

    @Test
    fun leavingTheRadarStopsItsScannerAndSensorsEvenWithinTheFirstSecond() {
        launch()
        assertFalse(radarLeftAfter(1100).scannerAnimator!!.isStarted)

        view<View>("radar").performClick()
        // Leaving only 0.5 s after returning also stops the scanner, and no sensor listener is
        // left registered.
        assertFalse(radarLeftAfter(500).scannerAnimator!!.isStarted)
        assertEquals(0, sensors.listeners.size)
    }

    @Test
    fun aReadingPassesAfterARandomOneToTwoSecondPauseOrAtTheSensitivityThreshold() {
        launch()
        // The clock starts near 0 here: past two seconds the first reading always passes.
        idle(2100)
        val emf = view<EmfView>("emf_view")
        val green = HighLightColors.Green.color
        val red = HighLightColors.Red.color

        // 50 passes once the pause has elapsed, and 150, below the threshold, leaves the ring
        // green; 160 gets through at once and turns it red.
        reading(50f)
        assertEquals(green, ring(emf))
        reading(150f)
        assertEquals(green, ring(emf))
        reading(160f)
        assertEquals(red, ring(emf))
        // The low readings that follow are held back: the ring is still red at 999 ms, under the
        // shortest pause, and green once 2000 ms, the longest pause, has gone by.
        reading(50f)
        assertEquals(red, ring(emf))
        idle(999)
        reading(50f)
        assertEquals(red, ring(emf))
        idle(1001)
        reading(50f)
        assertEquals(green, ring(emf))
        reading(150f)
        assertEquals(green, ring(emf))
    }

    @Test
    fun dotsSitNearerTheCentreForStrongerReadingsAndAtMostSixAreShown() {
        val emf = EmfView(app)
        emf.measure(View.MeasureSpec.makeMeasureSpec(1228, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // canvas 1228 x 1000, inner clip 88.5..911.5 high, so a ring is 823 / 4 and the centre sits on its bottom
        val ring = 823f / 4
        // Reading mapped to distance from the centre in rings: 105 sits 3.5 rings out, 140 only
        // 0.5 rings out, and 50 sits 14 rings out, beyond the drawn rings.
        val expected = mapOf(105f to 3.5f, 115f to 2.5f, 125f to 1.5f, 140f to 0.5f, 50f to 14f)
        for ((value, rings) in expected) {
            emf.addEmf(value)
            val dot = emf.emfLocations.last()
            assertEquals("$value", rings * ring, hypot(dot.axisX - 614f, dot.axisY - 911.5f), 0.5f)
        }
        emf.addEmf(400f)
        val far = emf.emfLocations.last()
        assertTrue(hypot(far.axisX - 614f, far.axisY - 911.5f) in 3 * ring..4 * ring)
        // The seventh reading still leaves only six dots.
        emf.addEmf(120f)
        assertEquals(6, emf.emfLocations.size)
    }

    private fun drag(slider: Slider) {
        val y = slider.height / 2f
        val start = SystemClock.uptimeMillis()
        // Down at 20% of the width, then a move to 80% and up there, all on the middle line as one
        // gesture sharing its down time.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to slider.width * 0.2f, MotionEvent.ACTION_MOVE to slider.width * 0.8f, MotionEvent.ACTION_UP to slider.width * 0.8f)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0))
        }
        idle(50)
    }

    @Test
    fun premiumControlsSnapBackAndOpenOneUpgradePopupAtATime() {
        launch()
        idle(1100)
        val slider = view<Slider>("sensitivity_slider")
        drag(slider)
        // The drag is undone back to 20, and the upgrade popup opens.
        assertEquals(20f, slider.value)
        val popup = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(popup.isShowing)

        drag(view("sensitivity2_slider"))
        assertEquals(20f, view<Slider>("sensitivity2_slider").value)
        // Dragging the second premium slider while the popup is open snaps it back without opening
        // a second dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        popup.findViewById<Button>(R.id.upgrade_btn).performClick()
        idle(50)
        assertFalse(popup.isShowing)

        val switch = view<SwitchCompat>("sensor_radio")
        // With the first popup closed, the switch refuses to turn on and opens a new popup.
        switch.performClick()
        assertFalse(switch.isChecked)
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
