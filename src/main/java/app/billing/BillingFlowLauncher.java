package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

/**
 * Launches the purchase flow for one product on the connected client. onSuccess runs when the
 * flow opened; a launch that fails counts as a failed payment. onDone runs after either.
 */
public final class BillingFlowLauncher implements Runnable {
    public final BillingManager billing;
    public final SkuDetails sku;
    public final Runnable onSuccess;
    public final Runnable onDone;

    public BillingFlowLauncher(BillingManager billing, SkuDetails sku, Runnable onSuccess, Runnable onDone) {
        this.billing = billing;
        this.sku = sku;
        this.onSuccess = onSuccess;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        // billing.client must be set and connected when this runs.
        BillingResult result = billing.client.launchBillingFlow(billing.activity, sku);
        // OK only means the flow opened; the purchase itself arrives later in onPurchasesUpdated.
        if (result.getResponseCode() == BillingClient.OK) {
            onSuccess.run();
        } else {
            // Unlike onPurchasesUpdated, every non-OK launch code is recorded here as an error.
            billing.paymentState.setError(result.getResponseCode());
        }
        // Runs on both paths so the caller can redraw either way.
        onDone.run();
    }
}
