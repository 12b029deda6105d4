/*
 * Checks the launch path from the launcher's splash screen to the dashboard, the dashboard's
 * bottom tabs, and back navigation from a tab.
 */
package com.zk.teslamonitor

import android.util.TypedValue
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zk.teslamonitor.ui.dashboardactivity.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LaunchNavigationTest : AppTest() {

    @Test
    fun splashStartsTheDashboardFullScreenAndFinishes() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The package's launch intent must name SplashActivity. SplashActivity starts
        // DashboardActivity, finishes itself, and runs full screen on a colorPrimaryDark window
        // background.
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        assertEquals(DashboardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(splash.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        val background = TypedValue()
        splash.theme.resolveAttribute(android.R.attr.windowBackground, background, true)
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimaryDark), background.data)
    }

    @Test
    fun eachTabOpensItsScreenAndTakesThePrimaryColour() {
        launch()
        val primary = ContextCompat.getColor(app, R.color.colorPrimary)
        val white = ContextCompat.getColor(app, R.color.white)
        // The dashboard keeps the screen on while it is shown.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        val tabs = mapOf(
            "compass" to R.id.compassFragment, "graph" to R.id.graphFragment, "settings" to R.id.settingFragment,
            "help" to R.id.helpFragment, "radar" to R.id.radarFragment
        )
        for ((name, destination) in tabs) {
            tab(name)
            assertEquals(destination, destination())
            for (other in tabs.keys) {
                // Each tab container is found by its tab name and holds its icon at child 0 and
                // its label at child 1. The open tab's pair takes colorPrimary, and every other
                // pair takes white.
                val container = view<ViewGroup>(other)
                val colour = if (other == name) primary else white
                assertEquals(colour, (container.getChildAt(1) as TextView).currentTextColor)
                assertEquals(colour, (container.getChildAt(0) as ImageView).imageTintList!!.defaultColor)
            }
        }
    }

    @Test
    fun backReturnsToRadarAndReselectsIt() {
        launch()
        tab("graph")
        tab("help")
        // Back from help, opened after graph, lands on the radar rather than on graph. It also
        // selects the radar tab in the view model and in the label colour, and leaves the activity
        // open.
        activity.onBackPressed()
        idle(100)
        assertEquals(R.id.radarFragment, destination())
        assertEquals(R.id.radarFragment, activity.viewModel.selectedNavLiveData.value)
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), (view<ViewGroup>("radar").getChildAt(1) as TextView).currentTextColor)
        assertFalse(activity.isFinishing)
    }
}
