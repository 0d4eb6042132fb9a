/*
 * Shows the user's favourites as a list that can be reordered. setup resolves each favourite id
 * through buildItem, which looks it up in ItemRepository and builds a title, description and icon
 * according to the source's class. The fragment registers as a favourites listener: an added id is
 * inserted at the top, a removed id is taken out, and updateVisibility then switches between the
 * list and the empty view and shows the button that fits the adapter's editMode. ItemTouchCallback
 * lets rows be dragged up or down only, and clearView resets the dragged row before posting a
 * DragEndRunnable. unregisterListeners undoes the registration that setup makes.
 */
package com.jallevex.electrobox.electronics.fragments.quickaccess;

import repository.ItemRepository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

import pages.BaseFragment;
import pages.FragmentHost;
import boards.BoardInfo;
import boards.BoardSpecRegistry;
import app.cables.CableCatalog;
import app.cables.InterfaceItem;
import app.calc.model.CalcItem;
import app.navigation.ElectronicsFragmentsParent;
import app.calc.listeners.ActionClickListener;
import listeners.FragmentClickListener;
import app.calc.listeners.MixedClickListener;
import app.calc.listeners.MultiActionClickListener;
import app.loader.FavouritesStore;
import pinout.ChipInfo;
import app.ports.PortFamily;
import app.ports.PortInfo;
import app.ports.PortRegistry;
import quickaccessui.DragEndRunnable;
import quickaccessui.MoveHandleTouchListener;
import listeners.ListScrollListener;
import electronics.reference.ReferenceCategory;
import app.listeners.TabletClickRouter;

import java.io.Serializable;
import java.util.ArrayList;

public class QuickAccessFragment extends BaseFragment implements FavouritesStore.FavouritesListener {
    public static final int defaultViewType = 0;
    public final static int
        viewType = 0;

    // views
    public RecyclerView recyclerView;
    public View emptyView, editButton, doneButton;

    // data
    public QuickAccessAdapter adapter;
    public ItemTouchHelper itemTouchHelper;

    public QuickAccessFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Serializable restoreState(Serializable argument) {
        return null;
    }

    @Override
    public final void setup(Serializable argument, FragmentHost parent) {
        ElectronicsFragmentsParent elParent = (ElectronicsFragmentsParent)parent;

        super.setup(argument, elParent);

        // recyclerView
        recyclerView = findViewById(R.id.list);
        emptyView = findViewById(R.id.empty);
        Context context = getContext();
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new QuickAccessAdapter();
        recyclerView.setAdapter(adapter);
        // The callback and the fragment share one adapter, so a drag reorders the same items list
        // that the favourites callbacks change.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // data
        ArrayList<Integer> initialIds = ((ElectronicsFragmentsParent)getFragmentParent()).favourites.getFavourites();
        ArrayList<QuickAccessItem> initialItems = new ArrayList<>();

        for(int id : initialIds)
            initialItems.add(buildItem(id));

        // Clearing first means a second call to setup replaces the rows instead of appending
        // duplicates.
        adapter.items.clear();
        adapter.items.addAll(initialItems);
        adapter.notifyDataSetChanged();

        // controls
        editButton = findViewById(R.id.edit_button);
        doneButton = findViewById(R.id.done_button);

        editButton.setOnClickListener(new ActionClickListener(6, this));
        doneButton.setOnClickListener(new FragmentClickListener(this, 2));
        findViewById(R.id.back_button).setOnClickListener(new TabletClickRouter(this, 4));

        // content
        View titleBar = findViewById(R.id.title_bar);
        int titleBarElevation = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
        recyclerView.addOnScrollListener(new ListScrollListener(manager, titleBar, titleBarElevation));

        // update
        elParent.favourites.listeners.add(this);

        // This must run after editButton and doneButton are assigned above, because
        // updateVisibility dereferences both of them.
        updateVisibility();
    }

    @Override
    public final void unregisterListeners() {
        ElectronicsFragmentsParent elParent = (ElectronicsFragmentsParent)getFragmentParent();

        elParent.favourites.listeners.remove(this);
    }

    @Override
    public final Serializable saveState() {
        return null;
    }

    @Override
    public final void onFavouriteChanged(int id, boolean isAdded) {
        if (isAdded) {
            // New favourites always go to position 0. Example: rows [A, B] plus C give [C, A, B]
            // and notifyItemInserted(0).
            adapter.items.add(0, buildItem(id));
            adapter.notifyItemInserted(0);
        } else {
            // Only the first row with this id is removed, and nothing changes if no row matches.
            // The break right after removal stops the for-each loop before its iterator can see
            // the changed list; indexOf finds this exact object because QuickAccessItem does not
            // override equals.
            for (QuickAccessItem item : adapter.items)
                if (item.id == id) {
                    int position = adapter.items.indexOf(item);
                    adapter.items.remove(position);
                    adapter.notifyItemRemoved(position);
                    break;
                }
        }
        // The empty view and the edit controls follow the new count.
        updateVisibility();
    }

