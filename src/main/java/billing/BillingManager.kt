/*
 * Connects to Play Billing and reports every result to the creating activity. A call to
 * startConnection with an OK setup runs the product details query and the purchases query.
 * Purchases found by the query, and those that come back from launchBillingFlow through
 * onPurchasesUpdated, both go through handlePurchase. handlePurchase acknowledges a purchase when
 * needed and then calls onAcknowledgeResponse. endConnection releases the client once the screen
 * is done with it.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Play Billing for the one-time "no_ads" product. The activity that creates it must implement
 * [BillingCallback], which receives every result.
 */
class BillingManager(activity: Activity) : PurchasesUpdatedListener {
    /**
     * The cast throws ClassCastException at construction if the activity does not implement
     * BillingCallback.
     */
    private val callback = activity as BillingCallback
    /**
     * Enabling pending one-time purchases means such purchases can arrive in the PENDING state.
     * handlePurchase skips them until they become PURCHASED.
     */
    private val billingClient = BillingClient.newBuilder(activity.applicationContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any code other than OK reports the client as not ready and starts no query.
                val ready = billingResult.responseCode == BillingResponseCode.OK
                callback.onBillingReadyChanged(ready)
                if (ready) {
                    queryProductDetails()
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
                // This only reports the loss. Another startConnection call is what opens a new
                // connection.
                callback.onBillingReadyChanged(false)
            }
        })
    }

    fun endConnection() {
        billingClient.endConnection()
    }

    /**
     * The caller builds the params, for example from the ProductDetails passed to
     * onProductDetailsLoaded.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        billingClient.launchBillingFlow(activity, params)
    }

    private fun queryProductDetails() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(NO_ADS)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                // Keyed by productId; a failed query never reaches the callback.
                callback.onProductDetailsLoaded(productDetailsList.associateBy { it.productId })
            }
        }
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                // The callback first gets the raw list, including pending purchases. Each purchase
                // then goes through handlePurchase, so an owned product also produces an
                // onAcknowledgeResponse call.
                callback.onPurchasesQueried(purchases)
                purchases.forEach { handlePurchase(it) }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            // Successful purchases are not passed to callback.onPurchasesUpdated; they reach the
            // callback only through onAcknowledgeResponse. Response codes not listed here reach no
            // callback at all.
            BillingResponseCode.OK -> purchases?.forEach { handlePurchase(it) }
            BillingResponseCode.ITEM_ALREADY_OWNED -> callback.onPurchasesUpdated(purchases.orEmpty(), true, false)
            BillingResponseCode.USER_CANCELED -> callback.onPurchasesUpdated(purchases.orEmpty(), false, true)
        }
    }

    /** Acknowledges a bought product, then reports it; one already acknowledged is reported as is. */
    private fun handlePurchase(purchase: Purchase) {
        // Pending and unspecified purchases are dropped without a callback.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (purchase.isAcknowledged) {
            callback.onAcknowledgeResponse(purchase.purchaseToken, purchase.purchaseState, true)
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // The answer comes back asynchronously and reports true only when the acknowledge call
        // returns OK.
        billingClient.acknowledgePurchase(params) { billingResult ->
            callback.onAcknowledgeResponse(
                purchase.purchaseToken,
                purchase.purchaseState,
                billingResult.responseCode == BillingResponseCode.OK,
            )
        }
    }

    companion object {
        /**
         * The product id that both the details query and the purchase flow look up.
         */
        const val NO_ADS = "no_ads"
    }
}
