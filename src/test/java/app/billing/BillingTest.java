/*
 * Tests BillingManager and PaymentState under Robolectric. setUp builds a real activity, a
 * PaymentState over a PreferenceStore, and a BillingManager. It records each callback by name into
 * heard, so tests can check both results and the order of callbacks.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.PreferenceStore;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private PaymentState paymentState;
    private BillingManager billing;
    private final ArrayList<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        paymentState = new PaymentState(new PreferenceStore(activity));
        billing = new BillingManager(activity, paymentState);
        paymentState.listeners.add(new PaymentState.StateListener() {
            @Override public void onPending() { heard.add("pending"); }
            @Override public void onError() { heard.add("error"); }
            @Override public void onSuccess() { heard.add("success"); }
        });
        billing.listeners.add(() -> heard.add("purchase"));
    }

    /**
     * Unboxes the stored error code; a null stored value would throw NullPointerException.
     */
    private static int storedError(PaymentState state) {
        return (Integer) state.preferences.get(state.paymentErrorKey);
    }

    @Test
    public void onlyACompletedPurchaseMakesPremium() throws Exception {
        // With purchaseState 2 the asserts expect a pending purchase and no premium.
        billing.onPurchasesUpdated(new BillingResult(0),
                Collections.singletonList(new Purchase("{\"productId\":\"premium\",\"purchaseState\":2}")));
        assertTrue(billing.isPending);
        assertFalse(paymentState.checkPremium());

        // An update with response code 6 and no purchases is expected to clear pending without
        // granting premium.
        billing.onPurchasesUpdated(new BillingResult(6), null);
        assertFalse(paymentState.checkPremium());
        assertFalse(billing.isPending);

        billing.onPurchasesUpdated(new BillingResult(0),
                Collections.singletonList(new Purchase("{\"productId\":\"premium\",\"purchaseState\":1}")));
        assertTrue(paymentState.checkPremium());
        assertEquals(0, storedError(paymentState));
        // Each update fires exactly one state callback. The purchase listener fires only after the
        // completed purchase, and after the success callback.
        assertEquals(Arrays.asList("pending", "error", "success", "purchase"), heard);
    }

    @Test
    public void refreshRestoresWhatTheStoreHolds() {
        paymentState.setPremium(true);
        billing.refresh(null);
        // Runs the tasks posted to the main looper, so refresh's result arrives before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in store holds no purchase, so the flag follows it back to unpaid.
        assertFalse(paymentState.checkPremium());
    }
}
