/*
 * Single click listener shared by several screens: the kind picks a branch, and target and extra
 * are cast to that branch's types, so each kind must be built with the matching pair or the click
 * fails with ClassCastException.
 */
package app.calc.views;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.PhonePinoutLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;
import com.jallevex.electrobox.electronics.ui.RequestAFeatureBS;

import app.billing.BillingFlowLauncher;
import app.billing.BillingManager;
import pinout.ChipInfo;
import util.ResultHolder;

/**
 * Kind 0 opens a phone pinout, kind 1 enters the digit "2" in a calculator field,
 * kind 2 starts a purchase and any other kind focuses a text input with the keyboard shown.
 */
public final class MixedClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every kind above 2 falls into the text input branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public MixedClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                PhonePinoutLayout.PhonePinoutAdapter adapter = (PhonePinoutLayout.PhonePinoutAdapter) target;
                ChipInfo item = (ChipInfo) extra;
                adapter.outer.bindPinout(item);
                return;
            }
            case 1: {
                // The field's current text goes in and the returned text replaces it, so the digit
                // is appended by StandardCalcLayout rather than here; the boolean array is handed
                // on as is for that helper to use.
                TextView resultField = (TextView) target;
                boolean[] pointPressed = (boolean[]) extra;
                resultField.setText(StandardCalcLayout.appendDigit("2", resultField.getText(), pointPressed));
                return;
            }
            case 2: {
                BillingManager billing = (BillingManager) target;
                SkuDetails skuDetails = (SkuDetails) extra;
                // Two fresh holders are created on each click and given to the launcher, so no
                // result objects are shared with a previous purchase attempt.
                ResultHolder firstResult = new ResultHolder();
                ResultHolder secondResult = new ResultHolder();
                BillingFlowLauncher billingLaunch = new BillingFlowLauncher(billing, skuDetails, firstResult, secondResult);

                // Launch right away when connected, otherwise after connecting
                BillingClient client = billing.client;
                // A missing or not ready client makes the launch wait until runWhenConnected calls
                // back, instead of being dropped.
                if (client != null && client.isReady()) {
                    billingLaunch.run();
                } else {
                    billing.runWhenConnected(billingLaunch);
                }
                return;
            }
            default: {
                RequestAFeatureBS sheet = (RequestAFeatureBS) target;
                EditText input = (EditText) extra;
                // Focus is requested first because the input method manager shows the keyboard for
                // the focused view; SHOW_IMPLICIT makes this an implicit request rather than a
                // forced one.
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) sheet.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
        }
    }
}
