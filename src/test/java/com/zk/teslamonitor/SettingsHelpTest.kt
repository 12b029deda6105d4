/*
 * Tests the settings and help tabs through AppTest's helpers. mailTo taps a mail button twice:
 * first with no mail app, expecting a toast, then with a mailto handler, expecting a SENDTO intent
 * to the given address. The settings test also tracks AdHelper's showCounter across taps and
 * checks that premium hides buy_pro.
 */
package com.zk.teslamonitor

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.zk.teslamonitor.util.AdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SettingsHelpTest : AppTest() {

    private fun mailTo(button: String, address: String) {
        // With activity checks on, an intent that no activity handles is not started, so the app
        // shows the toast asserted below.
        shadowOf(app).checkActivities(true)
        view<View>(button).performClick()
        assertEquals("no application found", ShadowToast.getTextOfLatestToast())

        // A mail app takes SENDTO with a mailto: address.
        val mail = ComponentName("org.mail", "org.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        // An implicit SENDTO resolves only to a filter that also has CATEGORY_DEFAULT.
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        view<View>(button).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals(listOf(address), intent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        shadowOf(app).checkActivities(false)
    }

    @Test
    fun reportMailsSupportEveryControlCountsATapAndBuyProHidesOncePremium() {
        launch()
        tab("settings")
        mailTo("report_btn", "support@app.example")

        // Both are reset so the counts start from zero whatever earlier tests did.
        AdHelper::class.java.set("showCounter", 0)
        AdHelper.mInterstitial = null
        val counts = listOf(
            "report_btn", "buy_pro", "apple_app", "google_app",
            "theme_01_switch", "theme_02_switch", "notification_switch", "notification2_switch"
        ).map {
            view<View>(it).performClick()
            AdHelper::class.java.field<Int>("showCounter")
        }
        // The counter goes back to 0 on every fourth tap, whichever control is tapped.
        assertEquals(listOf(1, 2, 3, 0, 1, 2, 3, 0), counts)
        assertNotNull(AdHelper.mInterstitial)

        assertEquals(View.VISIBLE, view<View>("buy_pro").visibility)
        activity.viewModel.isPremiumLiveData.value = true
        assertEquals(View.GONE, view<View>("buy_pro").visibility)
    }

    @Test
    fun helpContactMailsUsOrSaysNoAppIsFound() {
        launch()
        tab("help")
        mailTo("contact_us_btn", "contact@mail.example")
    }
}
