/*
 * Robolectric tests that store an install time a chosen span before now, start MainActivity and
 * tap through Home and the pages it pushes: news, working-on wishes, notifications, quick access,
 * settings and the rate card. start writes the install date through the same PreferenceStore the
 * app reads, and settle runs the paused main looper for a second so clicks and navigation finish.
 * top returns the last page-stack entry, whose key and params name the page and its argument.
 * RecyclerViews get no child rows until list measures and lays them out, and stored preferences
 * carry over between start calls in one test, which several checks rely on.
 */
package com.jallevex.electrobox.electronics.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.PreferenceStore;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.news.NewsFragment;
import com.jallevex.electrobox.electronics.fragments.notifications.NotificationsFragment;
import com.jallevex.electrobox.electronics.fragments.quickaccess.QuickAccessFragment;
import com.jallevex.electrobox.electronics.fragments.workingon.WorkFragment;
import com.jallevex.electrobox.electronics.fragments.workingon.WorkingOnFragment;
import com.jallevex.electrobox.electronics.ui.CustomSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.calc.model.CalculatorRegistry;
import app.listeners.ScreenStateListener;
import app.loader.InstallDateState;
import app.loader.RateState;
import pages.BaseFragment;
import pages.FragmentStack;
import preferences.IntPreference;
import preferences.StringListPreference;

