/*
 * Bottom sheet offering the premium unlock. It reads product details from the parent's
 * BillingManager and shows either the price with unlock handlers or an error view. It also listens
 * to the parent's PaymentState and closes itself once premium is confirmed. parent must be
 * assigned before bindPrices, dismissAll or any state callback runs.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.SkuDetails;
import com.jallevex.electrobox.electronics.R;

import app.billing.PaymentState;
import app.billing.BillingManager;
import app.calc.views.MixedClickListener;
import app.navigation.ElectronicsFragmentsParent;
import app.listeners.MultiTask;

public class GoPremiumBS extends CustomBottomSheet implements PaymentState.StateListener {

    public static final int DEFAULT_VALUE = 0;
    public static int defaultMode;

    public ElectronicsFragmentsParent parent;

    public GoPremiumBS(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void dismissAll() {
        // Unregistering before closing keeps later payment state changes from reaching a sheet
        // that is already dismissed.
        parent.paymentState.listeners.remove(this);
        super.dismissAll();
    }

    public final void bindPrices() {
        BillingManager committer = parent.billing;
        SkuDetails skuDetails = committer.skuDetails;

        View pricesError = findViewById(R.id.pricesError);
        View container = findViewById(R.id.container);
        View unlock = findViewById(R.id.unlock);
        TextView price = findViewById(R.id.price);
        View priceContainer = findViewById(R.id.price_container);
        // The error view and the purchase container are shown one at a time, depending on whether
        // product details are loaded.
        pricesError.setVisibility(skuDetails == null ? View.VISIBLE : View.GONE);
        container.setVisibility(skuDetails == null ? View.GONE : View.VISIBLE);

        if (skuDetails != null) {
            price.setText(skuDetails.b.optString("price"));
            // One listener serves both the unlock button and the price area, so a tap on either
            // acts the same.
            View.OnClickListener listener = new MixedClickListener(2, committer, skuDetails);
            unlock.setOnClickListener(listener);
            priceContainer.setOnClickListener(listener);
        } else {
            // Without details, a load is requested from the billing manager, passing a MultiTask
            // built around this sheet.
            committer.loadSkuDetails(new MultiTask(3, this));
        }
    }

    @Override
    public final void onPending() {

    }

    @Override
    public final void onError() {

    }

    @Override
    public final void onSuccess() {
        // Success alone does not close the sheet; checkPremium must also return true.
        if (parent.paymentState.checkPremium()) dismissAll();
    }
}
