/*
 * Checks the ad and billing flows in the running app. A fake BillingClient is written into the
 * activity's billingUtility by reflection, so purchases reach the app only when a test hands them
 * in or calls onPurchasesUpdated itself. The fake records acknowledgements and launched flows for
 * the assertions. Ads are checked through AdHelper's static interstitial, which AppTest clears
 * before each test.
 */
package com.zk.teslamonitor

import android.app.Activity
import android.view.View
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.android.gms.ads.AdView
import com.zk.teslamonitor.prefs.PrefManager
import com.zk.teslamonitor.util.AdHelper
import com.zk.teslamonitor.util.BillingUtility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AdsBillingTest : AppTest() {

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /**
     * Builds a Purchase from raw JSON with an empty signature; the tests expect state 0 to count
     * as paid and state 4 to leave the app unpaid.
     */
    private fun purchase(token: String, state: Int) = Purchase(
        """{"productId":"com.zk.teslamonitor.premium","purchaseToken":"$token","purchaseState":$state}""", ""
    )

    /** A store that is connected and owns what the test gives it; nothing else sets a purchase. */
    private inner class Store(private val owned: List<Purchase>) : BillingClient() {
        val acknowledged = mutableListOf<String>()
        var launched: BillingFlowParams? = null
        override fun isReady() = true
        override fun queryPurchases(type: String) = Purchase.PurchasesResult(result(BillingResponseCode.OK), owned)
        // Answers OK at once on the calling thread, so whatever the app does in its listener
        // happens before acknowledgePurchase returns.
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            acknowledged += params.purchaseToken
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK))
        }
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            launched = params
            return result(BillingResponseCode.OK)
        }
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun isFeatureSupported(feature: String) = result(BillingResponseCode.OK)
        // The calls the app does not need here do nothing, and startConnection never calls its
        // listener back.
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = Unit
        override fun endConnection() = Unit
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = Unit
        override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) = Unit
        override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) = Unit
        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) = Unit
        override fun startConnection(listener: BillingClientStateListener) = Unit
    }

    /**
     * Swaps the fake store in after launch, replacing whatever client the activity set up.
     */
    private fun store(owned: List<Purchase> = emptyList()): Pair<BillingUtility, Store> {
        val utility = activity.field<BillingUtility>("billingUtility")
        val store = Store(owned)
        utility.set("billingClient", store)
        return utility to store
    }

    /**
     * Fails with a NullPointerException if the view model has not published a premium state yet.
     */
    private fun premium() = activity.viewModel.isPremiumLiveData.value!!

    @Test
    fun theBannerLoadsAndEveryFourthTapLoadsAnInterstitialUnlessPremium() {
        launch()
        assertTrue(view<AdView>("adView").isLoading)
        tab("compass")
        // After the compass tab opens, two taps load no interstitial; the third loads one with the
        // interstitial ad unit from resources.
        repeat(2) { view<View>("sound_btn").performClick() }
        assertNull(AdHelper.mInterstitial)
        view<View>("sound_btn").performClick()
        assertEquals(app.getString(R.string.adunit_interstital_id), AdHelper.mInterstitial!!.adUnitId)

        AdHelper.updatePremiumStatus(true)
        // Cleared so the check after eight premium taps cannot see the interstitial left from the
        // first half.
        AdHelper.mInterstitial = null
        launch()
        assertFalse(view<AdView>("adView").isLoading)
        tab("compass")
        repeat(8) { view<View>("sound_btn").performClick() }
        assertNull(AdHelper.mInterstitial)
    }

    @Test
    fun theAdTimerLoadsAnInterstitialEveryThreeMinutes() {
        launch()
        tab("help")
        // The tab already moved the clock by 1.1 s, so these two checks fall at about 179.1 s and
        // 181.1 s, on either side of three minutes.
        idle(3 * 60_000L - 2000)
        assertNull(AdHelper.mInterstitial)
        idle(2000)
        assertNotNull(AdHelper.mInterstitial)
        AdHelper.mInterstitial = null
        idle(3 * 60_000L)
        assertNotNull(AdHelper.mInterstitial)
    }

    @Test
    fun withoutAStoreTheAppStaysUnpaid() {
        launch()
        // Without a fake store nothing marks a purchase, so premium stays false and the banner
        // stays visible.
        idle(1000)
        assertFalse(premium())
        assertEquals(View.VISIBLE, view<View>("adView").visibility)
    }

    @Test
    fun buyProLaunchesThePurchaseAndACompletedOneIsAcknowledgedAndMarksPremium() {
        launch()
        val (utility, store) = store()
        // The fake never answers querySkuDetailsAsync, so the product details that the buy button
        // needs are written in directly.
        utility.set("mSkuDetails", SkuDetails("""{"productId":"com.zk.teslamonitor.premium","type":"inapp"}"""))
        tab("settings")
        view<View>("buy_pro").performClick()
        assertNotNull(store.launched)

        // The pending purchase neither marks premium nor gets acknowledged; only the paid one
        // reaches store.acknowledged, and only once.
        utility.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase("pending", 4)))
        assertFalse(premium())
        utility.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase("paid", 0)))
        assertEquals(listOf("paid"), store.acknowledged)
        assertTrue(premium())
        assertEquals(View.GONE, view<View>("adView").visibility)
        assertEquals(View.GONE, view<View>("buy_pro").visibility)
    }

    @Test
    fun anAlreadyOwnedPurchaseMarksPremiumAndACancelledOneDoesNot() {
        launch()
        val (utility) = store(listOf(purchase("owned", 0)))
        // USER_CANCELED with a null list changes nothing, even though the store owns a purchase.
        // After ITEM_ALREADY_OWNED, premium turns on, and the only purchase the fake holds is the
        // owned one.
        utility.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        assertFalse(premium())
        utility.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null)
        assertTrue(premium())
    }

    private fun reviewRequested() =
        shadowOf(app).boundServiceConnections.any { it.javaClass.name.startsWith("com.google.android.play.core") }

    @Test
    fun theReviewFlowIsRequestedOnExactlyThe20thStart() {
        // With 18 stored launches, the second launch below is the 20th start named in the test,
        // and the third is the 21st.
        PrefManager.getInstance(app).setInteger("app_launch_count", 18)
        launch()
        assertFalse(reviewRequested())
        launch()
        assertTrue(reviewRequested())
        // Cleared so the last check sees only bindings made by the 21st start.
        shadowOf(app).boundServiceConnections.clear()
        launch()
        assertFalse(reviewRequested())
    }
}
