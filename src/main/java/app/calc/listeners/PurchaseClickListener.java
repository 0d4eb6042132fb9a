/*
 * Starts a purchase of one product from the settings screen. Each click builds a new
 * BillingFlowLauncher that carries LayoutTask kind 3 for success and a PurchaseCompletionListener
 * for completion, then runs it at once if the billing client is ready or hands it to
 * runWhenConnected otherwise.
 */
package app.calc.listeners;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.jallevex.electrobox.electronics.fragments.SettingsFragment;

import app.billing.BillingManager;
import app.billing.BillingFlowLauncher;
import app.listeners.LayoutTask;

public final class PurchaseClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final BillingManager billing;
    public final SkuDetails product;

    public PurchaseClickListener(SettingsFragment fragment, BillingManager billing, SkuDetails product) {
        this.fragment = fragment;
        this.billing = billing;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        LayoutTask onSuccess = new LayoutTask(3, fragment);
        PurchaseCompletionListener onDone = new PurchaseCompletionListener(fragment);
        BillingFlowLauncher launcher = new BillingFlowLauncher(billing, product, onSuccess, onDone);
        // Launch right away when connected, otherwise connect first
        BillingClient client = billing.client;
        // The client can be null before any connection and not ready while disconnected; either
        // case defers the launch.
        if (client != null && client.isReady()) {
            launcher.run();
        } else {
            billing.runWhenConnected(launcher);
        }
    }
}
