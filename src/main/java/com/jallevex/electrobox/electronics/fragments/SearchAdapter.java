/*
 * Adapts a mixed list of search results for ItemsList: String section headers plus six kinds of
 * item (interfaces, ports, chips, reference categories, calculators and boards). getItemViewType
 * turns an item's class into a number from 0 to 6, and getLayoutId and createViewHolder turn that
 * same number into a layout and a holder. bindViewHolder then picks its branch by holder class,
 * casts the item back and wires a click listener and a favourite listener onto the row. Favourite
 * state lives in searchFragment.filter; toggleFavorite flips it and asks the list to rebind that
 * row. recycleViewHolder drops click listeners when rows are recycled.
 */
package com.jallevex.electrobox.electronics.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import boards.BoardInfo;

import app.cables.InterfaceItem;

import app.calc.model.CalcItem;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.ItemsList;

import app.calc.listeners.FragmentItemClickListener;
import components.InterfaceViewHolder;
import app.calc.listeners.ItemClickListener;
import app.calc.listeners.ItemGridViewHolder;
import app.calc.listeners.ItemViewHolder;
import app.calc.listeners.ItemViewHolder2;
import app.calc.listeners.ItemsListClickListener;
import app.calc.listeners.ItemsListClickListenerAlt;
import app.calc.listeners.ProItemViewHolder;
import components.ResourceViewHolder;
import app.calc.listeners.ResistorDotClickListener;

import pinout.ChipInfo;

import app.ports.PortInfo;

import electronics.reference.ReferenceCategory;

import app.calc.views.MultiClickListener;

public final class SearchAdapter implements ItemsList.ItemsCallbacks {
   /**
    * Shared with every listener built in bindViewHolder through this adapter; its filter holds
    * favourite ids and its itemsList owns the RecyclerView adapter that is refreshed here.
    */
   public final SearchFragment searchFragment;
   /**
    * Top padding for headers: headerPadding for the header at position 0, itemPadding for every
    * later header.
    */
   public final int itemPadding, headerPadding;

   public SearchAdapter(SearchFragment searcher, int itemPadding, int headerPadding) {
      this.searchFragment = searcher;
      this.itemPadding = itemPadding;
      this.headerPadding = headerPadding;
   }

   /**
    * Each view-type number from getItemViewType must match the same case in createViewHolder and
    * bindViewHolder.
    */
   @Override public final int getLayoutId(int type) {
      switch(type) {
         case 0: return R.layout.search_header_holder;
         case 1: return R.layout.interface_holder;
         case 2: return R.layout.port_holder;
         case 3: return R.layout.pinout_holder;
         case 4: return R.layout.resource_holder;
         case 5: return R.layout.calc_holder;
         case 6: return R.layout.arduino_holder;
         // Any number outside 0 to 6 fails fast, so a new item kind needs a case here, in
         // createViewHolder, in bindViewHolder and in getItemViewType.
         default: throw new RuntimeException();
      }
   }

