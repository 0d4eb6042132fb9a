/*
 * Lists every catalog entry in two sections, one under an in-progress header and one under a
 * completed header, and keeps wish markers current. setup copies the entries out of the parent's
 * catalog, sorts them, and builds a mixed list of Integer header markers and entry objects for the
 * inner adapter. It then registers the fragment with the parent's favoriteIds, which calls
 * onChanged when a wish changes. unregisterListeners removes that registration, so the two must be
 * called as a pair. The adapter maps Integer items to header rows and entry items to wish rows.
 */
package com.jallevex.electrobox.electronics.fragments.workingon;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import navigation.CloseClickListener;
import app.loader.FavoriteIds;
import app.loader.IndexedComparator;
import app.ports2.PortCatalog;

import com.jallevex.electrobox.electronics.R;

import listeners.ListScrollListener;
import app.ui.listeners.ItemClickListener;

import app.navigation.ElectronicsFragmentsParent;

import pages.BaseFragment;
import pages.FragmentHost;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkingOnFragment extends BaseFragment implements FavoriteIds.FavoriteListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in setup; onChanged reads it without a null check, so it relies on setup having run
     * first.
     */
    public ItemAdapter adapter;
    // populated only when initialize is called, so no need for check
    public FavoriteIds wishes;

    /**
     * Scans items in order and refreshes only the first row whose entry id matches, skipping the
     * Integer header markers. If no row matches, nothing is redrawn.
     */
    @Override
    public final void onChanged(int itemId) {
        // the item we want to change
        for(int position = 0, count = adapter.getItemCount(); position < count; position++) {
            final Object item = adapter.items.get(position);

            if(!(item instanceof app.ports2.ItemAdapter)) continue;

            if(((app.ports2.ItemAdapter)item).id == itemId) {
                adapter.notifyItemChanged(position);
                return;
            }
            
        }
    }

    @Override
    public final Serializable restoreState(Serializable serializable) {
        // No state is kept: the list is rebuilt from the catalog on every setup.
        return null;
    }

    @Override
    public final boolean isOverlay() {
        return false;
    }

    @Override
    public final void setup(Serializable data, FragmentHost parent) {
        super.setup(data, (ElectronicsFragmentsParent)parent);
        wishes = ((ElectronicsFragmentsParent)parent).favoriteIds;

        final RecyclerView recyclerView = findViewById(R.id.list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        // The adapter is attached while still empty, then filled and refreshed once the item list
        // below is built.
        recyclerView.setAdapter(adapter = new ItemAdapter());

        PortCatalog catalog = ((ElectronicsFragmentsParent) getFragmentParent()).catalog;

        final ArrayList<Object> items = new ArrayList<>();
        final SparseArray<app.ports2.ItemAdapter> entries = catalog.table.ports;
        final ArrayList<app.ports2.ItemAdapter> all = new ArrayList<>();

        // Copies the SparseArray's values in key order into a plain list so that it can be sorted.
        for(int index = 0, count = entries.size(); index < count; index++) {
            all.add(entries.get(entries.keyAt(index)));
        }
        
        ArrayList<app.ports2.ItemAdapter> progress;

        int splitPosition = 0;

        // create a copy
        progress = new ArrayList<>(all);

        // Marker 0 puts the in-progress header at the top; it is added even if there are no
        // entries.
        items.add(0);

        // The loop below stops at the first entry with status 1, so the split is only meaningful
        // if this sort puts those entries after all others.
        progress.sort(new IndexedComparator(1));

        // add all of the in progress items
        for(app.ports2.ItemAdapter i : progress) {
            // Example with sorted statuses 2, 2, 1, 1: the first two entries go under header 0,
            // splitPosition stops at 2, and the rest follow header 1, giving items 0, e0, e1, 1,
            // e2, e3.
            if(i.status == 1) {
                // we have a split
                break;
            }

            items.add(i);

            splitPosition++;
        }

        // now add the published and a splitter
        if(splitPosition < progress.size()) {
            items.add(1);
            items.addAll(progress.subList(splitPosition, progress.size()));
        }
        
        // Replaces the adapter's contents in place and redraws everything, because the final list
        // is built separately first.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        
        View backButton = findViewById(R.id.back_button);
        // Closes this fragment; the constant 3 is passed through to CloseClickListener unchanged.
        backButton.setOnClickListener(new CloseClickListener(this, 3));
        View titleBar = findViewById(R.id.title_bar);

        int elevation = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
        recyclerView.addOnScrollListener(new ListScrollListener(layoutManager, titleBar, elevation));

        // make sure we know when any of the wishes change
        ((ElectronicsFragmentsParent)parent).favoriteIds.listeners.add(this);
    }

    @Override
    public final void unregisterListeners() {
        // stop listening for wish changes
        ((ElectronicsFragmentsParent)getFragmentParent()).favoriteIds.listeners.remove(this);
    }

    @Override
    public final Serializable saveState() {
        return null;
    }

    public WorkingOnFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Row holder for one entry; it caches the views that onBindViewHolder fills, so lookups happen
     * once per holder instead of on every bind.
     */
    public static final class WishHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title, desc;
        public final View notify;

        public WishHolder(View v) {
            super(v);

            image = v.findViewById(R.id.image);
            title = v.findViewById(R.id.title);
            desc = v.findViewById(R.id.desc);
            notify = v.findViewById(R.id.notify);
        }
    }

    /**
     * Header row holder; exactly one of its two icons is shown, according to the marker.
     */
    public static final class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final View doneIcon, inProgressIcon;

        public HeaderHolder(View v) {
            super(v);
            text = v.findViewById(R.id.text);
            doneIcon = v.findViewById(R.id.done_icon);
            inProgressIcon = v.findViewById(R.id.in_progress_icon);
        }
    }

    /**
     * Backs the list with a mixed items list: each Integer is a header marker (0 or 1) and each
     * app.ports2.ItemAdapter is an entry row.
     */
    public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<Object> items = new ArrayList<>();
        public final WorkingOnFragment outer = WorkingOnFragment.this;
        
        @Override
        public final int getItemCount() {
            return items.size();
        }
        
        /**
         * View types must match onCreateViewHolder: entries give 1 and Integer markers give 0. Any
         * other object type throws.
         */
        @Override
        public final int getItemViewType(int position) {
            final Object item = items.get(position);

            if(item instanceof app.ports2.ItemAdapter) {
                return 1;
            } else if(item instanceof Integer) {
                return 0;
            }

            throw new RuntimeException();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final Object item = items.get(position);

            // Holders are recycled, so the old listener is cleared first; otherwise a header
            // reusing a view could keep an entry's click action.
            holder.itemView.setOnClickListener(null);

            if(holder instanceof WishHolder) {
                holder.itemView.setOnClickListener(new ItemClickListener(this, holder, (app.ports2.ItemAdapter) item));
                
                final WishHolder holderCasted = (WishHolder) holder;
                final app.ports2.ItemAdapter entry = (app.ports2.ItemAdapter) item;
                // Reads wishes on every bind, so notifyItemChanged from onChanged is enough to
                // update the marker.
                final boolean wished = wishes.contains(entry.id);

                holderCasted.image.setImageResource(entry.imageRes);
                holderCasted.title.setText(entry.title);
                holderCasted.desc.setText(entry.desc);
                holderCasted.notify.setVisibility(wished ? View.VISIBLE : View.GONE);
            } else if(holder instanceof HeaderHolder) {
                final HeaderHolder holderCasted = (HeaderHolder) holder;
                // inProgress = 0, published = 1

                final Integer mode = (Integer) item;

                // Marker 0 gets the in-progress text and icon; any other value gets the completed
                // text. A marker that is neither 0 nor 1 shows no icon at all.
                holderCasted.text.setText(mode == 0 ? R.string.in_progress : R.string.completed);

                holderCasted.inProgressIcon.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
                holderCasted.doneIcon.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // Unknown view types throw; getItemViewType only produces 0 and 1.
            switch(type) {
                case 0: {
                    return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.working_on_header_holder, parent, false));
                }
                case 1: {
                    return new WishHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.working_on_wish_holder, parent, false));
                }
            }

            throw new RuntimeException();
        }
    }
}
