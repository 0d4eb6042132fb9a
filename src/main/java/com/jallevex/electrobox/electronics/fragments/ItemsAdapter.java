/*
 * Decides, for each row of the items grid, which view type, layout, holder and click handlers it
 * gets. The list asks getItemViewType for a type number, then getLayoutId and createViewHolder for
 * that same number. bindViewHolder casts the row's object to its model class and hands the holder
 * its listeners, the favourite flag from the fragment's favouritesStore and the value of
 * ItemsFragment.isItemLocked. recycleViewHolder detaches click listeners again, and toggleItem
 * flips an id's favourite state and rebinds one row. Header and footer rows fill a whole grid line
 * through getSpanSize.
 */
package com.jallevex.electrobox.electronics.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import boards.BoardInfo;
import app.cables.InterfaceItem;
import app.calc.model.CalcItem;
import app.calc.listeners.FragmentItemClickListener;
import app.calc.listeners.HomeItemClickListener;
import components.InterfaceViewHolder;
import app.calc.listeners.ItemClickListener;
import app.calc.listeners.ItemGridViewHolder;
import app.calc.listeners.ItemViewHolder;
import app.calc.listeners.ItemViewHolder2;
import app.calc.listeners.ItemsListClickListener;
import app.calc.listeners.ItemsListClickListenerAlt;
import app.calc.listeners.NavigationClickListener;
import app.calc.listeners.ProItemViewHolder;
import components.ResourceViewHolder;
import pinout.ChipInfo;
import app.ports.PortInfo;
import electronics.reference.ReferenceCategory;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.ItemsList;

/**
 * Maps list rows of ItemsFragment to layouts, holders and click handlers; the row type number is
 * shared by getLayoutId, createViewHolder and getItemViewType and must stay in step across all
 * three.
 */
public final class ItemsAdapter implements ItemsList.ItemsCallbacks {
    /**
     * Owning fragment; favouritesStore and itemsList are read through it when binding, toggling
     * and sizing spans.
     */
    public final ItemsFragment fragment;
    
