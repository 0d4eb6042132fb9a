/*
 * Runs the search screen: a text field, a sortable result grid and chips for recent searches.
 * setup reads the favourites store, payment state, upload task and search index from the host,
 * wires the text watcher, the SearchAdapter, the buttons and the scroll listener, and registers
 * this fragment with the favourites and payment listener lists. unregisterListeners removes both
 * registrations and closes the keyboard. Query runs are posted with a fresh requestCounter value,
 * and sortOrder chooses the sort icon. The favourite and payment callbacks redraw one row or the
 * whole list.
 */
package com.jallevex.electrobox.electronics.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActivityAction;
import app.listeners.TabletClickRouter;
import pages.BaseFragment;
import pages.FragmentHost;
import app.billing.PaymentState;
import boards.BoardInfo;
import app.cables.InterfaceItem;
import app.calc.model.CalcItem;
import app.calc.listeners.CalculateClickListener;
import app.calc.listeners.MinusKeyListener;
import app.calc.listeners.MixedClickListener;
import app.calc.listeners.SearchItemOpenTask;
import components.SearchQueryTask;
import app.calc.listeners.SearchScrollListener;
import app.calc.listeners.SearchTextWatcher;
import app.navigation.ElectronicsFragmentsParent;
import app.loader.FavouritesStore;
import app.loader.SearchIndex;
import app.loader.UploadTask;
import pinout.ChipInfo;
import app.ports.PortInfo;
import premium.ProItems;
import electronics.reference.ReferenceCategory;
import preferences.StringListPreference;
import widgets.ViewPulse;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.Chips;
import com.jallevex.electrobox.electronics.ui.ItemsList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class SearchFragment extends BaseFragment implements FavouritesStore.FavouritesListener, PaymentState.StateListener {
	public static final int DEFAULT_VALUE = 0;

    @Override
    public final Serializable restoreState(Serializable ser) {
        // The saved state must be a SearchIndex.SearchCategory or null; any other type fails the
        // cast.
        return (SearchIndex.SearchCategory) ser;
    }

    /**
     * Favourites store from the host; setup also registers this fragment with the store's
     * listeners.
     */
    public FavouritesStore filter;
    public ItemsList itemsList;
    /**
     * Its target and extra fields together locate the stored recent-search list read in setup.
     */
    public UploadTask dataStore;
    public SearchIndex searchType;
    public ViewGroup recentSearchesGroup;
    public View recentSearchesContainer, headerContainer, emptyView;
    public EditText searchEdit;
    public ImageView sortIcon;
    /**
     * Premium state; onSuccess redraws the list, and isSelectable reads checkPremium from it.
     */
    public PaymentState searchState;

    /**
     * True only when the user lacks premium and the id is listed in ProItems.IDS.
     */
    public static boolean isSelectable(SearchFragment fragment, int id) {
        return !fragment.searchState.checkPremium() && ProItems.IDS.contains(id);
    }

    /**
     * Passes the tapped view and an open task for the id to ViewPulse.pulse.
     */
    public static void openItem(SearchFragment fragment, int id, View view) {
        ViewPulse.pulse(view, new SearchItemOpenTask(fragment, id));
    }

    /**
     * Static entry point so outside listeners can reach the private setSort.
     */
    public static void applySort(SearchFragment fragment, SearchIndex.SearchOrder order) {
        fragment.setSort(order);
    }

    public SearchFragment(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    @Override
    public final boolean isOverlay() {
        return false;
    }

    /**
     * Row holder that looks up its TextView once, at construction.
     */
    public static final class SearchHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public SearchHolder(View v) {
            super(v);
            this.textView = (TextView) v.findViewById(R.id.text);
        }
    }

    @Override
    public final void setup(Serializable state, FragmentHost fragmentParent) {
        // The host must be an ElectronicsFragmentsParent, otherwise the cast throws before any
        // view is set up.
        ElectronicsFragmentsParent p = (ElectronicsFragmentsParent) fragmentParent;
		super.setup(state, p);
		filter = p.favourites;

		searchState = p.paymentState;
		searchState.listeners.add(this);

        headerContainer = findViewById(R.id.header_container);
        itemsList = findViewById(R.id.items_list);
        emptyView = findViewById(R.id.empty);
        recentSearchesContainer = findViewById(R.id.recent_searches_container);
        recentSearchesGroup = findViewById(R.id.recent_searches);
        dataStore = ((ElectronicsFragmentsParent) getFragmentParent()).dataStore;
        searchType = ((ElectronicsFragmentsParent) getFragmentParent()).searchIndex;
        searchEdit = (EditText) findViewById(R.id.search_edit);
        sortIcon = findViewById(R.id.sort_icon);
        
        int margin = getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_big);
        int margin2 = getResources().getDimensionPixelSize(R.dimen.side_margin_fragments);

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        // The adapter gets the big side margin and its difference from the normal one; with 24 px
        // and 16 px it receives 24 and 8.
        itemsList.setInterface(new SearchAdapter(this, margin, margin - margin2));

        findViewById(R.id.sort).setOnClickListener(new TabletClickRouter(this, 3));

        View backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new CalculateClickListener(this, 1));
        // The back button is hidden only for the ALL category on a tablet; every other combination
        // shows it.
        backButton.setVisibility(state != SearchIndex.SearchCategory.ALL || !p.deviceInfo.isTablet() ? View.VISIBLE : View.GONE);
        
        findViewById(R.id.clear_recent_searches).setOnClickListener(new MinusKeyListener(1, this));

        // One chip per stored recent search
        UploadTask store = dataStore;
        // Reads the stored recent searches and makes one clickable chip per string, in stored
        // order.
        Collection<String> strings = (Collection<String>) ((androidx.lifecycle.PreferenceStore) store.target).get((StringListPreference) store.extra);
        // Iterates over a copy, so the stored collection is not walked directly while chips are
        // added.
        for (String s : new ArrayList<>(strings)) {
            Chips view = (Chips) LayoutInflater.from(getContext()).inflate(R.layout.recent_search_chips, recentSearchesGroup, false);
            view.setText(s);
            view.setOnClickListener(new MixedClickListener(1, this, s));
            recentSearchesGroup.addView(view);
        }

        // The list starts empty with the empty view hidden, and the recent-search panel shows only
        // if at least one chip was added.
        itemsList.setData(new ArrayList<>());
        emptyView.setVisibility(View.GONE);
        recentSearchesContainer.setVisibility(recentSearchesGroup.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        // Uses the same condition as the back button; the action is delayed by 300 ms.
        if (state != SearchIndex.SearchCategory.ALL || !p.deviceInfo.isTablet())
            postDelayed(new ActivityAction(1, this), 300L);

        // Only the recycler's bottom padding is changed; the other three sides are copied from
        // itemsList.
        itemsList.getRecycler().setPadding(itemsList.getPaddingLeft(), itemsList.getPaddingTop(), itemsList.getPaddingRight(), margin2);

        int titleBarElevation = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
        GridLayoutManager layoutManager = itemsList.getLayoutManager();
        itemsList.getRecycler().addOnScrollListener(new SearchScrollListener(this, layoutManager, titleBarElevation));
        
		// Second listener registration; unregisterListeners must run to remove both.
		p.favourites.listeners.add(this);
	}

    @Override
    public final void onPending() {

    }

    @Override
    public final void onError() {

    }

    @Override
    public final void onSuccess() {
        // Redraws every row because isSelectable depends on checkPremium, which may have changed.
        itemsList.adapter.notifyDataSetChanged();
    }

    private void setSort(SearchIndex.SearchOrder so) {
        // Choosing the current order again does nothing: there is no new query and no icon change.
        if (so == sortOrder)
            return;
        sortOrder = so;
        // Re-run the current query with the new order
        String s = searchEdit.getText().toString();
        // Each re-query carries a new counter value and waits 300 ms before it runs.
        int c = ++requestCounter;
        postDelayed(new SearchQueryTask(c, this, s), 300L);
        
        int resId;
        // Maps by ordinal: 1 gives ic_sort, 2 gives ic_sort_za, and any other ordinal gives the
        // predefined icon.
        switch (sortOrder.ordinal()) {
            case 1: resId = R.drawable.ic_sort; break;
            case 2: resId = R.drawable.ic_sort_za; break;
            default: resId = R.drawable.ic_sort_predefined;
        }
        sortIcon.setImageResource(resId);
    }

    /**
     * Starts at PREDEFINED, so applying PREDEFINED first is a no-op in setSort.
     */
    public SearchIndex.SearchOrder sortOrder = SearchIndex.SearchOrder.PREDEFINED;

	public int requestCounter = 0;

    /**
     * Closes the soft keyboard for this view's window and removes focus from the search field.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        searchEdit.clearFocus();
    }

    @Override
    public final void unregisterListeners() {
        ((ElectronicsFragmentsParent) getFragmentParent()).favourites.listeners.remove(this);
        searchState.listeners.remove(this);
        hideKeyboard();
    }

    // Refreshes the row that shows the item with the given id
    @Override
    public final void onFavouriteChanged(int id, boolean isFavourite) {
        // Scans rows in order. Rows that are not a known model get -1. Only the first row whose id
        // matches is refreshed.
        ItemsList recent = itemsList;
        int count = recent.getItemsCount();

        for (int i = 0; i < count; i++) {
            Object item = recent.adapter.getItem(i);
            int idToFind;

            if (item instanceof InterfaceItem) {
                idToFind = ((InterfaceItem)item).id;
            }
            else if (item instanceof PortInfo) {
                idToFind = ((PortInfo)item).id;
            }
            else if (item instanceof ChipInfo) {
                idToFind = ((ChipInfo)item).id;
            }
            else if (item instanceof ReferenceCategory) {
                idToFind = ((ReferenceCategory)item).id;
            }
            else if (item instanceof CalcItem) {
                idToFind = ((CalcItem)item).id;
            }
            else if (item instanceof BoardInfo) {
                idToFind = ((BoardInfo)item).id;
            } else {
                idToFind = -1;
            }
            
            if (idToFind == id) {
                recent.adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public final Serializable saveState() {
        // Returns the fragment's bundle as the search category; restoreState expects the same type
        // back.
        return (SearchIndex.SearchCategory) getBundle();
    }
}
