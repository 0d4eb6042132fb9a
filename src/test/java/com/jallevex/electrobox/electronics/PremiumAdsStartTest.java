/*
 * Checks how premium state, billing, the ads consent form, interstitials and analytics come
 * together when the app starts. Agreeing on Welcome switches analytics on, loads the price and
 * shows the consent form, and the answer decides whether ads may show and an interstitial is
 * loaded. Later starts reuse the stored answer, and destroying the activity releases the billing
 * client. The tests also cover re-asking consent from Settings, the 30-second interstitial gap
 * that premium switches off, and the Go Premium sheet from price loading through purchase.
 */
package com.jallevex.electrobox.electronics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallevex.electrobox.electronics.ui.GoPremiumBS;

import app.ads.AdsInitializer;
import app.billing.PaymentState;
import app.navigation.ElectronicsFragmentsParent;
import app.navigation.GoPremiumPresenter;

import interstitial.InterstitialUnit;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Premium, billing, ads consent, interstitial and analytics as the app's start joins them. */
@RunWith(RobolectricTestRunner.class)
public class PremiumAdsStartTest {

    /**
     * Runs every main looper task that is already due, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** First start, Welcome's Agree, and the answer to the consent form that follows. */
    private static MainActivity agreeAndAnswer(ActivityController<MainActivity> controller, int button) {
        // The activity runs setup on the caller's controller, so the caller can still recreate or
        // destroy it.
        MainActivity activity = controller.setup().get();
        activity.findViewById(R.id.agree).performClick();
        idle();
        // The consent form is expected as soon as Agree has been handled.
        AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // The button constant, positive or negative, is the user's consent answer.
        form.getButton(button).performClick();
        idle();
        return activity;
    }

    @Test
    public void welcomeAndLaterStartsRunAnalyticsConsentAndBillingAndDestroyReleasesBilling() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.setup().get();
        ElectronicsFragmentsParent parent = activity.fragmentsParent;
        // Before Agree nothing has started: analytics is off, there are no product details and no
        // dialog has been shown.
        assertFalse(FirebaseAnalytics.getInstance(activity).a.isCollectionEnabled());
        assertNull(parent.billing.skuDetails);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.findViewById(R.id.agree).performClick();
        idle();
        assertTrue(FirebaseAnalytics.getInstance(activity).a.isCollectionEnabled());
        // After Agree, the billing product details carry the price.
        assertEquals("$2.99", parent.billing.skuDetails.b.optString("price"));
        assertFalse(parent.paymentState.checkPremium());
        // Ads stay off until the consent form is answered.
        assertFalse(parent.ads.canShowAds());
        AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(parent.ads.canShowAds());
        // A positive answer both allows ads and loads the first interstitial.
        assertNotNull(parent.ads.interstitialLoader.interstitialAd);

        controller.destroy();
        // Destroying the activity clears the billing client.
        assertNull(parent.billing.client);

        // A later start requests consent and refreshes billing at once; the stored answer stands.
        ShadowAlertDialog.reset();
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // With an answer already stored, the later start shows no form but still allows ads and
        // loads details.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(later.fragmentsParent.ads.canShowAds());
        assertNotNull(later.fragmentsParent.billing.skuDetails);
    }

    @Test
    public void settingsConsentRowShowsTheFormAgain() {
        // A negative answer leaves ads off and loads no interstitial.
        MainActivity activity = agreeAndAnswer(Robolectric.buildActivity(MainActivity.class), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.fragmentsParent.ads.canShowAds());
        assertNull(activity.fragmentsParent.ads.interstitialLoader.interstitialAd);
        activity.fragmentsParent.navigateTo("Settings", false, null);
        idle();
        View row = activity.findViewById(R.id.ads_consent);
        assertEquals(View.VISIBLE, row.getVisibility());
        // The reset makes sure the dialog fetched next is the one the Settings row opened.
        ShadowAlertDialog.reset();
        row.performClick();
        idle();
        AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.fragmentsParent.ads.canShowAds());
    }

    @Test
    public void leavingAnItemPageShowsAnInterstitialAtMostEvery30sAndNeverForPremium() {
        MainActivity activity = agreeAndAnswer(Robolectric.buildActivity(MainActivity.class), DialogInterface.BUTTON_POSITIVE);
        AdsInitializer ads = activity.fragmentsParent.ads;
        // initDate is moved 31 s into the past, so more than 30 s count as passed since the last
        // interstitial.
        ads.initDate = new Date(new Date().getTime() - 31000L);
        InterstitialUnit loaded = ads.interstitialLoader.interstitialAd;
        // The item id 4011 is passed as params to the Item page.
        activity.fragmentsParent.navigateTo("Item", false, 4011);
        idle();
        activity.onBackPressed();
        // Shown: the holder let it go; its dismissal restamps initDate and loads the next one.
        assertNull(ads.interstitialLoader.interstitialAd);
        idle();
        // After idling, the dismissal has restamped initDate and a different unit has been loaded.
        InterstitialUnit next = ads.interstitialLoader.interstitialAd;
        assertNotNull(next);
        assertNotEquals(loaded, next);

        activity.fragmentsParent.navigateTo("Item", false, 4011);
        idle();
        activity.onBackPressed();
        // Right after the restamp, less than 30 s have passed, so back shows nothing and the same
        // unit stays loaded.
        assertSame(next, ads.interstitialLoader.interstitialAd);

        ads.initDate = new Date(new Date().getTime() - 31000L);
        // Even with the 30 s gap passed again, premium blocks the interstitial and the unit stays
        // put.
        activity.fragmentsParent.paymentState.setPremium(true);
        activity.fragmentsParent.navigateTo("Item", false, 4011);
        idle();
        activity.onBackPressed();
        assertSame(next, ads.interstitialLoader.interstitialAd);
    }

    @Test
    public void goPremiumSheetShowsThePriceStaysUnpaidAndClosesOnPurchase() throws Exception {
        // Without Agree no details are loaded, so the sheet opens before any price is known.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ElectronicsFragmentsParent parent = activity.fragmentsParent;
        GoPremiumPresenter presenter = new GoPremiumPresenter(parent);
        parent.showFeature(presenter);
        GoPremiumBS sheet = presenter.bottomSheet;
        // No price yet: the error shows while the details load, then the sheet binds again.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.pricesError).getVisibility());
        idle();
        // One idle lets the details arrive and the sheet rebind, showing the container and the
        // price.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.container).getVisibility());
        assertEquals("$2.99", ((TextView) sheet.findViewById(R.id.price)).getText().toString());

        sheet.findViewById(R.id.unlock).performClick();
        idle();
        PaymentState payment = parent.paymentState;
        assertFalse(payment.checkPremium());
        // Tapping Unlock completes no purchase here; it stores a non-zero payment error and leaves
        // the sheet expanded.
        assertNotEquals(0, (int) (Integer) payment.preferences.get(payment.paymentErrorKey));
        View bottomSheet = ((UserInterfacePhone) activity.userInterface).bottomSheet;
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(bottomSheet).getState());

        // Only a test's own call completes a purchase.
        parent.billing.onPurchasesUpdated(new BillingResult(0),
                Collections.singletonList(new Purchase("{\"productId\":\"premium\",\"purchaseState\":1}")));
        // A purchase of "premium" with state 1, delivered with result code 0, sets premium at
        // once.
        assertTrue(payment.checkPremium());
        idle();
        // Hiding the sheet is posted, so it reaches STATE_HIDDEN only after idling.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(bottomSheet).getState());
    }
}