   /**
    * Holder classes must line up with getLayoutId; bindViewHolder picks its branch by holder
    * class, so a mismatch sends the item to the wrong cast.
    */
   @Override public final RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
      switch(viewType) {
         case 0: return new SearchFragment.SearchHolder(view);
         case 1: return new InterfaceViewHolder(view);
         case 2: return new ItemGridViewHolder(view);
         case 3: return new ItemViewHolder2(view);
         case 4: return new ResourceViewHolder(view);
         case 5: return new ItemViewHolder(view);
         case 6: return new ProItemViewHolder(view);
         default: throw new RuntimeException();
      }
   }

   /**
    * Headers span the full row count reported by getSpansCount, and every other item takes one
    * cell; with 3 spans a header fills its own row and the results below it sit three to a row.
    */
   @Override public final int getSpanSize(int position) {
      if(searchFragment.itemsList.adapter.getItem(position) instanceof String)
         return searchFragment.itemsList.getSpansCount();

      return 1;
   }

   @Override @SuppressWarnings("unchecked") public final void bindViewHolder(
      RecyclerView.ViewHolder holder,
      Object item,
      int position) {
      // Each branch casts item to the class that getItemViewType paired with this holder's view
      // type. Listeners are built fresh on every bind, capturing this row's id and adapter
      // position, and isFavorite is read again each time, so a rebind after a toggle shows the new
      // state.
      if(holder instanceof InterfaceViewHolder) {
         final InterfaceItem interfaceItem = (InterfaceItem)item;
         final int itemId = interfaceItem.id;
         final InterfaceViewHolder interfaceHolder = (InterfaceViewHolder)holder;
         View.OnClickListener clickListener = new MultiClickListener(itemId, 2, this, holder);
         View.OnClickListener favoriteListener = new ItemsListClickListener(this, itemId,
            position, 1);

         boolean isFavorite = searchFragment.filter.isFavourite(itemId);
         boolean isSelectable = SearchFragment.isSelectable(searchFragment, itemId);
         interfaceHolder.bind(clickListener, favoriteListener, interfaceItem, isFavorite,
            isSelectable);
      }

      else if(holder instanceof SearchFragment.SearchHolder) {
         final SearchFragment.SearchHolder searchHolder = (SearchFragment.SearchHolder)holder;
         // Only the first header uses headerPadding. A header further down, for example at
         // position 5, gets itemPadding so that it stands apart from the rows above it. Left,
         // right and bottom padding are set to zero.
         final int padding = position != 0 ? itemPadding : headerPadding;
         final String headerText = (String)item;
         searchHolder.textView.setText(headerText);
         searchHolder.itemView.setPadding(0, padding, 0, 0);
      }

      else if(holder instanceof ItemGridViewHolder) {
         final PortInfo portInfo = (PortInfo)item;
         final int itemId = portInfo.id;
         final ItemGridViewHolder portHolder = (ItemGridViewHolder)holder;
         View.OnClickListener clickListener = new FragmentItemClickListener(this, itemId,
            holder, 1);

         boolean isFavorite = searchFragment.filter.isFavourite(itemId);
         boolean isSelectable = SearchFragment.isSelectable(searchFragment, itemId);
         View.OnClickListener favoriteListener = new ItemsListClickListenerAlt(this, itemId,
            position, 1);
         portHolder.bind(portInfo, clickListener, isFavorite, isSelectable, favoriteListener);
      }

      else if(holder instanceof ItemViewHolder2) {
         final ChipInfo pinoutInfo = (ChipInfo)item;
         final int itemId = pinoutInfo.id;
         final ItemViewHolder2 pinoutHolder = (ItemViewHolder2)holder;
         View.OnClickListener clickListener = new ItemClickListener(this, itemId, holder, 1);
         boolean isFavorite = searchFragment.filter.isFavourite(itemId);
         boolean isSelectable = SearchFragment.isSelectable(searchFragment, itemId);
         View.OnClickListener favoriteListener = new ItemsListClickListener(this, itemId,
            position, 1);
         pinoutHolder.bind(pinoutInfo, clickListener, isFavorite, isSelectable, favoriteListener);
      }

      else if(holder instanceof ResourceViewHolder) {
         // Reference and calculator rows get a ResistorDotClickListener with a final argument of
         // 0, while the other item kinds use a final argument of 1.
         final ReferenceCategory referenceItem = (ReferenceCategory)item;
         final int itemId = referenceItem.id;
         final ResourceViewHolder resourceHolder = (ResourceViewHolder)holder;
         View.OnClickListener clickListener = new MultiClickListener(itemId, 2, this,
            holder);

         boolean isFavorite = searchFragment.filter.isFavourite(itemId);
         boolean isSelectable = SearchFragment.isSelectable(searchFragment, itemId);
         View.OnClickListener favoriteListener = new ResistorDotClickListener(this, itemId,
            position, 0);
         resourceHolder.bind(referenceItem, clickListener, isFavorite, isSelectable,
            favoriteListener);
      }

      else if(holder instanceof ItemViewHolder) {
         final CalcItem calcItem = (CalcItem)item;
         final int itemId = calcItem.id;
         final ItemViewHolder calcHolder = (ItemViewHolder)holder;
         View.OnClickListener clickListener = new MultiClickListener(itemId, 2, this,
            holder);

         boolean isFavorite = searchFragment.filter.isFavourite(itemId);
         boolean isSelectable = SearchFragment.isSelectable(searchFragment, itemId);
         View.OnClickListener favoriteListener = new ResistorDotClickListener(this, itemId,
            position, 0);
         calcHolder.bind(calcItem, clickListener, isFavorite, isSelectable, favoriteListener);
      }

      else if(holder instanceof ProItemViewHolder) {
         final BoardInfo boardInfo = (BoardInfo)item;
         final int itemId = boardInfo.id;
         final ProItemViewHolder microHolder = (ProItemViewHolder)holder;
         View.OnClickListener clickListener = new FragmentItemClickListener(this, itemId,
            holder, 1);

         boolean isFavorite = searchFragment.filter.isFavourite(itemId);
         boolean isSelectable = SearchFragment.isSelectable(searchFragment, itemId);
         View.OnClickListener favoriteListener = new ItemsListClickListener(this, itemId,
            position, 1);
         microHolder.bind(boardInfo, clickListener, isFavorite, isSelectable, favoriteListener);
      }
   }

   /**
    * Flips membership of itemId in the filter, then notifyItemChanged rebinds the row, and
    * bindViewHolder reads isFavourite again. The position must still be the row showing itemId, or
    * a different row is redrawn.
    */
   public final void toggleFavorite(int itemId, int position) {
      if(searchFragment.filter.isFavourite(itemId))
         searchFragment.filter.removeFavourite(itemId);

      else
         searchFragment.filter.addFavourite(itemId);

      searchFragment.itemsList.adapter.notifyItemChanged(position);
   }

   /**
    * Returns the view-type number consumed by getLayoutId and createViewHolder, e.g. a PortInfo
    * gives 2, which maps to port_holder and ItemGridViewHolder.
    */
   @Override public final int getItemViewType(Object item) {
      // String is tested first because headers are plain strings. Any other class throws, so every
      // object in the list must be one of these seven types.
      if(item instanceof String) return 0;
      if(item instanceof InterfaceItem) return 1;
      if(item instanceof PortInfo) return 2;
      if(item instanceof ChipInfo) return 3;
      if(item instanceof ReferenceCategory) return 4;
      if(item instanceof CalcItem) return 5;
      if(item instanceof BoardInfo) return 6;
      throw new RuntimeException();
   }

   /**
    * Clears row click listeners so that a recycled holder no longer points at listeners carrying
    * the old item id. For interface rows the listener sits on content.clickTarget rather than
    * itemView. Header holders have nothing to clear.
    */
   @Override public final void recycleViewHolder(RecyclerView.ViewHolder viewHolder) {
      if(viewHolder instanceof InterfaceViewHolder)
         ((InterfaceViewHolder)viewHolder).content.clickTarget.setOnClickListener(null);

      else if(viewHolder instanceof ItemGridViewHolder)
         viewHolder.itemView.setOnClickListener(null);

      else if(viewHolder instanceof ItemViewHolder2)
         viewHolder.itemView.setOnClickListener(null);

      else if(viewHolder instanceof ResourceViewHolder)
         viewHolder.itemView.setOnClickListener(null);

      else if(viewHolder instanceof ItemViewHolder)
         viewHolder.itemView.setOnClickListener(null);

      else if(viewHolder instanceof ProItemViewHolder)
         viewHolder.itemView.setOnClickListener(null);
   }
}
