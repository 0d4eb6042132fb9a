/*
 * Robolectric tests that store an install date so MainActivity starts past its welcome page, open
 * Settings on the activity's page stack, and click through that page's rows. Each test enters
 * through startOnSettings, which seeds the date, clears AppCompat's list of live activities,
 * builds the activity and idles the paused main looper. The controller field carries the activity
 * from that helper to tearDown, which destroys it, clears the list again and turns night mode off.
 * Every click that posts work is followed by idle before its result is checked, and top reads the
 * page last on the stack, so checks still work after the activity is rebuilt.
 */
package com.jallevex.electrobox.electronics.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.PreferenceStore;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.CustomSwitch;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.loader.InstallDateState;
import app.navigation.ElectronicsFragmentsParent;
import pages.FragmentStack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The settings page as a returning user reaches it from MainActivity's start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Set by startOnSettings and replaced when a test rebuilds the activity itself; tearDown
     * destroys whatever it holds at the end and skips a test that nulled it.
     */
    private ActivityController<MainActivity> controller;

    /**
     * A night-mode change recreates every activity in AppCompat's static list, and other test
     * classes leave theirs alive: only this test's activities may hear it.
     */
    private static void forgetEarlierActivities() {
        try {
            // Reads a private static field of AppCompatDelegate by reflection; if the library
            // lacks that field, getDeclaredField throws and the catch turns it into an
            // AssertionError, so the test fails instead of running with stale activities.
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Leaves night mode off, as a first start with fresh settings sets it for the tests after this one. */
    @After
    public void tearDown() {
        // The null check covers a test that destroyed its own activity and cleared the field, so
        // tearDown does not destroy it a second time.
        if (controller != null) controller.pause().stop().destroy();
        forgetEarlierActivities();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private static void idle() {
        // Runs the paused main looper through 500 ms of fake time, executing tasks posted or
        // delayed within that window; clicks, navigation and recreation take effect only after
        // this, and tasks delayed longer stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Starts the app past Welcome, answers the consent form it shows if asked, opens Settings. */
    private SettingsFragment startOnSettings(boolean answerConsent) {
        // The store is built over the test application, so the key written here is the one
        // MainActivity reads at start; 1_000_000L is a timestamp far in the past, which takes the
        // app past Welcome.
        InstallDateState installed = new InstallDateState(new PreferenceStore(RuntimeEnvironment.getApplication()));
        installed.store.put(installed.installDateKey, 1_000_000L);
        // Cleared before setup too, since the dark-mode switch recreates every registered
        // activity, including any an earlier test class left behind.
        forgetEarlierActivities();
        // setup() runs create, start, resume and makes the activity visible; the controller is
        // kept in the field for tearDown.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The latest AlertDialog is taken to be the consent form and its positive button records
        // an answer; if no dialog was shown, getLatestDialog returns null and this line throws a
        // NullPointerException.
        if (answerConsent) {
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        controller.get().fragmentsParent.navigateTo("Settings", false, null);
        idle();
        // The cast fails if navigateTo did not leave Settings as the top entry after idling.
        return (SettingsFragment) top(controller.get());
    }

    private static View top(MainActivity activity) {
        // Pages on the stack are Views; the last entry is the one on screen, and an empty stack
        // would throw IndexOutOfBoundsException.
        ArrayList<FragmentStack.Entry> entries = activity.fragmentsParent.pageStack.entries;
        return entries.get(entries.size() - 1).page;
    }

    /**
     * Depth-first search of a view tree for a TextView whose characters equal the given string
     * exactly; a view that is neither a matching TextView nor a ViewGroup ends its branch with
     * false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private Intent nextMail() {
        // getNextStartedActivity returns null when nothing was started, so the getAction call then
        // fails; recipients come from extras, which callers check.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:", intent.getDataString());
        return intent;
    }

    @Test
    public void switchesApplyAtOnceAndPersistAcrossARestart() {
        SettingsFragment page = startOnSettings(false);
        View keepScreenOn = page.findViewById(R.id.keep_screen_on_switch);
        // Each click is checked through the window's keep-screen-on flag, so the test sees the
        // effect on the activity and not only the switch state.
        keepScreenOn.performClick();
        idle();
        assertTrue(keepsScreenOn(controller.get()));
        keepScreenOn.performClick();
        idle();
        assertFalse(keepsScreenOn(controller.get()));
        // The third click leaves the switch on, so both switches are on when recreation and
        // restart are checked.
        keepScreenOn.performClick();
        idle();

        // Dark mode recreates the activity at once; the page stack comes back with Settings on top.
        MainActivity before = controller.get();
        page.findViewById(R.id.dark_mode_switch).performClick();
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertNotSame(before, controller.get());
        // The old page belongs to the destroyed activity, so the checks read the rebuilt page
        // through top.
        assertSwitchesOn(top(controller.get()));
        assertOffersPremium(top(controller.get()));

        // Simulates a cold restart: the static night mode is forced off first, so MODE_NIGHT_YES
        // afterwards can only come from the saved setting read at startup.
        controller.pause().stop().destroy();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Keep screen on is also restored from the saved setting onto the new activity's window.
        assertTrue(keepsScreenOn(controller.get()));
        // Settings is opened again on the new activity's stack before the switches are read.
        controller.get().fragmentsParent.navigateTo("Settings", false, null);
        idle();
        assertSwitchesOn(top(controller.get()));
    }

    private static boolean keepsScreenOn(MainActivity activity) {
        // Bitwise test of the window's flags word; other flags set on the window do not change the
        // result.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private static void assertSwitchesOn(View settings) {
        assertTrue(((CustomSwitch) settings.findViewById(R.id.dark_mode_switch)).getState());
        assertTrue(((CustomSwitch) settings.findViewById(R.id.keep_screen_on_switch)).getState());
    }

    /** The rebuilt page shows the offer again once the product details arrive. */
    private static void assertOffersPremium(View settings) {
        assertEquals(View.VISIBLE, settings.findViewById(R.id.unlock_container).getVisibility());
        // The price is compared as plain text, so any formatting the page adds would fail the
        // check.
        assertEquals("$2.99", ((TextView) settings.findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void legalRowsOpenTheirPagesAndContactWritesToSupport() {
        SettingsFragment page = startOnSettings(false);
        ElectronicsFragmentsParent parent = controller.get().fragmentsParent;
        page.findViewById(R.id.terms_and_conditions).performClick();
        idle();
        // Each legal row pushes its own page; navigateBack pops it so the same page reference is
        // on screen for the next row.
        assertTrue(top(controller.get()) instanceof TermsFragment);
        parent.navigateBack();
        idle();
        page.findViewById(R.id.privacy_policy).performClick();
        idle();
        assertTrue(top(controller.get()) instanceof PrivacyFragment);
        parent.navigateBack();
        idle();

        // No idle before nextMail: the mail start is already recorded when the click returns.
        page.findViewById(R.id.contactus).performClick();
        Intent mail = nextMail();
        // Only the first address in the EXTRA_EMAIL array is checked.
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void feedbackSheetsCountCharactersAndSendMail() {
        SettingsFragment page = startOnSettings(false);
        // Each row pairs a word for the text, which also picks the button ("bug" picks the bug
        // button, anything else the feature button), with the subject the mail must carry.
        String[][] rows = {{"request", "Requesting a Feature"}, {"bug", "Reporting a Bug"}};
        for (String[] row : rows) {
            page.findViewById(row[0].equals("bug") ? R.id.report_a_bug_button : R.id.request_a_feature_button).performClick();
            idle();
            // The sheet's views are looked up from the activity rather than from the Settings
            // page.
            EditText text = controller.get().findViewById(R.id.edit_text);
            TextView counter = controller.get().findViewById(R.id.numbers);
            text.setText("It would help " + row[0]);
            // The counter reads length/500 right after setText with no idle: for "It would help
            // request" that is 21/500, and for "It would help bug" 17/500.
            assertEquals(text.length() + "/500", counter.getText().toString());
            controller.get().findViewById(R.id.send).performClick();
            Intent mail = nextMail();
            assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            assertEquals(row[1], mail.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("It would help " + row[0], mail.getStringExtra(Intent.EXTRA_TEXT));
            // Back closes the sheet, so the next loop's button click lands on Settings again.
            controller.get().onBackPressed();
            idle();
        }
    }

    @Test
    public void chosenLanguageIsAppliedAfterTheRecreation() {
        SettingsFragment page = startOnSettings(false);
        MainActivity before = controller.get();
        // Before any choice the icon is the UK flag drawable, compared by the resource id it was
        // created from.
        assertEquals(R.drawable.flag_united_kingdom,
                shadowOf(((ImageView) page.findViewById(R.id.language_icon)).getDrawable()).getCreatedFromResId());
        page.findViewById(R.id.language).performClick();
        // The picker is a plain Dialog, read from ShadowDialog's record of the latest one shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.language_german).performClick();
        // Choosing German closes the picker before the idle; saving the locale and recreating the
        // activity happen during the idle.
        assertFalse(picker.isShowing());
        idle();

        // Read through the old activity, but the preferences file is per application, so "de" here
        // is what the rebuilt activity reads.
        assertEquals("de", before.getSharedPreferences("main_settings", 0).getString("locale", ""));
        MainActivity after = controller.get();
        assertNotSame(before, after);
        View settings = top(after);
        assertTrue(settings instanceof SettingsFragment);
        // The rebuilt activity resolves strings in German, so the language label becomes
        // "Sprache".
        assertEquals("Sprache", after.getString(R.string.language));
        assertEquals(R.drawable.flag_germany,
                shadowOf(((ImageView) settings.findViewById(R.id.language_icon)).getDrawable()).getCreatedFromResId());
        assertOffersPremium(settings);
    }

    @Test
    public void premiumRowsShowThePriceAndFollowTheBuyFlow() throws Exception {
        SettingsFragment page = startOnSettings(false);
        View unlock = page.findViewById(R.id.unlock_container);
        View pending = page.findViewById(R.id.pending);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        assertEquals("$2.99", ((TextView) page.findViewById(R.id.price)).getText().toString());

        // The stand-in store takes no payment: the purchase ends in the payment-error dialog.
        page.findViewById(R.id.unlock).performClick();
        idle();
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        // The error text is looked for anywhere in the dialog's decor view tree and compared with
        // the resource string in the page's current locale.
        assertTrue(shows(error.getWindow().getDecorView(), page.getContext().getString(R.string.payment_error_2)));
        // A failed purchase leaves the unlock offer visible.
        assertEquals(View.VISIBLE, unlock.getVisibility());
        error.dismiss();

        ElectronicsFragmentsParent parent = controller.get().fragmentsParent;
        // Feeds purchase updates straight into the parent's billing listener, with Purchase built
        // from its JSON form; the rows change without an idle.
        parent.billing.onPurchasesUpdated(new BillingResult(0),
                Collections.singletonList(new Purchase("{\"productId\":\"premium\",\"purchaseState\":2}")));
        // After the first update the pending row shows and the offer hides.
        assertEquals(View.VISIBLE, pending.getVisibility());
        assertEquals(View.GONE, unlock.getVisibility());

        parent.billing.onPurchasesUpdated(new BillingResult(0),
                Collections.singletonList(new Purchase("{\"productId\":\"premium\",\"purchaseState\":1}")));
        // After the second update, with a different purchaseState, pending hides too and the offer
        // stays gone.
        assertEquals(View.GONE, pending.getVisibility());
        assertEquals(View.GONE, unlock.getVisibility());
    }

    @Test
    public void adsConsentRowShowsOnceAnsweredAndOpensTheFormAgain() {
        SettingsFragment unanswered = startOnSettings(false);
        // Without an answer to the consent form, the row stays hidden.
        assertEquals(View.GONE, unanswered.findViewById(R.id.ads_consent).getVisibility());
        // Destroyed here and the field nulled so tearDown does not destroy it again; the second
        // start assigns a new controller.
        controller.pause().stop().destroy();
        controller = null;

        SettingsFragment page = startOnSettings(true);
        View row = page.findViewById(R.id.ads_consent);
        assertEquals(View.VISIBLE, row.getVisibility());
        // reset clears the recorded latest dialog, so the dialog checked below can only be one the
        // row click opened.
        ShadowAlertDialog.reset();
        row.performClick();
        idle();
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