    public final void updateVisibility() {
        // Example: with 3 rows and editMode false, the list and the edit button show while the
        // empty view and the done button are hidden. With 0 rows, only the empty view shows,
        // whatever the mode.
        boolean isEmpty = adapter.getItemCount() <= 0;

        emptyView.setVisibility(isEmpty ? View.VISIBLE: View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        editButton.setVisibility(isEmpty || adapter.editMode ? GONE : View.VISIBLE);
        doneButton.setVisibility(isEmpty || !adapter.editMode ? GONE : View.VISIBLE);
    }

    /**
     * An id whose source is none of the six handled classes yields image 0 with a null title and
     * description.
     */
    public final QuickAccessItem buildItem(int id) {
        Object src = ItemRepository.getById(id);

        int image = 0;
        String title = null;
        String desc = null;

        if (src instanceof InterfaceItem) {
            InterfaceItem item = (InterfaceItem)src;
            title = getContext().getString(item.title);
            desc = getContext().getString(item.description);
            image = item.imageRes;
        } else if (src instanceof PortInfo) {
            PortInfo item = (PortInfo)src;
            title = getContext().getString(item.title);
            // The description formats the port family's name into the port_family string.
            desc = getContext().getString(R.string.port_family, getContext().getString(PortFamily.getFamily(item.familyId).nameRes));
            image = item.imageRes;
        } else if (src instanceof ChipInfo) {
            ChipInfo item = (ChipInfo)src;
            title = getContext().getString(item.title);
            // The format takes two arguments: the cable title first, then the port title.
            desc = getContext().getString(
                    R.string.port_and_interface,
                    getContext().getString(CableCatalog.getCable(item.interfaceId).title),
                    getContext().getString(PortRegistry.getPort(item.portId).title)
            );
            image = item.imageRes;
        } else if (src instanceof ReferenceCategory) {
            ReferenceCategory item = (ReferenceCategory)src;
            title = getContext().getString(item.title);
            desc = getContext().getString(item.description);
            image = item.iconRes;
        } else if (src instanceof CalcItem) {
            CalcItem item = (CalcItem)src;
            title = getContext().getString(item.title);
            desc = getContext().getString(item.description);
            image = item.iconRes;
        } else if (src instanceof BoardInfo) {
            BoardInfo item = (BoardInfo)src;
            title = item.name;
            // For boards the title is the plain name, not a string resource.
            desc = getContext().getString(R.string.microcontroller_placeholder, BoardSpecRegistry.getSpec(item.id).name);
            image = item.iconRes;
        }

        return new QuickAccessItem(id, image, title, desc);
    }

    /*
    items
    */

    public final static class QuickAccessViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView, descView;
        public final View moveView, removeView, openView;

        public QuickAccessViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.image);
            titleView = view.findViewById(R.id.title);
            descView = view.findViewById(R.id.desc);
            moveView = view.findViewById(R.id.move);
            removeView = view.findViewById(R.id.remove);
            openView = view.findViewById(R.id.open);
        }
    }

    public final static class QuickAccessItem {
        /**
         * iconRes is 0 when buildItem could not resolve the id.
         */
        public final int id, iconRes;
        public final String title, desc;

        public QuickAccessItem(int id, int iconRes, String title, String desc) {
            this.id = id;
            this.iconRes = iconRes;
            this.title = title;
            this.desc = desc;
        }
    }

    public final class QuickAccessAdapter extends RecyclerView.Adapter {
        public final ArrayList<QuickAccessItem> items;
        /**
         * onBindViewHolder and updateVisibility both read this flag, so rows show a new value only
         * when they are bound again.
         */
        public boolean editMode;
        public final QuickAccessFragment outer = QuickAccessFragment.this;

        public QuickAccessAdapter() {
            items = new ArrayList<>();
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new QuickAccessViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_holder_edit, parent, false));
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
            QuickAccessViewHolder holder = (QuickAccessViewHolder)holder_;

            // Holders are recycled, so all three listeners are built again on every bind to point
            // at the holder's current row.
            holder.itemView.setOnClickListener(new MultiActionClickListener(6, this, holder));
            holder.removeView.setOnClickListener(new MixedClickListener(5, this, holder));
            holder.moveView.setOnTouchListener(new MoveHandleTouchListener(this, holder));

            QuickAccessItem item = items.get(position);

            holder.imageView.setImageResource(item.iconRes);
            holder.titleView.setText(item.title);
            holder.descView.setText(item.desc);

            // In edit mode the move and remove handles show and the open marker hides; outside
            // edit mode it is the other way round.
            holder.moveView.setVisibility(editMode ? View.VISIBLE : View.GONE);
            holder.removeView.setVisibility(editMode ? View.VISIBLE : View.GONE);
            holder.openView.setVisibility(editMode ? View.GONE : View.VISIBLE);
        }
    }

    public final class ItemTouchCallback extends ItemTouchHelper.Callback {
        public final QuickAccessAdapter adapter;

        public ItemTouchCallback(QuickAccessAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            // The swipe flags are 0, so rows cannot be swiped away and onSwiped has nothing to do.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        /** Rows move only by their handle (MoveHandleTouchListener), in edit mode. */
        @Override
        public final boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            // The row is removed, then inserted at the target, which matches notifyItemMoved.
            // Example: [A, B, C, D] from 0 to 2 gives remove(0) leaving [B, C, D], then add(2, A)
            // giving [B, C, A, D]. Only adapter.items changes here.
            int fromPosition = from.getBindingAdapterPosition();
            int toPosition = to.getBindingAdapterPosition();
            adapter.items.add(toPosition, adapter.items.remove(fromPosition));
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        }

        @Override
        public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            View v = holder.itemView;
            // The dragged row's earlier elevation is restored only if a Float is stored under this
            // tag. The tag is then cleared so that the next drag records a fresh value.
            Object elevation = v.getTag(R.id.item_touch_helper_previous_elevation);

            if (elevation instanceof Float)
                ViewCompat.setElevation(v, (float)elevation);

            v.setTag(R.id.item_touch_helper_previous_elevation, null);

            // The row returns to its resting offset after the drag.
            v.setTranslationX(0);
            v.setTranslationY(0);

            // post queues the runnable on the view's message queue, so it runs after clearView
            // returns.
            post(new DragEndRunnable(this, holder));
        }
    }
}