/** Home and the pages it opens, driven from MainActivity's start as a user taps. */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
    /**
     * The test application, shared by start and by the direct store reads and writes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does, after the welcome page was agreed to some time ago. */
    private MainActivity start(long installedAgo) {
        // The key comes from InstallDateState so it matches what the app reads; installedAgo is in
        // milliseconds, so 2 * 3600_000L is two hours.
        PreferenceStore store = new PreferenceStore(app);
        store.put(new InstallDateState(store).installDateKey, System.currentTimeMillis() - installedAgo);
        // Each call builds a new activity without destroying earlier ones; only the stored
        // preferences link them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    private static void settle() {
        // One second of fake time; a delay longer than that, such as the rate card's hide, needs a
        // longer idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static FragmentStack.Entry top(MainActivity activity) {
        ArrayList<FragmentStack.Entry> entries = activity.fragmentsParent.pageStack.entries;
        return entries.get(entries.size() - 1);
    }

    private static void tap(View view) {
        view.performClick();
        settle();
    }

    private static RecyclerView list(BaseFragment page, int id) {
        RecyclerView list = page.findViewById(id);
        // RecyclerView creates rows only during layout, so the list is measured at exactly 1080
        // wide and at most 1920 high, then laid out at its measured height; calling this again
        // after data changes rebinds the visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private String title(ViewGroup row) {
        // Reads the title TextView of a favourites or list row.
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    @Test public void homeShowsItsSectionsAndItsSwitchesWork() {
        // Installed two hours ago, past the hour the rate card waits for.
        MainActivity activity = start(2 * 3600_000L);
        HomeFragment home = (HomeFragment) top(activity).page;
        // first launch seeded the unread welcome notification
        assertEquals(View.VISIBLE, home.findViewById(R.id.notification_badge).getVisibility());
        // Seven news cards and one indicator dot per card.
        assertEquals(7, home.newsAdapter.getItemCount());
        assertEquals(7, home.newsIndicator.getChildCount());
        // default favourites 4009, 4012, 1037, newest first
        ViewGroup favs = home.findViewById(R.id.favs_list);
        // Three default favourites; the first row's title is calculator 4009's title resource from
        // the registry.
        assertEquals(3, favs.getChildCount());
        assertEquals(app.getString(CalculatorRegistry.CALCULATORS.get(4009).title),
                title((ViewGroup) favs.getChildAt(0)));
        assertEquals(View.GONE, home.findViewById(R.id.empty_favs).getVisibility());
        assertEquals(8, home.workingOnAdapter.getItemCount());

        // a news card opens its calculator
        RecyclerView news = list(home, R.id.news_list);
        // The first news card pushes the Item page with calculator id 4002 as its params.
        tap(news.getChildAt(0));
        assertEquals("Item", top(activity).key);
        assertEquals(4002, top(activity).params);
        activity.onBackPressed();
        settle();
        assertEquals("Home", top(activity).key);
        // a working-on card opens its wish, its star marks it; the cog opens the settings
        RecyclerView wishes = list(home, R.id.working_on_list);
        // The star on the first wish adds its id, 2, to favoriteIds; the list is laid out again so
        // the rebound row shows the star on.
        tap(wishes.getChildAt(0).findViewById(R.id.notify_container));
        assertTrue(activity.fragmentsParent.favoriteIds.contains(2));
        assertEquals(View.VISIBLE, list(home, R.id.working_on_list).getChildAt(0).findViewById(R.id.wish_notify_on).getVisibility());
        // Tapping the card itself pushes Work with the wish id.
        tap(wishes.getChildAt(0));
        assertEquals("Work", top(activity).key);
        assertEquals(2, top(activity).params);
        activity.onBackPressed();
        settle();
        tap(home.findViewById(R.id.settings));
        assertEquals("Settings", top(activity).key);
        activity.onBackPressed();
        settle();

        // Tapped through its touch area; the stored setting, the switch state and the window's
        // keep-screen-on flag all follow.
        tap(home.findViewById(R.id.keep_screen_on_switch_touch));
        assertTrue(activity.fragmentsParent.settings.isKeepScreenOn());
        assertTrue(((CustomSwitch) home.findViewById(R.id.keep_screen_on_switch)).getState());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Applying the theme recreates every activity (the activity's own listener, not Home's
        // part); left out here so no night mode outlives the test.
        activity.fragmentsParent.settings.listeners.removeIf(l -> l instanceof ScreenStateListener);
        // With the ScreenStateListener removed, only the stored setting and Home's switch change.
        tap(home.findViewById(R.id.dark_mode_switch_touch));
        assertTrue(activity.fragmentsParent.settings.isDarkMode());
        assertTrue(((CustomSwitch) home.findViewById(R.id.dark_mode_switch)).getState());
    }

    @Test public void rateCardShowsAnHourAfterInstallAndFiveStarsOpenTheStore() {
        // Installed ten minutes ago, so the rate card stays hidden.
        MainActivity early = start(10 * 60_000L);
        assertEquals(View.GONE, top(early).page.findViewById(R.id.rate_section).getVisibility());

        // start overwrites the install date, so this second activity sees a two-hour-old install
        // and shows the card.
        MainActivity activity = start(2 * 3600_000L);
        View card = top(activity).page.findViewById(R.id.rate_section);
        assertEquals(View.VISIBLE, card.getVisibility());
        // Five stars and then the rate button store 5 under starsKey and start an activity whose
        // data contains the app's package name.
        tap(card.findViewById(R.id.star5));
        tap(card.findViewById(R.id.rate_button));
        RateState rate = activity.fragmentsParent.rateState;
        assertEquals(5, rate.installState.get(rate.starsKey));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertTrue(store.getDataString().contains("com.jallevex.electrobox.electronics"));
        // Six seconds of fake time, longer than settle's one, lets the card's delayed hide run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, card.getVisibility());
        // never again after five stars
        assertEquals(View.GONE, top(start(40L * 24 * 3600_000L)).page.findViewById(R.id.rate_section).getVisibility());
    }

    @Test public void notificationsAreListedAndReadingThemHidesTheBadge() {
        // Installed now; the first launch seeds one unread welcome notification.
        MainActivity activity = start(0);
        HomeFragment home = (HomeFragment) top(activity).page;
        tap(home.findViewById(R.id.notification));
        NotificationsFragment page = (NotificationsFragment) top(activity).page;
        assertEquals(1, page.adapter.getItemCount());
        // Opening the list marks notifications read, so Home's badge is already gone when Home is
        // checked.
        assertEquals(View.GONE, home.findViewById(R.id.notification_badge).getVisibility());
        // the read flag is stored: "id read type message time"
        PreferenceStore store = new PreferenceStore(app);
        // An unchecked cast of the stored list of space-separated entries; the prefix checks id 0,
        // read flag 1 and type 0, while message and time may be anything.
        List<String> saved = (List<String>) store.get(new StringListPreference("server.notifications", new ArrayList<>()));
        assertTrue(saved.get(0).startsWith("0 1 0 "));
        // on a phone the welcome card opens the components
        tap(list(page, R.id.list).getChildAt(0));
        assertEquals("Components", top(activity).key);
        activity.onBackPressed();
        settle();
        // Back returns to Home; a fresh start then reads the stored read flag and shows no badge.
        tap(page.findViewById(R.id.back_button));
        assertTrue(top(activity).page instanceof HomeFragment);
        assertEquals(View.GONE, top(start(0)).page.findViewById(R.id.notification_badge).getVisibility());
    }

    @Test public void quickAccessReordersAndRemovesFavourites() {
        MainActivity activity = start(0);
        HomeFragment home = (HomeFragment) top(activity).page;
        tap(home.findViewById(R.id.quick_access));
        QuickAccessFragment page = (QuickAccessFragment) top(activity).page;
        RecyclerView rows = list(page, R.id.list);
        assertEquals(3, page.adapter.getItemCount());
        // Drag handles stay hidden until edit mode.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.move).getVisibility());
        // The third row is 1037, last of the three defaults.
        tap(rows.getChildAt(2));
        assertEquals("Item", top(activity).key);
        assertEquals(1037, top(activity).params);
        activity.onBackPressed();
        settle();

        // Edit mode shows drag handles and the done button; the list is laid out again so the rows
        // are rebound.
        tap(page.findViewById(R.id.edit_button));
        rows = list(page, R.id.list);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.move).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.done_button).getVisibility());

        // drag the first row below the second and drop it
        QuickAccessFragment.ItemTouchCallback drag = page.new ItemTouchCallback(page.adapter);
        RecyclerView.ViewHolder first = rows.getChildViewHolder(rows.getChildAt(0));
        drag.onMove(rows, first, rows.getChildViewHolder(rows.getChildAt(1)));
        drag.clearView(rows, first);
        settle();
        // 4009, 4012, 1037 becomes 4012, 4009, 1037.
        assertEquals(Arrays.asList(4012, 4009, 1037), activity.fragmentsParent.favourites.getFavourites());
        assertEquals(app.getString(CalculatorRegistry.CALCULATORS.get(4012).title),
                title((ViewGroup) ((ViewGroup) home.findViewById(R.id.favs_list)).getChildAt(0)));

        // remove asks first; Remove takes the item out of the favourites, the list and Home
        rows = list(page, R.id.list);
        // The row's remove button only opens the confirm dialog, so the count stays 3 until the
        // dialog's Remove is tapped.
        tap(rows.getChildAt(0).findViewById(R.id.remove));
        assertEquals(3, page.adapter.getItemCount());
        View dialog = activity.findViewById(R.id.quick_access_dialog);
        tap(dialog.findViewById(R.id.remove));
        // Removing the first row, 4012, leaves 4009 and 1037 in the favourites, the list and Home.
        assertEquals(Arrays.asList(4009, 1037), activity.fragmentsParent.favourites.getFavourites());
        assertEquals(2, page.adapter.getItemCount());
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.favs_list)).getChildCount());
    }

    @Test public void aFavouriteMovedUpFromBeyondTheFirstTenShowsOnHome() {
        MainActivity activity = start(0);
        HomeFragment home = (HomeFragment) top(activity).page;
        // Each added favourite goes first, giving 4008 down to 4000, then 4009, 4012, 1037: twelve
        // items, with 4012 eleventh.
        for (int id = 4000; id <= 4008; id++) activity.fragmentsParent.favourites.addFavourite(id);
        // 4012 is the eleventh favourite, so Home does not show it until it moves up
        activity.fragmentsParent.favourites.move(4012, 0);
        ViewGroup favs = home.findViewById(R.id.favs_list);
        // Home shows the first ten: 4012, then 4008 down to 4000, so 4000 is the tenth row and
        // 4009 and 1037 drop off.
        assertEquals(10, favs.getChildCount());
        assertEquals(app.getString(CalculatorRegistry.CALCULATORS.get(4012).title),
                title((ViewGroup) favs.getChildAt(0)));
        assertEquals(app.getString(CalculatorRegistry.CALCULATORS.get(4000).title),
                title((ViewGroup) favs.getChildAt(9)));
    }

    @Test public void workingOnListsWishesInProgressThenDoneAndNotifyMeMarksThem() {
        MainActivity activity = start(0);
        tap(top(activity).page.findViewById(R.id.working_on));
        WorkingOnFragment list = (WorkingOnFragment) top(activity).page;
        List<Object> ids = new ArrayList<>();
        // Integer entries are section headers; the other entries are ItemAdapter rows, read by id.
        for (Object row : list.adapter.items)
            ids.add(row instanceof Integer ? "header " + row : ((app.ports2.ItemAdapter) row).id);
        // The first section lists wishes 5, 6 and 7; the second lists 0 to 4.
        assertEquals(Arrays.asList("header 0", 5, 6, 7, "header 1", 0, 1, 2, 3, 4), ids);

        RecyclerView rows = list(list, R.id.list);
        // Child 1 is the first row under the first header, wish 5.
        tap(rows.getChildAt(1));
        WorkFragment work = (WorkFragment) top(activity).page;
        assertEquals(5, top(activity).params);
        // A wish from the first section has no open button and starts with its notify mark off.
        assertEquals(View.GONE, work.findViewById(R.id.open).getVisibility());
        View notifyOn = work.findViewById(R.id.wish_notify_on);
        assertEquals(View.GONE, notifyOn.getVisibility());
        tap(work.findViewById(R.id.notify_container));
        assertTrue(activity.fragmentsParent.favoriteIds.contains(5));
        assertEquals(View.VISIBLE, notifyOn.getVisibility());

        // Back to the list; laying it out again rebinds the rows, so wish 5 shows its notify mark
        // and wish 6 does not.
        tap(work.findViewById(R.id.back_button));
        rows = list(list, R.id.list);
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.notify).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.notify).getVisibility());
    }

    @Test public void aDoneWishOpensTheItemItWasAbout() {
        MainActivity activity = start(0);
        // Wish 2 is pushed directly; its notify star is hidden and its open button pushes the Item
        // page with 29.
        activity.fragmentsParent.navigateTo("Work", true, 2);
        settle();
        WorkFragment work = (WorkFragment) top(activity).page;
        assertEquals(View.GONE, work.findViewById(R.id.notify_container).getVisibility());
        tap(work.findViewById(R.id.open));
        assertEquals("Item", top(activity).key);
        assertEquals(29, top(activity).params);
    }

    @Test public void anUpdateNoticeOpensItsNewsEntry() {
        PreferenceStore store = new PreferenceStore(app);
        // Seeded before start: a read welcome notice and an unread second notice of type 3, plus
        // one news entry of type 3 with the same message.
        store.put(new StringListPreference("server.notifications", new ArrayList<>()),
                new ArrayList<>(Arrays.asList("0 1 0 welcome 1600000000000", "1 0 3 4009. 1700000000000")));
        store.put(new StringListPreference("server.news", new ArrayList<>()),
                new ArrayList<>(Arrays.asList("0 0 3 4009. 1700000000000")));
        store.put(new IntPreference("server.lov", 0), 1);
        MainActivity activity = start(0);
        HomeFragment home = (HomeFragment) top(activity).page;
        // The unread second notice keeps the badge on.
        assertEquals(View.VISIBLE, home.findViewById(R.id.notification_badge).getVisibility());
        tap(home.findViewById(R.id.notification));
        RecyclerView notices = list(top(activity).page, R.id.list);
        assertEquals(2, notices.getAdapter().getItemCount());
        // Tapping the second notice opens the News page for entry 0, whose text is the stored
        // message "4009.".
        tap(notices.getChildAt(1));
        NewsFragment page = (NewsFragment) top(activity).page;
        assertEquals(0, top(activity).params);
        assertEquals("4009.", ((TextView) page.findViewById(R.id.text)).getText().toString());
    }
}
