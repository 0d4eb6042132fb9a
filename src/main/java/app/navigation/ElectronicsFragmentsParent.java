/*
 * Holds the shared services every page receives and drives navigation through a FragmentStack
 * built over the container. createPage maps a page key to a layout, inflates it and gives it its
 * parameters and this host. navigateTo and navigateBack push and pop pages with a 200 ms
 * cross-fade, and use the stack's animating flag to reject calls while a transition runs. The
 * activity, reached through a cast to MainActivity.Navigator, receives dialog bindings, collapse
 * requests and the outgoing intents for email, sharing and the store page.
 */
package app.navigation;

import common.SharedCache;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.R;

import app.ads.AdsInitializer;
import app.billing.BillingManager;
import app.billing.PaymentState;
import app.loader.DataListener;
import app.loader.FavoriteIds;
import app.loader.FavouritesStore;
import app.loader.InstallDateState;
import app.loader.RateState;
import app.loader.SearchIndex;
import app.loader.SettingsState;
import app.loader.TaskRunnable;
import app.loader.UploadTask;
import app.loader.ValueHolder;
import app.ports2.PortCatalog;

import notifications.NotificationCenter;

import util.StringMatcher;

import widgets.BottomSheetFactory;

import pages.BaseFragment;
import pages.FragmentHost;
import pages.FragmentStack;
import pages.PopTransition;
import pages.PushTransition;
import pages.TransitionTask;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the objects that pages depend on and manages the navigation between them.
 */
public final class ElectronicsFragmentsParent implements FragmentHost, FragmentStack.StackListener, DataListener {
    /**
     * The view that pages are added to; its measured size drives measureContentWidth.
     */
    public final ViewGroup container;
    /**
     * Typed as the empty NavigationListener, but every use casts it to MainActivity.Navigator, so
     * the constructor taking a Navigator keeps those casts valid.
     */
    public final NavigationListener activity;
    public final Context context;
    public final PortCatalog catalog;
    public final SettingsState settings;
    public final SharedCache sharedCache;
    public final FavouritesStore favourites;
    public final UploadTask dataStore;
    public final NotificationCenter notificationCenter;
    public final SearchIndex searchIndex;
    /**
     * Created with this host as listener, so the stack's change and page-creation callbacks come
     * back here.
     */
    public final FragmentStack pageStack;
    public final FavoriteIds favoriteIds;
    public final InstallDateState installDateState;
    public final RateState rateState;
    public final ValueHolder deviceInfo;
    public final AdsInitializer ads;
    public final BillingManager billing;
    public final PaymentState paymentState;
    public final ValueHolder holder;

    public ElectronicsFragmentsParent(final Context context, final ViewGroup container, final MainActivity.Navigator activity, final FavouritesStore favourites, final ValueHolder holder, final PortCatalog catalog, final SettingsState settings, final SharedCache sharedCache, final NotificationCenter notificationCenter, final UploadTask dataStore, final SearchIndex searchIndex, final FavoriteIds favoriteIds, final ValueHolder deviceInfo, final RateState rateState, final InstallDateState installDateState, final AdsInitializer ads, final BillingManager billing, final PaymentState paymentState) {
        this.context = context;
        this.container = container;
        this.activity = activity;
        pageStack = new FragmentStack(container, this);
        this.favourites = favourites;
        this.holder = holder;
        this.catalog = catalog;
        this.settings = settings;
        this.sharedCache = sharedCache;
        this.notificationCenter = notificationCenter;
        this.dataStore = dataStore;
        this.searchIndex = searchIndex;
        this.favoriteIds = favoriteIds;
        this.deviceInfo = deviceInfo;
        this.rateState = rateState;
        this.installDateState = installDateState;
        this.ads = ads;
        this.billing = billing;
        this.paymentState = paymentState;
    }

    /**
     * Width left for content inside the container's padding: a measured width of 1080 with 16
     * start and 16 end padding gives 1048.
     */
    public final int measureContentWidth() {
        return container.getMeasuredWidth() - container.getPaddingStart() - container.getPaddingEnd();
    }

