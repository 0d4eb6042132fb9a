package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.lifecycle.p;

import app.billing.PaymentState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    private Activity activity;
    private PaymentState paymentState;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        paymentState = new PaymentState(new p(activity));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts a controller as the app does after Welcome and answers the consent form it shows. */
    private AdsInitializer startAndAnswer(int button) {
        AdsInitializer ads = new AdsInitializer(activity, new p(activity), paymentState);
        ads.requestConsent(false);
        ads.initializeAds();
        idle();
        AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(form);
        form.getButton(button).performClick();
        idle();
        return ads;
    }

    @Test
    public void consentDecidesAdsAndTheFormShowsAgain() {
        AdsInitializer ads = startAndAnswer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ads.canShowAds());
        assertNotNull(ads.interstitialLoader.interstitialAd);

        // The Settings row shows while consent is obtained (status 3) and opens the form again.
        assertEquals(3, ads.consentInfo.getConsentStatus());
        ShadowAlertDialog.reset();
        ads.requestConsent(true);
        idle();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ads.canShowAds());
    }

    @Test
    public void noAdsWithoutConsent() {
        AdsInitializer ads = startAndAnswer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ads.canShowAds());
        assertNull(ads.interstitialLoader.interstitialAd);
    }

    @Test
    public void noAdsForPremium() {
        paymentState.setPremium(true);
        AdsInitializer ads = startAndAnswer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(ads.canShowAds());
        assertNull(ads.interstitialLoader.interstitialAd);
    }
}
