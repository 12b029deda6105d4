/*
 * Drives the compass screen with synthetic readings. It checks the value text, the two CompassView
 * needles, the red light and its link to the radar, and the beep and vibration above a threshold
 * along with their stored toggles. It also checks the text fade, whose timing reads the wall clock
 * and so needs the util package instrumented.
 */
package com.zk.teslamonitor

import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.TextView
import com.zk.teslamonitor.custom.CompassView
import com.zk.teslamonitor.prefs.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

class CompassTest : AppTest() {

    @Test
    fun showsTheRoundedReadingTurnsTheNeedlesAndTheRedLightLeadsToTheRadar() {
        launch()
        tab("compass")
        val compass = view<CompassView>("compass_view")

        // reading builds a field whose total strength equals its magnitude, since 0.6² + 0.8² = 1.
        // So 150.121 is shown as "150.12" and turns the red needle to 150.121 / 600 × 360 ≈ 90.07
        // degrees.
        reading(150.121f, heading = 90f)
        idle(20)
        assertEquals("150.12", view<TextView>("emf_value").text.toString())
        assertEquals(150.121f / 600 * 360, compass.field<Float>("redAngle"), 0.01f)
        assertEquals(90f, compass.field<Float>("greenAngle"), 0.5f)
        assertEquals(View.VISIBLE, view<View>("view_red").visibility)
        assertTrue(view<View>("textView").animation is AlphaAnimation)
        assertNotNull(view<View>("view_green").animation)

        reading(60f, heading = 315f)
        idle(20)
        // Heading 315 comes out as -45 because the azimuth runs from -180 to 180. A value of 60
        // puts the red needle at 60 / 600 × 360 = 36 degrees and turns the red light off.
        assertEquals(-45f, compass.field<Float>("greenAngle"), 0.5f)
        assertEquals(36f, compass.field<Float>("redAngle"), 0.01f)
        assertEquals(View.INVISIBLE, view<View>("view_red").visibility)

        view<View>("view_red").performClick()
        idle(100)
        assertEquals(R.id.radarFragment, destination())
    }

    @Test
    fun highReadingsBeepAndVibrateAsAllowedAndTheTogglesPersist() {
        // Gives every media source a 200 ms length so that Robolectric's player can prepare the
        // beep.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        launch()
        val screen = tab("compass")

        reading(100f)
        val player = screen.field<MediaPlayer?>("mediaPlayer")!!
        assertTrue(player.isPlaying && player.isLooping)
        assertEquals(R.raw.beep_1, shadowOf(player).sourceResId)
        assertTrue(vibrator.isVibrating)
        assertEquals(100L, vibrator.milliseconds)
        // 100 starts a looping beep and a 100 ms vibration, while 99.9 drops the player, so the
        // threshold lies between the two.
        reading(99.9f)
        assertNull(screen.field<MediaPlayer?>("mediaPlayer"))

        idle(200)
        for (name in listOf("sound_btn", "vibrate_btn", "refresh_btn")) view<View>(name).performClick()
        assertFalse(view<View>("sound_btn").isActivated)
        assertFalse(view<View>("vibrate_btn").isActivated)
        assertTrue(view<View>("refresh_btn").isActivated)
        reading(150f)
        assertNull(screen.field<MediaPlayer?>("mediaPlayer"))
        assertFalse(vibrator.isVibrating)

        // Leaving and returning rebuilds the screen: sound and vibration come back off from
        // preferences, while refresh starts off again.
        tab("graph")
        tab("compass")
        assertFalse(PrefHelper.getInstance(app).isAllowed("is_sound_allowed"))
        assertFalse(view<View>("sound_btn").isActivated)
        assertFalse(view<View>("vibrate_btn").isActivated)
        assertFalse(view<View>("refresh_btn").isActivated)
    }

    @Test
    fun theRedNeedleMaps0To600OntoAFullTurnAndIgnoresHigherValues() {
        val compass = CompassView(app)
        compass.setEmfValue(300f)
        // 601 is past 600 and leaves the angle where 300 put it; 600 maps to a full turn.
        assertEquals(180f, compass.field<Float>("redAngle"))
        compass.setEmfValue(601f)
        assertEquals(180f, compass.field<Float>("redAngle"))
        compass.setEmfValue(600f)
        assertEquals(360f, compass.field<Float>("redAngle"))
    }

    // AnimHelper reads System.currentTimeMillis, which follows Robolectric's clock once instrumented.
    @Test
    @Config(instrumentedPackages = ["com.zk.teslamonitor.util"])
    fun theTextFadesOutOnceOnAfter25SecondsWithoutAHighReading() {
        launch()
        tab("compass")
        val text = view<View>("textView")
        val red = view<View>("view_red")
        idle(25000)

        reading(150f)
        val fadeIn = text.animation
        assertEquals(View.VISIBLE, red.visibility)
        idle(25000)
        // Exactly 25 s after the high reading is not yet enough: the red light goes out, but the
        // text keeps its fade-in.
        reading(50f)
        assertEquals(View.INVISIBLE, red.visibility)
        assertSame(fadeIn, text.animation)

        // One more millisecond crosses the limit, so the next low reading starts a fade-out, and a
        // further low reading does not restart it.
        idle(1)
        reading(50f)
        val fadeOut = text.animation
        assertNotSame(fadeIn, fadeOut)
        reading(50f)
        assertSame(fadeOut, text.animation)

        reading(150f)
        assertNotSame(fadeOut, text.animation)
        assertEquals(View.VISIBLE, red.visibility)
    }
}