    /**
     * Keys are tested in order and the first match wins; only the Items case is a prefix test, so
     * every key starting with Items shares one layout. Callers must pass one of these keys,
     * because an unmatched key leaves the layout id at 0.
     */
    public final BaseFragment createPage(final String key, final Serializable params) {
        int layout = 0;
        if (StringMatcher.matches("Home", key)) {
            layout = R.layout.fragment_home;
        } else if (StringMatcher.matches("Components", key)) {
            layout = R.layout.fragment_components;
        } else if (StringMatcher.matches("Item", key)) {
            layout = R.layout.fragment_item;
        } else if (StringMatcher.matches("Notifications", key)) {
            layout = R.layout.fragment_notifications;
        } else if (StringMatcher.matches("ANew", key)) {
            layout = R.layout.fragment_news;
        } else if (StringMatcher.matches("QuickAccess", key)) {
            layout = R.layout.fragment_quick_access;
        } else if (StringMatcher.matches("Work", key)) {
            layout = R.layout.fragment_work;
        } else if (StringMatcher.matches("Settings", key)) {
            layout = R.layout.fragment_settings;
        } else if (key.startsWith("Items")) {
            layout = R.layout.fragment_items;
        } else if (StringMatcher.matches("WorkingOn", key)) {
            layout = R.layout.fragment_working_on;
        } else if (StringMatcher.matches("Search", key)) {
            layout = R.layout.fragment_search;
        } else if (StringMatcher.matches("Privacy", key)) {
            layout = R.layout.fragment_privacy_policy;
        } else if (StringMatcher.matches("Terms", key)) {
            layout = R.layout.fragment_terms;
        } else if (StringMatcher.matches("Welcome", key)) {
            layout = R.layout.fragment_welcome;
        } else if (StringMatcher.matches("Apps", key)) {
            layout = R.layout.fragment_apps;
        }
        // Each layout's root must be a BaseFragment or the cast fails; it is inflated without
        // attaching, so navigateTo decides when it joins the container.
        final BaseFragment fragment = (BaseFragment) LayoutInflater.from(context).inflate(layout, container, false);
        // The page gets its parameters and this host before it is ever shown.
        fragment.setup(params, this);
        return fragment;
    }

    /**
     * Hands a sheet factory such as GoPremiumPresenter to the activity's interface for binding.
     */
    public final void showFeature(final BottomSheetFactory feature) {
        ((MainActivity.Navigator) activity).getActivity().userInterface.bindAdapter(feature);
    }

    @Override
    public final boolean isRootPage(final String pageKey) {
        // Root pages are the four fixed keys plus any key starting with "Items " including the
        // space, so "Items 2" counts but "Items" alone does not; a null key throws at startsWith.
        return "Home".equals(pageKey) || "Components".equals(pageKey) || "Settings".equals(pageKey) || "Apps".equals(pageKey) || pageKey.startsWith("Items ");
    }

