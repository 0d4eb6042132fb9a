/*
 * Hosts the app's single page stack. attachBaseContext applies a stored locale first. onCreate
 * migrates stored notification data, builds the shared state objects and hands them to an
 * ElectronicsFragmentsParent, then either opens the Welcome page on first install or rebuilds the
 * saved page stack. Back presses go first to the user interface, then to the top page, then to the
 * parent's navigation, and reach the system only when none of them handles the press.
 * onSaveInstanceState writes the stack under the same key onCreate reads it from, so a recreated
 * activity restores the same pages.
 */
package com.jallevex.electrobox.electronics;

import measurement.CollectionToggleTask;
import measurement.MeasurementClient;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.ResetInterfaceTask;
import androidx.lifecycle.PreferenceStore;

import com.fb.up;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.listeners.ScreenStateListener;
import app.listeners.UserInterface;
import app.listeners.UserInterfaceListener;

import android.content.Intent;

import app.loader.LoadTask;
import app.loader.FavouritesStore;
import app.loader.FavoriteIds;
import app.loader.ValueHolder;
import app.loader.NotificationStore;
import app.loader.RateState;
import app.loader.SearchIndex;
import app.loader.SettingsState;
import app.loader.InstallDateState;
import app.loader.UploadTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.billing.BillingManager;
import app.billing.PaymentState;

import app.ads.AdsInitializer;

import catalog.CatalogItem;
import app.ports2.PortCatalog;

import updates.ComponentKey;
import updates.UpdateBatch;
import updates.UpdateList;

import notifications.ServerNotification;
import notifications.NotificationCenter;

import news.NewsItem;

import common.SharedCache;

import pages.BaseFragment;
import pages.FragmentStack;

import app.navigation.ElectronicsFragmentsParent;

