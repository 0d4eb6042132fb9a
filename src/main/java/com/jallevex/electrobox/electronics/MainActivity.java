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

import androidx.appcompat.widget.o1_2;
import androidx.lifecycle.p;

import com.fb.up;
import com.google.firebase.analytics.FirebaseAnalytics;

import compat.CompatActivity;
import compat.ThemeDelegate;

import app.listeners.ScreenStateListener;
import app.listeners.UserInterface;
import userinterface.UserInterfaceListener;

import storage.BackgroundTask;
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

import billing.BillingController;
import app.billing.PaymentState;

import ads.AdsController;

import catalog.CatalogItem;
import app.ports2.PortCatalog;

import updates.ComponentKey;
import updates.UpdateBatch;
import updates.UpdateList;

import notifications.Notification;
import notifications.NotificationCenter;

import inbox.InboxEntry;

import common.SharedCache;

import deck.DeckManager;
import deck.FragmentView;

import fragments.ElectronicsFragmentsParent;

public class MainActivity extends CompatActivity {
    public UserInterface userInterface;
    public ElectronicsFragmentsParent fragmentsParent;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Applies a user-chosen locale before the base context attaches; an empty stored value
        // keeps the system locale.
        SharedPreferences preferences = newBase.getSharedPreferences("main_settings", 0);
        String locale = preferences.getString("locale", "");
        if (!TextUtils.isEmpty(locale)) {
            Locale lc = new Locale(locale);
            Locale.setDefault(lc);
            Configuration config = newBase.getResources().getConfiguration();
            config.setLocale(lc);
            config.setLayoutDirection(lc);
            newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onBackPressed() {
        // An open overlay, bottom sheet or rating prompt takes the back press first; isExpanded
        // closes it as a side effect.
        if (userInterface.isExpanded()) return;
        ElectronicsFragmentsParent parent = fragmentsParent;
        DeckManager deckManager = parent.deckManager;
        boolean handled = true;
        // While decks are animating, back is swallowed so the stack cannot change mid-transition.
        if (!deckManager.transitioning) {
            boolean consumed;
            if (deckManager.decks.isEmpty()) {
                consumed = false;
            } else {
                ArrayList<DeckManager.ElectronicsDeck> decks = deckManager.decks;
                // Only the top deck's fragment gets a chance to consume back before the parent
                // pops navigation.
                consumed = decks.get(decks.size() - 1).fragment.handleBack();
            }
            if (!consumed) {
                handled = parent.navigateBack();
            }
        }
        // The system default (finishing the activity) runs only when neither the fragment nor the
        // parent handled back.
        if (handled) return;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so its processing precedes any fragment or view restoration.
        up.process(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        userInterface = findViewById(R.id.user_interface);

        p lf = new p(this);
        PaymentState paymentState = new PaymentState(lf);
        FavoriteIds favoriteIds = new FavoriteIds(lf);
        PortCatalog portCatalog = new PortCatalog();
        NotificationStore notificationStore = new NotificationStore(lf, favoriteIds, portCatalog);
        // Upgrade stored data to the current version and report saved catalog entries that changed
        NotificationStore.Storage storage = notificationStore.storage;
        // A stored version of 0 means no earlier launch wrote data, so a first notification is
        // seeded at index 0.
        int version = (Integer) storage.preferences.e(storage.versionKey);
        if (version == 0) {
            long time = new Date().getTime();
            notificationStore.storage.add(new Notification(0, 0, "", time, false));
        }
        if (version < 1) {
            ArrayList changes = new ArrayList<>();
            // With the current version at 1, this loop only reaches i = 1, so no batch is built
            // and changes stays empty.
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
            FavoriteIds ids = notificationStore.favoriteIds;
            ArrayList savedIds = new ArrayList<>((Collection) ids.preferences.e(ids.key));
            HashMap keysById = new HashMap<>();
            ArrayList changedIds = new ArrayList<>();
            for (Integer id : (ArrayList<Integer>) savedIds) {
                // Each saved favourite id is mapped to its catalog key so changed components can
                // be matched by group and index.
                CatalogItem item = PortCatalog.Lookup.byId(id);
                keysById.put(item.id, item.key);
            }
            for (ComponentKey change : (ArrayList<ComponentKey>) changes) {
                for (Map.Entry entry : (Set<Map.Entry>) keysById.entrySet()) {
                    ComponentKey value = (ComponentKey) entry.getValue();
                    // An id is added once per matching change, so one id can appear more than once
                    // in the message.
                    if (change.group == value.group && change.index == value.index) {
                        changedIds.add((Integer) entry.getKey());
                    }
                }
            }
            if (!changedIds.isEmpty()) {
                Iterator iterator = changedIds.iterator();
                String message = "";
                while (iterator.hasNext()) {
                    // Ids are joined with a trailing dot each, e.g. ids 4 and 9 give "4.9.".
                    message = message + (Integer) iterator.next() + ".";
                }
                long time = new Date().getTime();
                int size = notificationStore.storage.notifications.size();
                // The new notification's index is the current list size, keeping indexes
                // sequential from 0.
                notificationStore.storage.add(new Notification(size, 3, message, time, false));
                int inboxSize = notificationStore.storage.inbox.size();
                NotificationStore.Storage inboxStorage = notificationStore.storage;
                InboxEntry inboxEntry = new InboxEntry(inboxSize, 3, message, time, false);
                ArrayList lines = (ArrayList) inboxStorage.preferences.e(inboxStorage.inboxKey);
                // Inbox lines are stored as "index read type message time", with read written as 1
                // or 0.
                lines.add(inboxSize + " " + (inboxEntry.read ? 1 : 0) + " 3 " + message + " " + time);
                inboxStorage.preferences.f(inboxStorage.inboxKey, lines);
                inboxStorage.inbox.add(inboxEntry);
            }
        }
        NotificationStore.Storage versionStorage = notificationStore.storage;
        // The version is written on every launch so the upgrade block runs at most once per stored
        // data set.
        versionStorage.preferences.f(versionStorage.versionKey, 1);
        NotificationStore.Storage timeStorage = notificationStore.storage;
        Date now = new Date();
        timeStorage.preferences.f(timeStorage.lastLaunchKey, now.getTime());
        FavouritesStore favoritesStore = new FavouritesStore(lf);
        ValueHolder valueHolder = new ValueHolder(1, notificationStore);
        SettingsState settingsState = new SettingsState(lf);
        ValueHolder valueHolder0 = new ValueHolder(0, this);
        InstallDateState installDateState = new InstallDateState(lf);
        SharedCache sharedCache = new SharedCache();
        NotificationCenter notificationCenter = new NotificationCenter(notificationStore);
        UploadTask uploadTask = new UploadTask(lf);
        SearchIndex searchIndex = new SearchIndex(this);
        RateState rateState = new RateState(lf, installDateState);
        AdsController adsController = new AdsController(this, lf, paymentState);
        BillingController billingController = new BillingController(this, paymentState);
        // Marked loading before the thread starts so readers never see an unbuilt index as ready.
        searchIndex.loading = true;
        new Thread(new BackgroundTask(0, searchIndex)).start();
        // Orientation is locked to portrait only when this setting is off; failures to set it are
        // ignored.
        if (!valueHolder0.get()) {
            try {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } catch (Throwable ignored) {
            }
        }

        Long date = (Long) installDateState.preferences.e(installDateState.key);
        // An install date of 0 marks a first install, which shows the welcome screen instead of
        // restoring decks.
        boolean firstInstall = new Date(date).getTime() == 0;
        userInterface.setUserInterfaceListener(new UserInterfaceListener() {
            @Override
            public final void onRatingSelected(int index) {
                MainActivity.this.fragmentsParent.rating.record(index);
                if (index == 5)
                    MainActivity.this.fragmentsParent.openStorePage("com.jallevex.electrobox.electronics");
                // Clears the rating prompt three seconds after a rating is chosen.
                MainActivity.this.userInterface.postDelayed(new o1_2(2, this), 3000L);
            }
        });
        fragmentsParent = new ElectronicsFragmentsParent(this, userInterface.getFragmentsContainer(), this::startActivity, favoritesStore, valueHolder, portCatalog, settingsState, sharedCache, notificationCenter, uploadTask, searchIndex, favoriteIds, valueHolder0, rateState, installDateState, adsController, billingController, paymentState);
        if (firstInstall){
            userInterface.setInterfaceVisible(false);
            fragmentsParent.showFragment("Welcome", true, null);
        }
        else {
            // Analytics and ads start only after the first-install welcome has been passed.
            initAnalytics();
            // Rebuild the fragment stack saved in onSaveInstanceState, starting at Home when empty
            ArrayList<DeckManager.ElectronicsDeck> savedDecks;
            if (savedInstanceState != null) {
                savedDecks = (ArrayList<DeckManager.ElectronicsDeck>) savedInstanceState.getSerializable("ElectronicsFragmentsParent.fragments");
            } else {
                savedDecks = null;
            }
            if (savedDecks == null) {
                savedDecks = new ArrayList<>();
            }
            // The deck stack is never empty after this, so the top-deck lookup below always finds
            // an element.
            if (savedDecks.isEmpty()) {
                savedDecks.add(new DeckManager.ElectronicsDeck(null, "Home", null));
            }
            DeckManager deckManager = fragmentsParent.deckManager;
            deckManager.decks.addAll(savedDecks);
            for (DeckManager.ElectronicsDeck deck : savedDecks) {
                // Fragments are recreated from each deck's saved state and stacked in order, so
                // the last deck is on top.
                FragmentView fragment = deck.fragment = ((ElectronicsFragmentsParent) deckManager.listener).createFragment(deck.name, deck.state);
                // -1 is MATCH_PARENT for both width and height.
                deckManager.container.addView(fragment, new ViewGroup.LayoutParams(-1, -1));
                deckManager.container.requestApplyInsets();
            }
            ArrayList<DeckManager.ElectronicsDeck> decks = deckManager.decks;
            DeckManager.ElectronicsDeck top = decks.get(decks.size() - 1);
            userInterface.bindDialogCallback(top);
            userInterface.collapse();
        }
        boolean dark = settingsState.isDarkMode();
        boolean keepScreenOn = settingsState.isKeepScreenOn();
        // Night mode 2 forces dark, 1 forces light; following the system is not offered here.
        ThemeDelegate.setNightMode(dark ? 2 : 1);
        if (keepScreenOn){
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        ScreenStateListener screenStateListener = new ScreenStateListener(this, settingsState);
        settingsState.listeners.add(screenStateListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the billing connection once the activity is gone.
        fragmentsParent.billing.release();
    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        DeckManager deckManager = fragmentsParent.deckManager;
        for (DeckManager.ElectronicsDeck deck : deckManager.decks) {
            // Each fragment's state is captured into its deck so the serialized list restores it
            // in onCreate.
            deck.state = deck.fragment.saveState();
        }
        outState.putSerializable("ElectronicsFragmentsParent.fragments", deckManager.decks);
        super.onSaveInstanceState(outState);
    }
    public final void initAnalytics(){
        MeasurementClient client = FirebaseAnalytics.getInstance(this).a;
        Boolean enabled = Boolean.TRUE;
        client.submit(new CollectionToggleTask(client, enabled));
        AdsController q = fragmentsParent.adsController;
        q.setRestricted(false);
        q.initialize();
        fragmentsParent.billing.refresh(null);
    }
}
