/*
 * Shows the items of one SearchCategory in a list with a sort order kept per category, plus live
 * updates. setup reads the category from the bundle and loads the saved order from settings. It
 * also registers this fragment with the favourites store and the payment state, and
 * unregisterListeners must undo both registrations. Items load through reloadItems, which waits
 * for the search index if it is still loading. Changing the sort writes one digit back to settings
 * and reloads; a favourite change refreshes one row, and a successful payment refreshes all rows.
 */
package com.jallevex.electrobox.electronics.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.ItemsList;

import app.listeners.TabletClickRouter;

import app.loader.FavouritesStore;
import app.loader.SearchIndex;
import app.loader.SettingsState;

import app.billing.PaymentState;

import app.calc.listeners.CalculateClickListener;
import app.calc.listeners.GridElevationScrollListener;
import app.calc.listeners.ItemOpenTask;
import handlers.LoadItemsTask;
import app.calc.listeners.MinusKeyListener;

import app.cables.InterfaceItem;
import app.calc.model.CalcItem;
import app.ports.PortInfo;
import boards.BoardInfo;
import electronics.reference.ReferenceCategory;
import pinout.ChipInfo;

import premium.ProItems;

import strings.StringPadder;

import widgets.ViewPulse;

import java.io.Serializable;

import util.StringMatcher;

import app.navigation.ElectronicsFragmentsParent;

import pages.BaseFragment;
import pages.FragmentHost;

public class ItemsFragment extends BaseFragment implements FavouritesStore.FavouritesListener, PaymentState.StateListener {

    public ItemsFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Locked only when premium is not active and the id is in ProItems.IDS; with premium, no item
     * is locked.
     */
    public static boolean isItemLocked(ItemsFragment fragment, int id) {
        return !fragment.selectionManager.checkPremium() && ProItems.IDS.contains(id);
    }

    /**
     * The tapped view pulses, and the ItemOpenTask for the id is handed to that pulse.
     */
    public static void openItem(ItemsFragment fragment, int id, View view) {
        ViewPulse.pulse(view, new ItemOpenTask(fragment, id));
    }

    public static void applySort(ItemsFragment fragment, SearchIndex.SearchOrder order) {
        fragment.setSort(order);
    }

