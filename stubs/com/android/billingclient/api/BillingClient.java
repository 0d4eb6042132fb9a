// Stand-in for the Google Play Billing Library (not served here); see README, Stand-ins (stubs/).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingClient. It answers unpaid: its store lists the app's one
 * product ("premium", an in-app product at $2.99), holds no purchases, and a launched purchase
 * flow takes no payment (it answers ERROR). Answers come later on the main thread, as from the
 * Play service.
 */
public final class BillingClient {
    public static final int OK = 0;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int ERROR = 6;
    public static final int SERVICE_DISCONNECTED = -1;
    private static final String LISTING = "{\"productId\":\"premium\",\"type\":\"inapp\",\"title\":\"Premium\",\"price\":\"$2.99\"}";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    public BillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Setup always answers OK here, unlike Play Billing, which can answer BILLING_UNAVAILABLE
        // when the device's Play Store cannot serve billing.
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(List<String> skus, SkuDetailsResponseListener listener) {
        main.post(() -> {
            if (!ready) {
                listener.onSkuDetailsResponse(new BillingResult(SERVICE_DISCONNECTED), null);
                return;
            }
            ArrayList<SkuDetails> found = new ArrayList<>();
            try {
                SkuDetails listed = new SkuDetails(LISTING);
                if (skus.contains(listed.getSku())) found.add(listed);
            } catch (JSONException e) {
                listener.onSkuDetailsResponse(new BillingResult(ERROR), null);
                return;
            }
            listener.onSkuDetailsResponse(new BillingResult(found.isEmpty() ? ITEM_UNAVAILABLE : OK), found);
        });
    }

    public void queryPurchasesAsync(PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(ready ? OK : SERVICE_DISCONNECTED),
                new ArrayList<>()));
    }

    public BillingResult launchBillingFlow(Activity activity, SkuDetails sku) {
        if (!ready) return new BillingResult(SERVICE_DISCONNECTED);
        main.post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(ERROR), null));
        return new BillingResult(OK);
    }
}
