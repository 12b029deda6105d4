/*
 * Process-wide helper for interstitial and banner ads. Tap handlers call showInterstitialAd, which
 * counts taps and, at the configured threshold, loads an interstitial that shows itself as soon as
 * it arrives; an optional timer does the same every three minutes. init must run first so loads
 * have an activity, and updatePremiumStatus(true) turns every public entry point into a no-op.
 */
package com.zk.teslamonitor.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.zk.teslamonitor.R

object AdHelper {

    private var context: Activity? = null
    private var isPremium = false

    fun init(context: Activity) {
        this.context = context
    }

    var mInterstitial: InterstitialAd? = null

    private val adHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after each load, so after startAdTimer the loads repeat every three minutes.
     */
    private val adRunnable: Runnable = object : Runnable {
        override fun run() {
            loadAd()
            adHandler.postDelayed(this, 1000L * 60 * 3 /*3 mins*/)
        }
    }

    private var showCounter = 0

    private fun loadAd() {
        if (isPremium)
            return
        mInterstitial = InterstitialAd(context)
        mInterstitial?.adUnitId = context?.resources?.getString(R.string.adunit_interstital_id)

        mInterstitial?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("d", "AdHelperLogData->onAdLoaded(): ")
                // Shows as soon as loading finishes and resets the tap counter, so a timer-driven
                // ad also restarts the tap count.
                mInterstitial?.show()
                showCounter = 0
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                Log.d("d", "AdHelperLogData->onAdFailedToLoad(): code = $errorCode")
            }
        }

        val adRequest = AdRequest.Builder().build()
        mInterstitial?.loadAd(adRequest)
    }

    fun showInterstitialAd() {
        if (isPremium)
            return
        // Pre-increment: with a threshold of 3, the third call loads an ad and the counter returns
        // to 0.
        if (++showCounter >= Constants.TAP_COUNTER_INTERSTITIAL) {
            loadAd()
            showCounter = 0
        }
    }

    fun showBannerAd(view: AdView) {
        if (isPremium)
            return
        view.loadAd(AdRequest.Builder().build())
    }

    fun updatePremiumStatus(isPremium: Boolean) {
        this.isPremium = isPremium
    }

    fun startAdTimer() {
        // The first load happens three minutes after this call, not immediately.
        adHandler.postDelayed(adRunnable, 1000L * 60 * 3 /*3 mins*/)
    }
}