    public final void navigateTo(final String key, final boolean slideFromRight, final Serializable params) {
        final FragmentStack stack = pageStack;
        // Ignored while a fade runs, so taps during the 200 ms cannot start overlapping
        // transitions.
        if (stack.animating) {
            return;
        }
        if (!stack.entries.isEmpty()) {
            final ArrayList<FragmentStack.Entry> entries = stack.entries;
            final FragmentStack.Entry top = entries.get(entries.size() - 1);
            // The page on top may take the new parameters itself instead of a new page being pushed
            if (StringMatcher.matches(top.key, key) && top.page.isSameBundle(params)) {
                return;
            }
        }
        // A page cached under this key is reused and taken out of the cache; otherwise the
        // listener, which is this host, builds a new one.
        BaseFragment page = stack.cachedPages.remove(key);
        if (page == null) {
            page = ((ElectronicsFragmentsParent) stack.listener).createPage(key, params);
        }
        final FragmentStack.Entry entry = new FragmentStack.Entry(page, key, params);
        final View previous;
        // The current top page fades out below the new one; it is null on the very first
        // navigation.
        if (stack.entries.isEmpty()) {
            previous = null;
        } else {
            final ArrayList<FragmentStack.Entry> entries = stack.entries;
            previous = entries.get(entries.size() - 1).page;
        }
        // The new page fills the container on top of the others, and insets are re-requested so it
        // receives them.
        stack.container.addView(entry.page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stack.container.requestApplyInsets();
        ((MainActivity.Navigator) ((ElectronicsFragmentsParent) stack.listener).activity).getActivity().userInterface.bindDialogCallback(entry);
        // Both pages fade over 200 ms, and the PushTransition is posted with the same delay;
        // entries is not changed in this branch, because the entry is handed to the transition
        // instead.
        if (previous != null) {
            stack.animating = true;
            final View stackContainer = stack.container;
            final PushTransition transition = new PushTransition(stack, slideFromRight, entry);
            page.setAlpha(0.0F);
            previous.setAlpha(1.0F);
            page.animate().alpha(1.0F).setDuration(200L).start();
            previous.animate().alpha(0.0F).setDuration(200L).start();
            stackContainer.postDelayed(new TaskRunnable(1, transition), 200L);
        } else {
            stack.entries.add(entry);
            ((MainActivity.Navigator) ((ElectronicsFragmentsParent) stack.listener).activity).getActivity().userInterface.collapse();
        }
    }

    /**
     * Returns false while animating or when fewer than two pages are stacked; returns true as soon
     * as a pop starts, before its fade ends.
     */
    public final boolean navigateBack() {
        final FragmentStack stack = pageStack;
        final boolean animating = stack.animating;
        boolean handled = false;
        if (animating) {
            return false;
        }
        if (stack.entries.size() >= 2) {
            handled = true;
            stack.animating = true;
            final ArrayList<FragmentStack.Entry> entries = stack.entries;
            // The entry under the top becomes visible again, and the interface is rebound to it
            // before the fade.
            final FragmentStack.Entry previous = entries.get(entries.size() - 2);
            final FragmentStack.Entry current = entries.get(entries.size() - 1);
            ((MainActivity.Navigator) ((ElectronicsFragmentsParent) stack.listener).activity).getActivity().userInterface.bindDialogCallback(previous);
            final View stackContainer = stack.container;
            final View currentView = current.page;
            final View previousView = previous.page;
            final TransitionTask transition = new PopTransition(stack, current, previous);
            currentView.setAlpha(1.0F);
            previousView.setAlpha(0.0F);
            currentView.animate().alpha(0.0F).setDuration(200L).start();
            previousView.animate().alpha(1.0F).setDuration(200L).start();
            // PopTransition runs after the 200 ms fade; the entries list is not touched here.
            stackContainer.postDelayed(transition::run, 200L);
        }
        return handled;
    }

    @Override
    public final void onStackChanged() {
        ((MainActivity.Navigator) activity).getActivity().userInterface.collapse();
    }

    public final void sendFeedbackEmail(final String subject, final String body) {
        try {
            final String[] recipients = new String[]{"feedback@mail.example"};
            // ACTION_SENDTO with bare mailto: data targets mail apps, with the recipient in
            // EXTRA_EMAIL; any Throwable from building or launching shows the no-mail toast.
            final Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.putExtra(Intent.EXTRA_EMAIL, recipients);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            intent.setData(Uri.parse("mailto:"));
            ((MainActivity.Navigator) activity).launch(intent);
        } catch (final Throwable ignored) {
            Toast.makeText(context, R.string.no_mail_installed, Toast.LENGTH_LONG).show();
        }
    }

    public final void shareApp() {
        // Shares the store link as plain text through the system chooser; a launch failure is
        // swallowed without feedback.
        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        final String url = "https://play.google.com/store/apps/details?id=com.jallevex.electrobox.electronics";
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        sendIntent.setType("text/plain");
        final Intent shareIntent = Intent.createChooser(sendIntent, null);
        try {
            ((MainActivity.Navigator) activity).launch(shareIntent);
        } catch (final Throwable ignored) {
        }
    }

    public final void openPlayStore(final String appUrl) {
        final Intent market = new Intent(Intent.ACTION_VIEW);
        // The argument becomes the store id query value; setPackage limits the intent to the Play
        // Store app, and a failed launch is ignored with no browser fallback.
        market.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appUrl));
        market.setPackage("com.android.vending");
        try {
            ((MainActivity.Navigator) activity).launch(market);
        } catch (final Throwable ignored) {
        }
    }

    /**
     * Implemented by the activity that hosts the pages.
     */
    public interface NavigationListener {}
}
