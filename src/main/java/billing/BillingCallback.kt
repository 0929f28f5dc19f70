/*
 * Callback contract between BillingManager and its activity, covering connection state, product
 * details, queries and acknowledgements.
 */
package billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** Billing events that [BillingManager] reports to the screen that created it. */
interface BillingCallback {
    /**
     * isAcknowledged is also true for a purchase that was already acknowledged before.
     */
    fun onAcknowledgeResponse(purchaseToken: String, purchaseState: Int, isAcknowledged: Boolean)
    /**
     * ITEM_ALREADY_OWNED arrives as (true, false) and USER_CANCELED as (false, true).
     */
    fun onPurchasesUpdated(purchases: List<Purchase>, orItemAlreadyOwned: Boolean, orUserCancelled: Boolean)
    fun onProductDetailsLoaded(productDetails: Map<String, ProductDetails>)
    fun onBillingReadyChanged(state: Boolean)
    fun onPurchasesQueried(purchases: List<Purchase>)
}
