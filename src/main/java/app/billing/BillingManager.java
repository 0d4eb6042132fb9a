package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's billing controller (Play Billing). It connects on demand, restores purchases and
 * loads the premium product's details (skuDetails, with the price). The store decides premium:
 * only a completed purchase of the product sets PaymentState's flag and tells the listeners,
 * which are also told when the product details arrive.
 * isPending is true while the store holds a payment that is not complete.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    /** The premium product's id. The first commit names none; the stand-in store lists this one. */
    public static final String PREMIUM_SKU = "premium";

    public final Activity activity;
    public final PaymentState paymentState;
    public final ArrayList<PurchaseListener> listeners = new ArrayList<>();
    public BillingClient client;
    public SkuDetails skuDetails;
    public boolean isPending;
    /**
     * Tasks held until setup finishes; a non-empty list means a connection attempt is under way.
     */
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public BillingManager(Activity activity, PaymentState paymentState) {
        this.activity = activity;
        this.paymentState = paymentState;
    }

    /** Runs the task at once when the client is ready, else once a connection is set up. */
    public final void runWhenConnected(Runnable task) {
        // When already connected, the task runs synchronously on the caller's thread.
        if (client != null && client.isReady()) {
            task.run();
            return;
        }
        waiting.add(task);
        // A connection is already being set up when tasks were waiting before this one.
        if (waiting.size() > 1) return;
        // The client is reused across reconnects; after release() nulls it, the next call builds a
        // new one.
        if (client == null) client = new BillingClient(activity, this);
        client.startConnection(this);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // Copied and cleared first, because a task that queues another would otherwise change the
        // list being iterated.
        ArrayList<Runnable> tasks = new ArrayList<>(waiting);
        waiting.clear();
        // Without a connection the tasks are dropped; the next call connects again.
        if (result.getResponseCode() != BillingClient.OK) return;
        for (Runnable task : tasks) task.run();
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // The client reports isReady() false, so the next call connects again.
    }

    /** Restores purchases from the store, then loads the product details; done may be null. */
    public final void refresh(final Runnable done) {
        runWhenConnected(() -> client.queryPurchasesAsync((result, purchases) -> {
            // On failure the stored premium flag is left as it was, but the product details still
            // load.
            if (result.getResponseCode() == BillingClient.OK) {
                boolean owned = false;
                boolean pending = false;
                for (Purchase purchase : purchases) {
                    // Only the premium product counts: state 1 is owned and state 2 is pending.
                    if (!PREMIUM_SKU.equals(purchase.getSku())) continue;
                    owned |= purchase.getPurchaseState() == 1;
                    pending |= purchase.getPurchaseState() == 2;
                }
                // An owned copy wins over a pending one.
                isPending = pending && !owned;
                // A successful answer without the product stores false, which turns premium off.
                paymentState.setPremium(owned);
            }
            loadSkuDetails(done);
        }));
    }

    /**
     * Loads the premium product's details; the listeners rebuild their offer with them, and done
     * (may be null) runs once they are known.
     */
    public final void loadSkuDetails(final Runnable done) {
        runWhenConnected(() -> client.querySkuDetailsAsync(Collections.singletonList(PREMIUM_SKU), (result, details) -> {
            // Any failure or empty answer returns quietly: skuDetails keeps its old value and done
            // never runs.
            if (result.getResponseCode() != BillingClient.OK || details == null || details.isEmpty()) return;
            skuDetails = details.get(0);
            // Iterates over a copy so that a listener may remove itself while being told.
            for (PurchaseListener listener : new ArrayList<>(listeners)) listener.onPurchaseSuccess();
            if (done != null) done.run();
        }));
    }

    public final void release() {
        // Queued tasks are dropped, and a later call builds a new client.
        waiting.clear();
        if (client == null) return;
        client.endConnection();
        client = null;
    }

    /** The store's answer to a purchase flow. */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        if (code != BillingClient.OK || purchases == null) {
            // Any failed or empty answer ends the pending state.
            isPending = false;
            // A flow the user cancelled (1) is no failed payment.
            if (code != 1) paymentState.setError(code);
            return;
        }
        for (Purchase purchase : purchases) {
            if (!PREMIUM_SKU.equals(purchase.getSku())) continue;
            // State 2 only announces pending. State 1 grants premium and tells both PaymentState's
            // and this class's listeners.
            if (purchase.getPurchaseState() == 2) {
                isPending = true;
                paymentState.setPending();
            } else if (purchase.getPurchaseState() == 1) {
                isPending = false;
                paymentState.setPremium(true);
                for (PurchaseListener listener : new ArrayList<>(listeners)) listener.onPurchaseSuccess();
            }
        }
    }

    public interface PurchaseListener {
        void onPurchaseSuccess();
    }
}