    public ItemsAdapter(ItemsFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public final int getLayoutId(int viewType) {
        // The view type comes from getItemViewType; unknown values throw.
        switch (viewType) {
            case 0: return R.layout.fake_search_control_items;
            case 1: return R.layout.interface_holder;
            case 2: return R.layout.port_holder;
            case 3: return R.layout.pinout_holder;
            case 4: return R.layout.resource_holder;
            case 5: return R.layout.calc_holder;
            case 6: return R.layout.calcs_are_new_holder;
            case 7: return R.layout.arduino_holder;
        }
        throw new RuntimeException();
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(View v, int type) {
        // Each number must build the holder class that bindViewHolder tests for. For example, type
        // 2 inflates port_holder and gets an ItemGridViewHolder, which bindViewHolder then fills
        // from a PortInfo.
        switch (type) {
            case 0: return new ItemsFragment.HeaderViewHolder(v);
            case 1: return new InterfaceViewHolder(v);
            case 2: return new ItemGridViewHolder(v);
            case 3: return new ItemViewHolder2(v);
            case 4: return new ResourceViewHolder(v);
            case 5: return new ItemViewHolder(v);
            case 6: return new ItemsFragment.ItemViewHolder(v);
            case 7: return new ProItemViewHolder(v);
        }
        throw new RuntimeException();
	}

	@Override
	public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item, int index) {
        // Dispatches on the holder class and casts the item to that holder's model, so a row whose
        // item does not match its holder throws ClassCastException. The index is fixed into the
        // list click listeners at bind time, so a row must be rebound after it moves.
        if (holder instanceof InterfaceViewHolder) {
            InterfaceItem interfaceItem = (InterfaceItem) item;
            int id = interfaceItem.id;
            InterfaceViewHolder interfaceHolder = (InterfaceViewHolder) holder;
            // Every model row gets a row click listener built from its id, plus a second listener
            // that also carries the position.
            HomeItemClickListener modeClick = new HomeItemClickListener(id, 0, this, holder);
            // The checked state comes from the fragment's favourites; enabled comes from
            // ItemsFragment.isItemLocked.
            boolean checked = this.fragment.favouritesStore.isFavourite(id);
            boolean enabled = ItemsFragment.isItemLocked(fragment, id);

            interfaceHolder.bind(modeClick, new ItemsListClickListener(this, id, index, 0), interfaceItem, checked, enabled);
        } else if (holder instanceof ItemsFragment.HeaderViewHolder) {
            RecyclerView.ViewHolder headerHolder = (ItemsFragment.HeaderViewHolder) holder;

            // The header has no model data; its whole view gets one navigation listener.
            headerHolder.itemView.setOnClickListener(new NavigationClickListener(1, this));
        } else if (holder instanceof ItemGridViewHolder) {
            PortInfo portInfo = (PortInfo) item;
            int id = portInfo.id;
            ItemGridViewHolder portHolder = (ItemGridViewHolder) holder;

            portHolder.bind(portInfo, new HomeItemClickListener(id, 0, this, holder), this.fragment.favouritesStore.isFavourite(id),
            		ItemsFragment.isItemLocked(fragment, id), new ItemsListClickListener(this, id, index, 0));

        } else if (holder instanceof ItemViewHolder2) {
            ChipInfo chipInfo = (ChipInfo) item;
            int id = chipInfo.id;
            ItemViewHolder2 pinoutHolder = (ItemViewHolder2) holder;

            // Pinout rows pair FragmentItemClickListener with ItemsListClickListenerAlt, unlike
            // most other rows.
            pinoutHolder.bind(chipInfo, new FragmentItemClickListener(this, id, holder, 0), this.fragment.favouritesStore.isFavourite(id), ItemsFragment.isItemLocked(fragment, id), new ItemsListClickListenerAlt(this, id, index, 0));
        } else if (holder instanceof ResourceViewHolder) {
            ReferenceCategory category = (ReferenceCategory) item;
            int id = category.id;
            ResourceViewHolder resourceHolder = (ResourceViewHolder) holder;

            resourceHolder.bind(category, new ItemClickListener(this, id, holder, 0), this.fragment.favouritesStore.isFavourite(id), ItemsFragment.isItemLocked(fragment, id), new ItemsListClickListener(this,id,index,0));
        } else if (holder instanceof ItemViewHolder) {
            CalcItem calcItem = (CalcItem) item;
            int id = calcItem.id;
            ItemViewHolder calcViewHolder = (ItemViewHolder) holder;

            calcViewHolder.bind(calcItem, new HomeItemClickListener(id, 0, this, holder), this.fragment.favouritesStore.isFavourite(id),
            		ItemsFragment.isItemLocked(fragment, id), new ItemsListClickListener(this, id, index, 0));
        } else if (holder instanceof ProItemViewHolder) {
            BoardInfo arduinoInfo = (BoardInfo) item;
            int id = arduinoInfo.id;
            ProItemViewHolder arduinoHolder = (ProItemViewHolder) holder;

            arduinoHolder.bind(arduinoInfo, new FragmentItemClickListener(this, id, holder, 0), this.fragment.favouritesStore.isFavourite(id),
            		ItemsFragment.isItemLocked(fragment, id), new ItemsListClickListener(this, id, index, 0));
        }
    }

	/**
	 * Flips the id's membership in the favourites and redraws only the given row; index must be that item's
	 * current position.
	 */
	public final void toggleItem(int id, int index) {
		// The favourites store is both read and written here, so a second call with the same id
		// restores the earlier state.
		if (this.fragment.favouritesStore.isFavourite(id)) {
			this.fragment.favouritesStore.removeFavourite(id);
		} else {
			this.fragment.favouritesStore.addFavourite(id);
		}

		// Rebinding the row makes bindViewHolder read isFavourite again, and that refreshes the
		// checked state.
		this.fragment.itemsList.adapter.notifyItemChanged(index);
	}

	@Override
	public final void recycleViewHolder(RecyclerView.ViewHolder holder) {
      // Removes the click listeners set during binding so recycled holders keep no listener tied
      // to an old id. Interface rows attach theirs to content.clickTarget, not to itemView.
      if (holder instanceof InterfaceViewHolder) {
          ((InterfaceViewHolder)holder).content.clickTarget.setOnClickListener(null);
      } else if (holder instanceof ItemGridViewHolder) {
          ((ItemGridViewHolder)holder).itemView.setOnClickListener(null);
      } else if (holder instanceof ItemViewHolder2) {
          ((ItemViewHolder2)holder).itemView.setOnClickListener(null);
      } else if (holder instanceof ResourceViewHolder) {
          ((ResourceViewHolder)holder).itemView.setOnClickListener(null);
      } else if (holder instanceof ItemViewHolder) {
          ((ItemViewHolder)holder).itemView.setOnClickListener(null);
      } else if (holder instanceof ItemsFragment.HeaderViewHolder) {
          RecyclerView.ViewHolder headerHolder = (ItemsFragment.HeaderViewHolder) holder;
          headerHolder.itemView.setOnClickListener(null);
      } else if (holder instanceof ProItemViewHolder) {
          ((ProItemViewHolder)holder).itemView.setOnClickListener(null);
      }
	}

	/**
	 * Returns the view type used above: markers map to 0 and 6, models to their holder type, and
	 * anything else throws.
	 */
	@Override
	public final int getItemViewType(Object item) {
      // The two marker rows are checked first and have no id.
      if (item instanceof ItemsFragment.HeaderItem) return 0;
      if (item instanceof ItemsFragment.FooterItem) return 6;

      if (item instanceof InterfaceItem) return 1;
      if (item instanceof PortInfo) return 2;
      if (item instanceof ChipInfo) return 3;
      if (item instanceof ReferenceCategory) return 4;
      if (item instanceof CalcItem) return 5;
      if (item instanceof BoardInfo) return 7;

      throw new RuntimeException();
	}

	@Override
    public final int getSpanSize(int index) {
        // Header and footer take every span and all other rows take one. With 3 spans, a header
        // returns 3 and a chip row returns 1, so three models share a line.
        Object item = this.fragment.itemsList.adapter.getItem(index);
        if (item instanceof ItemsFragment.HeaderItem || item instanceof ItemsFragment.FooterItem) {
            return this.fragment.itemsList.getSpansCount();
        } else {
            return 1;
        }
    }
	
}
