/*
 * Wraps the Play Billing client to sell one in-app product and report ownership through the
 * onPurchased callback. Building the object creates the client and starts its connection; when
 * setup succeeds it asynchronously loads the product details into mSkuDetails and checks already
 * cached purchases, firing the callback if the product is owned. purchasePremium can only open the
 * purchase screen once those details have arrived, and its outcome comes back in
 * onPurchasesUpdated, which acknowledges completed purchases and fires the callback. The callback
 * can therefore run at startup, after a purchase, or both.
 */
package com.zk.teslamonitor.util

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

class BillingUtility(val context: Activity, val onPurchased: () -> Unit) :
    PurchasesUpdatedListener {

    /**
     * Nullable because it is created in setupBillingClient from init; every use goes through a
     * safe call, so calls silently do nothing while it is null.
     */
    private var billingClient: BillingClient? = null
    /**
     * Stays null until the asynchronous details query in loadAllSKUs returns successfully, and
     * purchasePremium does nothing until then.
     */
    private var mSkuDetails: SkuDetails? = null

    /**
     * isPurchased checks only the first entry of this list.
     */
    private val skuList = listOf("com.zk.teslamonitor.premium")

    init {
        setupBillingClient()
    }

    private fun setupBillingClient() {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // The connection finishes asynchronously, so the details query and the ownership check run
        // only inside this callback, and only when setup returns OK.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs()
                    // Checks cached purchases right after connecting, so an owner gets the
                    // callback without going through a purchase flow.
                    if (isPurchased()) {
                        onPurchased.invoke()
                    }
                }
                Log.d(
                    "d",
                    "BillingUtilityLogData->onBillingSetupFinished(): ${result.responseCode}"
                )
            }

            override fun onBillingServiceDisconnected() {
                Log.d("d", "BillingUtilityLogData->onBillingServiceDisconnected(): ")
            }
        })
    }

    /**
     * The whole function is an if expression: the query runs only on a ready client, otherwise it
     * just prints a message.
     */
    private fun loadAllSKUs() = if (billingClient?.isReady == true) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        billingClient?.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                if (skuDetailsList.isNotEmpty()) {
                    // If several details come back, the loop leaves the last one in mSkuDetails.
                    for (skuDetails in skuDetailsList) {
                        mSkuDetails = skuDetails
                    }
                }
            }
            Log.d(
                "d",
                "BillingUtilityLogData->loadAllSKUs():${" "}${billingResult.responseCode}${"  "}${skuDetailsList?.size}"
            )
        }
    } else {
        println("Billing Client not ready")
    }

    private fun isPurchased(): Boolean {
        // This query answers synchronously from the client's cache; a null client or result gives
        // false.
        val purchasesResult = billingClient?.queryPurchases(BillingClient.SkuType.INAPP)
        purchasesResult?.purchasesList?.let {
            for (purchase in it) {
                // Both the product ID and the PURCHASED state are required, so a pending purchase
                // does not count as owned.
                if (purchase.skus.contains(skuList[0]) &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    return true
                }
            }
        }
        return false
    }

    private fun acknowledgePurchase(purchaseToken: String) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        // Play refunds purchases that are not acknowledged within three days.
        billingClient?.acknowledgePurchase(params) {
            it.responseCode
            it.debugMessage
        }
    }

    fun purchasePremium() {
        // Without loaded details this returns silently and no billing screen opens.
        mSkuDetails?.let {
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(it)
                .build()
            billingClient?.launchBillingFlow(context, billingFlowParams)
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchase: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            var completed = false
            // The loop variable shadows the onPurchased property only inside the loop; the invoke
            // after it calls the constructor callback.
            for (onPurchased in purchase) {
                if (onPurchased.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    val purchaseToken: String = onPurchased.purchaseToken
                    acknowledgePurchase(purchaseToken)
                    // For example, one PENDING and one PURCHASED entry: only the second is
                    // acknowledged, completed becomes true and the callback fires once.
                    completed = true
                }
            }
            if (completed) {
                onPurchased.invoke()
            }
        } else if (result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already-owned result re-reads the purchase cache rather than trusting the
            // response code alone.
            if (isPurchased()) {
                onPurchased.invoke()
            }
        } else if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(
                "d",
                "BillingUtilityLogData->USER_CANCELED(): ${result.debugMessage}"
            )
        } else {
            Log.d(
                "d",
                "BillingUtilityLogData->else(): ${result.debugMessage}"
            )
        }
    }
}
