/*
 * Drives MainActivity through Robolectric from the launcher intent, checking which page sits on
 * top of the page stack and the visible state around it. It covers the welcome flow and agreeing,
 * the terms and privacy pages, settings applied at start, bottom navigation, back handling down to
 * finishing, restoring the stack after recreation, the apps page intents, the rate overlay and the
 * tablet layout. The helpers seed an install date to skip Welcome, advance the main looper so
 * transitions finish, and read page keys or visible text. AppCompatDelegate night mode is static,
 * so each test resets it first.
 */
package com.jallevex.electrobox.electronics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.PreferenceStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.loader.InstallDateState;
import app.loader.SettingsState;
import pages.FragmentStack;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before public void lightTheme() {
        // the default night mode is static: each test starts from the light mode a fresh install uses
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Launches with the same intent the home-screen launcher sends. setup() takes the activity
     * through create, start and resume and makes it visible. The controller is returned so that
     * tests can recreate or destroy the activity.
     */
    static ActivityController<MainActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * Advances the main looper clock by 400 ms and runs whatever falls due, which covers the page
     * transitions these tests wait for.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * The last stack entry is the page on screen; this throws if the stack is empty.
     */
    static String top(MainActivity activity) {
        ArrayList<FragmentStack.Entry> entries = activity.fragmentsParent.pageStack.entries;
        return entries.get(entries.size() - 1).key;
    }

    /**
     * Writing an install date before launch makes the activity skip Welcome and open on Home. The
     * InstallDateState is built only to get its key.
     */
    static void installed(long when) {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        InstallDateState install = new InstallDateState(store);
        store.put(install.installDateKey, when);
    }

    @Test public void firstStartShowsWelcomeAndSeedsTheWelcomeNotification() throws InterruptedException {
        MainActivity activity = launch().get();
        // the search index is built on its own thread and reported on the main looper
        long until = System.currentTimeMillis() + 30000;
        while (activity.fragmentsParent.searchIndex.loading && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.fragmentsParent.searchIndex.loading);
        assertFalse(activity.fragmentsParent.searchIndex.interfaces.isEmpty());
        assertEquals("Welcome", top(activity));
        // On first start, navigation is hidden and a phone is locked to portrait until the user
        // agrees.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_navigation).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        PreferenceStore store = new PreferenceStore(activity);
        // A first start seeds exactly one notification, of type 0, and stores the value 1 under
        // the cache's lovKey.
        assertEquals(1, activity.fragmentsParent.notificationCenter.repository.notificationCache.notifications.size());
        assertEquals(0, activity.fragmentsParent.notificationCenter.repository.notificationCache.notifications.get(0).type);
        assertEquals(1, store.get(activity.fragmentsParent.notificationCenter.repository.notificationCache.lovKey));
    }

    @Test public void agreeSavesInstallDateShowsNavigationAndOpensHome() {
        MainActivity activity = launch().get();
        // Tapping Agree stores the install date, reveals the navigation and replaces Welcome with
        // Home.
        activity.findViewById(R.id.agree).performClick();
        settle();
        assertEquals("Home", top(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation).getVisibility());
        InstallDateState install = activity.fragmentsParent.installDateState;
        // The stored date is a positive time, which is what later starts treat as installed.
        assertTrue((Long) install.store.get(install.installDateKey) > 0);
        // initAnalytics ran: analytics collection is switched on
        assertTrue(com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity).a.isCollectionEnabled());
        // the next start goes straight to Home
        MainActivity again = launch().get();
        // keys() must hold exactly Home, so Welcome is never pushed on a later start.
        assertEquals(Collections.singletonList("Home"), keys(again));
    }

    @Test public void termsAndPrivacyShowTheirAssetsAndBackReturns() {
        MainActivity activity = launch().get();
        // text() gathers only visible TextViews, so the expected phrases must be on the page now
        // in front.
        activity.findViewById(R.id.terms_and_conditions).performClick();
        settle();
        assertEquals("Terms", top(activity));
        assertTrue(text(activity).contains("By tapping Agree you accept these terms."));
        // Back pops Terms and leaves Welcome on top, so the privacy link can be tapped next.
        activity.onBackPressed();
        settle();
        assertEquals("Welcome", top(activity));
        activity.findViewById(R.id.privacy_policy).performClick();
        settle();
        assertEquals("Privacy", top(activity));
        assertTrue(text(activity).contains("keeps your favourites"));
    }

    /**
     * All three preferences are written before launch so that onCreate applies them. The locale
     * lives as a plain string in its own SharedPreferences file, apart from the PreferenceStore
     * keys.
     */
    @Test public void savedSettingsApplyAtStart() {
        installed(1000L);
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        SettingsState settings = new SettingsState(store);
        store.put(settings.darkModeKey, true);
        store.put(settings.keepScreenOnKey, true);
        RuntimeEnvironment.getApplication().getSharedPreferences("main_settings", Context.MODE_PRIVATE)
                .edit().putString("locale", "de").commit();
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        // The locale is applied to the process-wide default, not just to this activity.
        assertEquals("de", java.util.Locale.getDefault().getLanguage());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Keep-screen-on is a bit in the window flags, so it is tested with a mask.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // the night mode is static: leave no dark activity behind for the next test
        controller.pause().stop().destroy();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Each tab tap pushes a page on top of Home. The indicator's selectedId follows the page on
     * top, including after going back.
     */
    @Test public void bottomNavigationOpensTabsAndItsIndicatorFollows() {
        installed(1000L);
        MainActivity activity = launch().get();
        activity.findViewById(R.id.nav_click_apps).performClick();
        settle();
        assertEquals("Apps", top(activity));
        assertEquals(R.id.bottom_nav_our_apps, ((com.jallevex.electrobox.electronics.ui.BottomNavigation) activity.findViewById(R.id.bottom_navigation)).selectedId);
        activity.findViewById(R.id.nav_click_components).performClick();
        settle();
        assertEquals("Components", top(activity));
        activity.findViewById(R.id.nav_click_settings).performClick();
        settle();
        assertEquals("Settings", top(activity));
        assertEquals(R.id.bottom_nav_settings, ((com.jallevex.electrobox.electronics.ui.BottomNavigation) activity.findViewById(R.id.bottom_navigation)).selectedId);
        // Apps, Components and Settings sit above Home, so three backs are needed to reach it.
        activity.onBackPressed();
        settle();
        activity.onBackPressed();
        settle();
        activity.onBackPressed();
        settle();
        assertEquals("Home", top(activity));
        assertEquals(R.id.bottom_nav_home, ((com.jallevex.electrobox.electronics.ui.BottomNavigation) activity.findViewById(R.id.bottom_navigation)).selectedId);
    }

    @Test public void backPopsToTheRootAndThenFinishes() {
        installed(1000L);
        MainActivity activity = launch().get();
        // The params argument is null because Apps takes none.
        activity.fragmentsParent.navigateTo("Apps", true, null);
        // a second navigation during the cross-fade is ignored
        activity.fragmentsParent.navigateTo("Terms", true, null);
        settle();
        assertEquals(Arrays.asList("Home", "Apps"), keys(activity));
        activity.onBackPressed();
        settle();
        assertEquals(Arrays.asList("Home"), keys(activity));
        // Back from a page above the root only pops it; the activity keeps running.
        assertFalse(activity.isFinishing());
        // Apps is a root page: popped, it is cached and reused
        View apps = activity.fragmentsParent.pageStack.cachedPages.get("Apps");
        assertNotNull(apps);
        activity.fragmentsParent.navigateTo("Apps", true, null);
        settle();
        // The cached View is the same instance placed at stack index 1, not a new one.
        assertEquals(apps, activity.fragmentsParent.pageStack.entries.get(1).page);
        activity.onBackPressed();
        settle();
        // Back with only Home left finishes the activity instead of popping.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test public void recreationRestoresThePageStack() {
        installed(1000L);
        ActivityController<MainActivity> controller = launch();
        controller.get().fragmentsParent.navigateTo("Terms", true, null);
        settle();
        controller.get().fragmentsParent.navigateTo("Apps", true, null);
        settle();
        // recreate() destroys and rebuilds the activity through saved instance state, and the
        // stack keys must come back in their order.
        controller.recreate();
        assertEquals(Arrays.asList("Home", "Terms", "Apps"), keys(controller.get()));
        controller.get().onBackPressed();
        settle();
        // Back after recreation still pops to Terms, so the restored entries work and are not just
        // names.
        assertEquals("Terms", top(controller.get()));
    }

    @Test public void appsPageOpensTheStoreAndTheFeatureVideo() {
        installed(1000L);
        MainActivity activity = launch().get();
        activity.fragmentsParent.navigateTo("Apps", true, null);
        settle();
        ViewGroup list = activity.findViewById(R.id.list);
        // A manual measure and layout make the list create its child views; without this,
        // getChildCount would stay 0.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertTrue(list.getChildCount() > 0);
        activity.findViewById(R.id.download).performClick();
        // getNextStartedActivity returns, and removes, the next intent passed to startActivity, so
        // each click is checked against its own intent.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        // The download button opens the store listing of the related app, addressed by its package
        // id.
        assertTrue(store.getDataString().endsWith("id=com.example.relatedapp"));
        activity.findViewById(R.id.feature).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        // The feature button starts an intent with a fixed video URI.
        assertEquals("vnd.youtube:lw-JleF7WM8", video.getDataString());
    }

    @Test public void rateOverlayRecordsStarsFiveOpensTheStoreAndHides() {
        installed(1000L);
        MainActivity activity = launch().get();
        // refresh() re-evaluates the UI state, and with an install date present the rate overlay
        // is shown.
        activity.userInterface.refresh();
        View overlay = activity.findViewById(R.id.rate_us_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // back is taken by the open overlay
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        overlay.findViewById(R.id.star5).performClick();
        overlay.findViewById(R.id.rate_button).performClick();
        // The chosen star count is stored under starsKey in the install-state store.
        assertEquals(5, activity.fragmentsParent.rateState.installState.get(activity.fragmentsParent.rateState.starsKey));
        Intent store = shadowOf(activity).getNextStartedActivity();
        // Five stars sends the user to this app's own store listing.
        assertTrue(store.getDataString().endsWith("id=com.jallevex.electrobox.electronics"));
        // The overlay hides after a delay, so four seconds of looper time are run before checking
        // GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    /**
     * The sw600dp qualifier makes resources resolve as on a tablet, so the activity picks
     * UserInterfaceTablet.
     */
    @Config(qualifiers = "sw600dp")
    @Test public void tabletShowsSideNavigationWithoutPortraitLock() {
        installed(1000L);
        MainActivity activity = launch().get();
        assertTrue(activity.userInterface instanceof UserInterfaceTablet);
        // Tablets do not lock orientation, unlike the portrait lock checked on first start.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        activity.findViewById(R.id.bottom_nav_our_apps).performClick();
        settle();
        assertEquals("Apps", top(activity));
        assertTrue(((com.jallevex.electrobox.electronics.ui.Control) activity.findViewById(R.id.bottom_nav_our_apps)).selected);
        activity.findViewById(R.id.bottom_nav_ports).performClick();
        settle();
        // The ports entry opens an items page whose stack key includes its category.
        assertEquals("Items PORT", top(activity));
        assertTrue(((com.jallevex.electrobox.electronics.ui.Control) activity.findViewById(R.id.bottom_nav_ports)).selected);
        // Only one side control is selected at a time, so the previous one clears.
        assertFalse(((com.jallevex.electrobox.electronics.ui.Control) activity.findViewById(R.id.bottom_nav_our_apps)).selected);
    }

    /**
     * Returns the stack keys bottom to top, for comparing whole stacks.
     */
    static ArrayList<String> keys(MainActivity activity) {
        ArrayList<String> keys = new ArrayList<>();
        for (FragmentStack.Entry e : activity.fragmentsParent.pageStack.entries) keys.add(e.key);
        return keys;
    }

    /**
     * Text is gathered from the whole decor view, so text from every visible part of the window is
     * included, not just the page on top.
     */
    static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /**
     * A view that is not VISIBLE is skipped with its whole subtree. Any TextView subclass, buttons
     * included, adds its text as one line, and children are walked in order.
     */
    static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