    @Override
    public void setup(Serializable bundle, FragmentHost parent) {
        ElectronicsFragmentsParent electronicsParent = (ElectronicsFragmentsParent) parent;
        super.setup(bundle, electronicsParent);
        // Both objects come from the parent and are shared with it; this fragment adds itself as a
        // listener to each and removes itself in unregisterListeners.
        favouritesStore = electronicsParent.favourites;
        selectionManager = electronicsParent.paymentState;
        selectionManager.listeners.add(this);
        // Throws ClassCastException if the bundle is not a SearchCategory; saveState and
        // restoreState keep it one.
        category = (SearchIndex.SearchCategory) getBundle();
        View titleBar = findViewById(R.id.title_bar);
        View searchButton = findViewById(R.id.search);
        searchButton.setOnClickListener(new TabletClickRouter(this, 2));
        View backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new CalculateClickListener(this, 0));
        // The back button shows only when deviceInfo reports a non-tablet device.
        backButton.setVisibility(electronicsParent.deviceInfo.isTablet() ? View.GONE : View.VISIBLE);
        itemsList = findViewById(R.id.items_list);
        sortIcon = findViewById(R.id.sort_icon);
        findViewById(R.id.sort).setOnClickListener(new MinusKeyListener(0, this));
        itemsList.setInterface(new ItemsAdapter(this));
        SettingsState settings = ((ElectronicsFragmentsParent) getFragmentParent()).settings;
        // The setting holds one digit per category. A stored string shorter than six characters is
        // padded with "0" to six, so the charAt below stays in range.
        String savedOrders = (String) settings.store.get(settings.sortKey);
        if (savedOrders.length() < 6) {
            // Length is captured before the loop because savedOrders grows inside it; for "12" the
            // loop runs four times.
            int length = savedOrders.length();
            for (int i = 0; i < 6 - length; i++) {
                savedOrders = StringPadder.pad(savedOrders, "0");
            }
        }
        // '0' maps to PREDEFINED, '1' to AZ and '2' to ZA. Any other character throws, so the
        // stored string must hold only these digits.
        switch (savedOrders.charAt(SettingsState.categoryToIndex(category))) {
            case '0':
                sortOrder = SearchIndex.SearchOrder.PREDEFINED;
                break;
            case '1':
                sortOrder = SearchIndex.SearchOrder.AZ;
                break;
            case '2':
                sortOrder = SearchIndex.SearchOrder.ZA;
                break;
            default:
                throw new RuntimeException();
        }
        itemsList.setBottomPadding(getResources().getDimensionPixelSize(R.dimen.fragment_bottom_nav_margin));
        reloadItems();
        int titleBarElevation = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
        var layoutManager = itemsList.getLayoutManager();
        // The scroll listener gets the list's layout manager, the title bar, the target elevation
        // and the search button.
        itemsList.getRecycler().addOnScrollListener(new GridElevationScrollListener(layoutManager, titleBar, titleBarElevation, searchButton));
        // The title defaults to interfaces for ordinal 0 and any unlisted ordinal; ordinals 1 to 5
        // pick the other five titles.
        int title = R.string.interfaces;
        switch (category.ordinal()) {
            case 1:
                title = R.string.ports;
                break;
            case 2:
                title = R.string.pinouts;
                break;
            case 3:
                title = R.string.resources;
                break;
            case 4:
                title = R.string.calculators;
                break;
            case 5:
                title = R.string.boards;
                break;
        }
        var titleText = findViewById(R.id.title_text);
        ((TextView) titleText).setText(title);
        updateSortIcon();
        // Registered last, after itemsList is assigned, so onFavouriteChanged never runs against a
        // null list.
        electronicsParent.favourites.listeners.add(this);
    }

    /**
     * Undoes the two registrations made in setup; without it both stores keep a reference to this
     * fragment and keep calling it.
     */
    @Override
    public void unregisterListeners() {
        ((ElectronicsFragmentsParent) getFragmentParent()).favourites.listeners.remove(this);
        selectionManager.listeners.remove(this);
    }

    @Override
    public Serializable saveState() {
        return category;
    }

    @Override
    public Serializable restoreState(Serializable bundle) {
        // Passes the stored category back unchanged, only cast.
        return (SearchIndex.SearchCategory) bundle;
    }

    @Override
    public boolean isSameBundle(Serializable category) {
        return StringMatcher.matches(getBundle(), (SearchIndex.SearchCategory) category);
    }

    private void setSort(SearchIndex.SearchOrder order) {
        // Picking the current order again does nothing: no write, no reload.
        if (sortOrder == order) {
            return;
        }
        sortOrder = order;
        SettingsState settings = ((ElectronicsFragmentsParent) getFragmentParent()).settings;
        // Sort orders are stored as one digit per category, padded to six digits
        StringBuilder builder = new StringBuilder((String) settings.store.get(settings.sortKey));
        if (builder.length() < 6) {
            // Length is read before the loop because each append grows the builder.
            int length = builder.length();
            for (int i = 0; i < 6 - length; i++) {
                builder.append("0");
            }
        }
        // Ordinal 1 writes '1', ordinal 2 writes '2' and any other ordinal '0'. For a stored "1",
        // ordinal 2 and category index 3, padding gives "100000" and the write gives "100200".
        char digit = '0';
        int ordinal = order.ordinal();
        if (ordinal == 1) {
            digit = '1';
        } else if (ordinal == 2) {
            digit = '2';
        }
        builder.setCharAt(SettingsState.categoryToIndex(category), digit);
        // The whole string is written back, then the list is reloaded and the icon switched.
        settings.store.put(settings.sortKey, builder.toString());
        reloadItems();
        updateSortIcon();
    }

    public final void reloadItems() {
        var searchIndex = ((ElectronicsFragmentsParent) getFragmentParent()).searchIndex;
        var showTask = new LoadItemsTask(this, searchIndex);
        // While the index is still loading, the list is put in its loading state and the load
        // waits; otherwise the items load at once.
        if (searchIndex.loading) {
            itemsList.setLoading(true);
            // One-shot listener: it mirrors the loading flag on the list and, on the first false,
            // removes itself and runs the load.
            var listener = new SearchIndex.BoolListener() {
                @Override
                public void onChanged(boolean isLoading) {
                    itemsList.setLoading(isLoading);
                    if (!isLoading) {
                        searchIndex.listeners.remove(this);
                        showTask.run();
                    }
                }
            };
            searchIndex.listeners.add(listener);
        } else {
            showTask.run();
        }
    }

    @Override
    public final void onFavouriteChanged(int id, boolean isFavourite) {
        // Linear scan over the shown items; the first row whose id matches is refreshed and the
        // scan stops.
        for (int i = 0, count = itemsList.getItemsCount(); i < count; i++) {
            // Rows of any type not listed below keep -1 and so match only an id of -1.
            int currentId = -1;
            Object item = itemsList.adapter.getItem(i);
            if (item instanceof InterfaceItem) {
                currentId = ((InterfaceItem) item).id;
            } else if (item instanceof PortInfo) {
                currentId = ((PortInfo) item).id;
            } else if (item instanceof ChipInfo) {
                currentId = ((ChipInfo) item).id;
            } else if (item instanceof ReferenceCategory) {
                currentId = ((ReferenceCategory) item).id;
            } else if (item instanceof CalcItem) {
                currentId = ((CalcItem) item).id;
            } else if (item instanceof BoardInfo) {
                currentId = ((BoardInfo) item).id;
            }
            if (currentId == id) {
                itemsList.adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    public final void updateSortIcon() {
        final int icon;
        // AZ and ZA have their own icons; PREDEFINED and any other order get ic_sort_predefined.
        switch (sortOrder) {
            case AZ:
                icon = R.drawable.ic_sort;
                break;
            case ZA:
                icon = R.drawable.ic_sort_za;
                break;
            default:
                icon = R.drawable.ic_sort_predefined;
                break;
        }
        sortIcon.setImageResource(icon);
    }

    @Override
    public void onSuccess() {
        // Premium status feeds isItemLocked, so after a successful payment every row is rebound.
        itemsList.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onPending() {
    }

    public static final int DEFAULT_VALUE = 0;
    public ItemsList itemsList;
    public FavouritesStore favouritesStore;
    public PaymentState selectionManager;
    /**
     * These defaults hold only until setup overwrites them from the bundle and settings.
     */
    public SearchIndex.SearchCategory category = SearchIndex.SearchCategory.INTERFACE;
    public SearchIndex.SearchOrder sortOrder = SearchIndex.SearchOrder.PREDEFINED;
    public ImageView sortIcon;

    public static final class HeaderItem {
    }

    public static final class FooterItem {
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        public static final int DEFAULT_VALUE = 0;
    }
}