public class MainActivity extends AppCompatActivity {
    public UserInterface userInterface;
    public ElectronicsFragmentsParent fragmentsParent;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Applies the locale code saved in the main_settings preferences before the base context is
     * attached, so resources load in that language. For a stored "de" it makes Locale("de") the
     * default and sets both locale and layout direction on a new configuration context. An empty
     * or missing value keeps the system locale.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        SharedPreferences preferences = newBase.getSharedPreferences("main_settings", 0);
        String locale = preferences.getString("locale", "");
        if (!TextUtils.isEmpty(locale)) {
            Locale lc = new Locale(locale);
            Locale.setDefault(lc);
            Configuration config = newBase.getResources().getConfiguration();
            config.setLocale(lc);
            config.setLayoutDirection(lc);
            newBase = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onBackPressed() {
        // An open rate overlay, bottom sheet or dialog consumes the press first. On phones,
        // isExpanded also closes the sheet or dialog.
        if (userInterface.isExpanded()) return;
        ElectronicsFragmentsParent parent = fragmentsParent;
        FragmentStack deckManager = parent.pageStack;
        // Starts as handled, so a press during a stack animation is swallowed rather than
        // finishing the activity.
        boolean handled = true;
        if (!deckManager.animating) {
            boolean consumed;
            if (deckManager.entries.isEmpty()) {
                consumed = false;
            } else {
                ArrayList<FragmentStack.Entry> decks = deckManager.entries;
                // The top page gets the first chance to consume the press. An empty stack skips
                // straight to the parent.
                consumed = decks.get(decks.size() - 1).page.onBackPressed();
            }
            if (!consumed) {
                handled = parent.navigateBack();
            }
        }
        // The default Activity handling runs only when the parent could not navigate back.
        if (handled) return;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        up.process(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // userInterface must be found before anything below uses it, including the rating listener
        // and the page restore.
        userInterface = findViewById(R.id.user_interface);

        // One preference store backs every state object built below, so they all read and write
        // the same persisted values.
        PreferenceStore lf = new PreferenceStore(this);
        PaymentState paymentState = new PaymentState(lf);
        FavoriteIds favoriteIds = new FavoriteIds(lf);
        PortCatalog portCatalog = new PortCatalog();
        NotificationStore notificationStore = new NotificationStore(lf, favoriteIds, portCatalog);
        // Upgrade stored data to the current version and report saved catalog entries that changed
        NotificationStore.NotificationCache storage = notificationStore.notificationCache;
        // This is the stored data version. A value of 0 also adds an initial empty notification
        // stamped with the current time.
        int version = (Integer) storage.store.get(storage.lovKey);
        if (version == 0) {
            long time = new Date().getTime();
            notificationStore.notificationCache.addNotification(new ServerNotification(0, 0, "", time, false));
        }
        // Versions below 1 collect catalog changes and compare them against the ids saved in
        // FavoriteIds.
        if (version < 1) {
            ArrayList changes = new ArrayList<>();
            for (int i = version + 1; i <= 1; i++) {
                UpdateBatch batch;
                if (i != 2) {
                    batch = null;
                } else {
                    batch = new UpdateBatch(new UpdateList());
                }
                if (batch != null) {
                    changes.addAll((ArrayList) batch.changes);
                }
            }
            FavoriteIds ids = notificationStore.dispatcher;
            ArrayList savedIds = new ArrayList<>((Collection) ids.store.get(ids.listKey));
            HashMap keysById = new HashMap<>();
            ArrayList changedIds = new ArrayList<>();
            for (Integer id : (ArrayList<Integer>) savedIds) {
                CatalogItem item = PortCatalog.Lookup.byId(id);
                // Each saved id is mapped to its catalog key so that changes can be compared
                // against it.
                keysById.put(item.id, item.key);
            }
            for (ComponentKey change : (ArrayList<ComponentKey>) changes) {
                for (Map.Entry entry : (Set<Map.Entry>) keysById.entrySet()) {
                    ComponentKey value = (ComponentKey) entry.getValue();
                    // A change and a saved item match when both group and index agree, and the
                    // saved id is then reported.
                    if (change.group == value.group && change.index == value.index) {
                        changedIds.add((Integer) entry.getKey());
                    }
                }
            }
            if (!changedIds.isEmpty()) {
                Iterator iterator = changedIds.iterator();
                // Each id is followed by a dot, so ids 4 and 9 give the message "4.9.".
                String message = "";
                while (iterator.hasNext()) {
                    message = message + (Integer) iterator.next() + ".";
                }
                long time = new Date().getTime();
                int size = notificationStore.notificationCache.notifications.size();
                // The same message is recorded twice: as a type 3 notification indexed by the
                // current notification count, and as a news item persisted to the store.
                notificationStore.notificationCache.addNotification(new ServerNotification(size, 3, message, time, false));
                int inboxSize = notificationStore.notificationCache.news.size();
                NotificationStore.NotificationCache inboxStorage = notificationStore.notificationCache;
                NewsItem inboxEntry = new NewsItem(inboxSize, 3, message, time, false);
                ArrayList lines = (ArrayList) inboxStorage.store.get(inboxStorage.newsKey);
                // Stored news lines have the form "index read type message time", with read as 1
                // or 0. For index 2, unread, message "4.9." and time t this gives "2 0 3 4.9. t".
                // The message holds only digits and dots, so the fields stay space-separated.
                lines.add(inboxSize + " " + (inboxEntry.read ? 1 : 0) + " 3 " + message + " " + time);
                inboxStorage.store.put(inboxStorage.newsKey, lines);
                inboxStorage.news.add(inboxEntry);
            }
        }
        NotificationStore.NotificationCache versionStorage = notificationStore.notificationCache;
        // Version 1 is written after the upgrade, so the block above runs only while the stored
        // version is below 1. The current time is saved under lotKey on every launch.
        versionStorage.store.put(versionStorage.lovKey, 1);
        NotificationStore.NotificationCache timeStorage = notificationStore.notificationCache;
        Date now = new Date();
        timeStorage.store.put(timeStorage.lotKey, now.getTime());
        FavouritesStore favoritesStore = new FavouritesStore(lf);
        ValueHolder valueHolder = new ValueHolder(1, notificationStore.notificationCache.news, notificationStore);
        SettingsState settingsState = new SettingsState(lf);
        ValueHolder valueHolder0 = new ValueHolder(0, this);
        InstallDateState installDateState = new InstallDateState(lf);
        SharedCache sharedCache = new SharedCache();
        NotificationCenter notificationCenter = new NotificationCenter(notificationStore);
        UploadTask uploadTask = new UploadTask(lf);
        SearchIndex searchIndex = new SearchIndex(this);
        RateState rateState = new RateState(lf, installDateState);
        AdsInitializer adsController = new AdsInitializer(this, lf, paymentState);
        BillingManager billingController = new BillingManager(this, paymentState);
        // The search index is flagged as loading before its LoadTask starts on a new thread, so it
        // already reads as loading while the load runs.
        searchIndex.loading = true;
        new Thread(new LoadTask(0, searchIndex)).start();
        // Non-tablets are locked to portrait. If the request throws, the error is ignored and the
        // orientation is left as it was.
        if (!valueHolder0.isTablet()) {
            try {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } catch (Throwable ignored) {
            }
        }

        Long date = (Long) installDateState.store.get(installDateState.installDateKey);
        // A stored install date of 0 marks the first run.
        boolean firstInstall = new Date(date).getTime() == 0;
        userInterface.setUserInterfaceListener(new UserInterfaceListener() {
            @Override
            public final void onRatingSelected(int index) {
                MainActivity.this.fragmentsParent.rateState.saveRating(index);
                // Every rating is saved, and a ResetInterfaceTask is posted to run 3000 ms later.
                // A rating of 5 also opens the store page for this app's package.
                if (index == 5)
                    MainActivity.this.fragmentsParent.openPlayStore("com.jallevex.electrobox.electronics");
                MainActivity.this.userInterface.postDelayed(new ResetInterfaceTask(2, MainActivity.this), 3000L);
            }

            @Override
            public final MainActivity getActivity() {
                return MainActivity.this;
            }
        });
        // fragmentsParent must exist before initAnalytics and the stack restore below, because
        // both read from it.
        fragmentsParent = new ElectronicsFragmentsParent(this, userInterface.getFragmentsContainer(), new Navigator(), favoritesStore, valueHolder, portCatalog, settingsState, sharedCache, notificationCenter, uploadTask, searchIndex, favoriteIds, valueHolder0, rateState, installDateState, adsController, billingController, paymentState);
        if (firstInstall){
            // First run: the navigation is hidden and the Welcome page is opened. Analytics and
            // the saved-stack restore are skipped.
            userInterface.setInterfaceVisible(false);
            fragmentsParent.navigateTo("Welcome", true, null);
        }
        else {
            initAnalytics();
            // Rebuild the fragment stack saved in onSaveInstanceState, starting at Home when empty
            ArrayList<FragmentStack.Entry> savedDecks;
            if (savedInstanceState != null) {
                savedDecks = (ArrayList<FragmentStack.Entry>) savedInstanceState.getSerializable("ElectronicsFragmentsParent.fragments");
            } else {
                savedDecks = null;
            }
            if (savedDecks == null) {
                savedDecks = new ArrayList<>();
            }
            if (savedDecks.isEmpty()) {
                savedDecks.add(new FragmentStack.Entry(null, "Home", null));
            }
            FragmentStack deckManager = fragmentsParent.pageStack;
            deckManager.entries.addAll(savedDecks);
            for (FragmentStack.Entry deck : savedDecks) {
                // Each page is recreated from its key and saved params, then added full size to
                // the container in stack order, so the last entry is drawn on top.
                BaseFragment fragment = deck.page = ((ElectronicsFragmentsParent) deckManager.listener).createPage(deck.key, deck.params);
                deckManager.container.addView(fragment, new ViewGroup.LayoutParams(-1, -1));
                deckManager.container.requestApplyInsets();
            }
            ArrayList<FragmentStack.Entry> decks = deckManager.entries;
            FragmentStack.Entry top = decks.get(decks.size() - 1);
            // The top entry drives the bottom navigation state; on phones this selects the
            // matching tab and search mode.
            userInterface.bindDialogCallback(top);
            userInterface.collapse();
        }
        boolean dark = settingsState.isDarkMode();
        boolean keepScreenOn = settingsState.isKeepScreenOn();
        // Night mode 2 forces dark and 1 forces light, following the saved setting.
        AppCompatDelegate.setDefaultNightMode(dark ? 2 : 1);
        if (keepScreenOn){
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        ScreenStateListener screenStateListener = new ScreenStateListener(this, settingsState);
        // The listener is added to settingsState's listener list after the screen flags above are
        // applied.
        settingsState.listeners.add(screenStateListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Billing is released after the superclass teardown.
        fragmentsParent.billing.release();
    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        FragmentStack deckManager = fragmentsParent.pageStack;
        for (FragmentStack.Entry deck : deckManager.entries) {
            // Each page's current state is copied into its entry first, so the serialized list
            // carries up-to-date params for createPage in onCreate.
            deck.params = deck.page.saveState();
        }
        outState.putSerializable("ElectronicsFragmentsParent.fragments", deckManager.entries);
        super.onSaveInstanceState(outState);
    }
    /**
     * Enables analytics collection, requests ad consent with false, initializes ads and refreshes
     * billing with a null argument. It reads fragmentsParent, so it can only be called after that
     * is built.
     */
    public final void initAnalytics(){
        MeasurementClient client = FirebaseAnalytics.getInstance(this).a;
        Boolean enabled = Boolean.TRUE;
        client.submit(new CollectionToggleTask(client, enabled));
        AdsInitializer q = fragmentsParent.ads;
        q.requestConsent(false);
        q.initializeAds();
        fragmentsParent.billing.refresh(null);
    }

    /** How the pages host starts other apps and reaches this activity. */
    public final class Navigator implements ElectronicsFragmentsParent.NavigationListener {
        public final void launch(Intent intent) {
            startActivity(intent);
        }

        public final MainActivity getActivity() {
            return MainActivity.this;
        }
    }
}
