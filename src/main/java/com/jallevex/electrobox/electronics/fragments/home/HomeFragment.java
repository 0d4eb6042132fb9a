/*
 * Builds and maintains the home page: a notification badge, a news carousel, up to ten favourite
 * rows, a working-on carousel, two settings switches and an optional rating prompt. setup
 * assembles everything and finally registers this fragment with the parent's favourites,
 * favoriteIds and notificationCenter listener lists and a SwitchStateListener with settings;
 * unregisterListeners removes those same four, so the two calls must come in pairs. favs holds
 * favourite ids in the same order as the child views of favsList, and onFavouriteChanged and
 * onOrderChanged edit both together, trimming back to ten on insert. onChanged refreshes the
 * working-on row whose id changed.
 */
package com.jallevex.electrobox.electronics.fragments.home;

import repository.ItemRepository;

import pages.BaseFragment;
import pages.FragmentHost;
import app.navigation.ElectronicsFragmentsParent;

import adapters.ItemListAdapter;

import app.ui.listeners.InstallStatusCallback;
import homeviews.NewsViewHolder;
import app.ui.listeners.ScrollElevationListener;
import app.ui.listeners.SwitchStateListener;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.WorkViewHolder;

import app.calc.views.ToggleClickListener;

import app.calc.listeners.ButtonClickListener;
import app.calc.listeners.CalcClickListener;
import app.calc.listeners.CalculateClickListener;
import app.calc.listeners.FragmentItemClickListener;
import app.calc.listeners.HomeItemClickListener;
import app.calc.listeners.MixedClickListener;
import app.calc.listeners.MultiActionClickListener;
import app.calc.listeners.SortOptionClickListener;

import app.calc.model.CalcItem;

import app.cables.CableCatalog;
import app.cables.InterfaceItem;

import app.loader.FavoriteIds;
import app.loader.FavouritesStore;
import app.loader.InstallDateState;
import app.loader.RateState;
import app.loader.SettingsState;

import notifications.NotificationCenter;
import notifications.ServerNotification;
import notifications.NotificationItem;

import app.ports.PortFamily;
import app.ports.PortInfo;
import app.ports.PortRegistry;

import app.ports2.ItemAdapter;
import app.ports2.PortCatalog;

import util.ColorUtils;

import boards.BoardInfo;
import boards.BoardSpecRegistry;

import electronics.reference.ReferenceCategory;

import pinout.ChipInfo;

import widgets.RatingController;
import widgets.ScrollLayoutManager;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.CustomSwitch;
import com.jallevex.electrobox.electronics.ui.IndicatorDots;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked") public class HomeFragment extends BaseFragment
   implements FavouritesStore.FavouritesListener, FavoriteIds.FavoriteListener,
   NotificationCenter.NotificationListener {
   public static final int DEFAULT_ID;
   /**
    * Raw list of Integer ids for the favourites shown; index i in favs is used as child i of
    * favsList by the change handlers.
    */
   public ArrayList favs;
   public IndicatorDots newsIndicator, workingOnIndicator;
   public ViewGroup favsList;
   public final NewsAdapter newsAdapter = new NewsAdapter();
   public final WishAdapter workingOnAdapter = new WishAdapter();
   /**
    * Set of ids that WishAdapter checks to draw its star. It is assigned in setup before the
    * working-on adapter is attached.
    */
   public FavoriteIds favorites;
   /**
    * Kept so that unregisterListeners can remove the exact instance that setup added to
    * settings.listeners.
    */
   private SwitchStateListener settingsListener;

   static {
      DEFAULT_ID = 0;
   }

   public HomeFragment(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override public final boolean isOverlay() {
      return false;
   }

   /**
    * Nothing is saved, and saveState and restoreState both return null; the page is rebuilt from
    * the parent's stores in setup.
    */
   @Override public final Serializable saveState() {
      return null;
   }

   /**
    * On removal, the id's index removes both the row and the id, then fillFavorites may append a
    * replacement at the end. An id that is not shown changes nothing but the empty state.
    */
   @Override public final void onFavouriteChanged(int itemId, boolean fav) {
      if(!fav) {
         for(int i = 0; i < favs.size(); i++) {
            // The cast unboxes, so ids are compared as int values, not as Integer identities.
            if((Integer)favs.get(i) == itemId) {
               favs.remove(i);
               favsList.removeViewAt(i);
               fillFavorites();
               updateEmptyState();
               return;
            }
         }
      }

      else {
         final int childCount = favsList.getChildCount();
         // The old top row is no longer first, so it gains a separator before the new row goes
         // above it.
         if(childCount > 0)
            favsList.getChildAt(0).findViewById(R.id.separator).setVisibility(VISIBLE);

         final View favView = createFavView(itemId, false);
         favsList.addView(favView, 0);
         favs.add(0, itemId);
         // Keeps the ten-row cap: with ten shown, adding one makes eleven, and index 10 (the
         // previous last) is dropped from both lists.
         if(favs.size() > 10) {
            favs.remove(10);
            favsList.removeViewAt(10);
         }
      }

      updateEmptyState();
   }

   /**
    * A shown item is detached and reinserted at toIndex, reusing its existing view. If toIndex
    * lies past the rows left after removal, the item has left the shown range, so the row is not
    * reinserted and fillFavorites refills the last slot instead; with ten shown, moving index 2 to
    * 15 leaves 9 rows, 15 > 9, so the refill path runs.
    */
   @Override public final void onOrderChanged(int itemId, int toIndex) {
      for(int i = 0; i < favs.size(); i++) {
         if((Integer)favs.get(i) == itemId) {
            final View favView = favsList.getChildAt(i);
            favsList.removeViewAt(i);
            favs.remove(i);
            if(toIndex > favsList.getChildCount()) {
               fillFavorites();
               return;
            }

            favsList.addView(favView, toIndex);
            favs.add(toIndex, itemId);
            return;
         }
      }

      // An item from beyond the shown ten moved into the shown range is added there.
      if(toIndex < 10 && toIndex <= favsList.getChildCount()) {
         // The row gets a separator unless it becomes the top row. A null view means the
         // repository has no item for this id, so nothing is added.
         final View favView = createFavView(itemId, toIndex > 0);
         if(favView == null) return;
         if(toIndex == 0 && favsList.getChildCount() > 0)
            favsList.getChildAt(0).findViewById(R.id.separator).setVisibility(VISIBLE);
         favsList.addView(favView, toIndex);
         favs.add(toIndex, itemId);
         if(favs.size() > 10) {
            favs.remove(10);
            favsList.removeViewAt(10);
         }
      }
   }

   @Override @SuppressWarnings("ConstantConditions") public final void setup(
      Serializable arg,
      FragmentHost host) {
      super.setup(arg, host);
      final ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent)host;
      findViewById(R.id.notification).setOnClickListener(new CalcClickListener(2, this));
      final NotificationCenter notificationCenter = ((ElectronicsFragmentsParent)getFragmentParent()).notificationCenter;
      // The notification list is built once and then reused
      if(notificationCenter.cache == null) {
         // Filled only on the first setup; later setups reuse the stored list as it is.
         notificationCenter.cache = new ArrayList<>();
         // Type 0 gets a welcome item and update notices (type 3) a plain copy; other types are
         // not shown (the notifications page has no view for them), so they are left out.
         for(final ServerNotification info: notificationCenter.repository.notificationCache.notifications) {
            final int type = info.type;
            if(type == 0)
               notificationCenter.cache.add(new NotificationItem(info.id, type, info.message, info.timestamp, info.read));
            else if(type == 3)
               notificationCenter.cache.add(new ServerNotification(info.id, type, info.message, info.timestamp, info.read));
         }
      }

      final ArrayList<ServerNotification> notificationsList = notificationCenter.cache;
      // The badge shows only when the list is non-empty and its last entry is unread; the isEmpty
      // check guards get(size - 1). With three entries and the last read, the badge stays hidden
      // even if earlier ones are unread.
      findViewById(R.id.notification_badge).setVisibility(!notificationsList.isEmpty()
         && !notificationsList.get(notificationsList.size() - 1).read ? VISIBLE : GONE);
      final RecyclerView newsView = (RecyclerView)findViewById(R.id.news_list);
      newsView.getContext();
      final ScrollLayoutManager newsLayoutManager = new ScrollLayoutManager();
      newsView.setLayoutManager(newsLayoutManager);
      newsView.setLayoutManager(newsLayoutManager);
      newsView.setAdapter(newsAdapter);
      newsIndicator = ((IndicatorDots)findViewById(R.id.news_indicator));
      newsView.addOnScrollListener(new NewsScrollListener(this, newsLayoutManager));
      // Seven fixed repository ids fill the news carousel, in this order.
      final ArrayList<Object> items = new ArrayList<>();
      items.add(ItemRepository.getById(4002));
      items.add(ItemRepository.getById(4004));
      items.add(ItemRepository.getById(4003));
      items.add(ItemRepository.getById(4013));
      items.add(ItemRepository.getById(4009));
      items.add(ItemRepository.getById(4012));
      items.add(ItemRepository.getById(4008));
      newsAdapter.setItems(items);
      // The dot count is fixed at the seven items added above, so both must change together.
      newsIndicator.setDotsCount(7);
      findViewById(R.id.quick_access).setOnClickListener(new CalculateClickListener(this, 3));
      favsList = (ViewGroup)findViewById(R.id.favs_list);
      // The parent's list is read, then favs is replaced by a new ArrayList of at most its first
      // ten ids, so later removals here leave the parent's list untouched.
      favs = ((ElectronicsFragmentsParent)getFragmentParent()).favourites.getFavourites();
      ArrayList subList = favs;
      subList = new ArrayList(subList.subList(0, Math.min(subList.size(), 10)));
      favs = subList;
      // Clears rows left from any earlier setup before rebuilding.
      favsList.removeAllViews();
      // True once a row exists, so every row after the first gets a separator.
      boolean addSeparator = false;
      // Ids unknown to the repository get no row and do not advance addSeparator.
      for(final Integer favId: (ArrayList<Integer>)favs) {
         final View favView = createFavView(favId, addSeparator);
         if(favView != null) {
            favsList.addView(favView);
            addSeparator = true;
         }
      }

      updateEmptyState();
      favorites = ((ElectronicsFragmentsParent)getFragmentParent()).favoriteIds;
      final RecyclerView workingOnView = (RecyclerView)findViewById(R.id.working_on_list);
      workingOnView.getContext();
      final ScrollLayoutManager workingOnLayoutManager = new ScrollLayoutManager();
      workingOnView.setLayoutManager(workingOnLayoutManager);
      workingOnView.setAdapter(workingOnAdapter);
      findViewById(R.id.working_on).setOnClickListener(new SortOptionClickListener(4, this));
      workingOnIndicator = (IndicatorDots)findViewById(R.id.working_on_indicator);
      workingOnView.addOnScrollListener(new HomeScrollListener(this, workingOnLayoutManager));
      // Eight ports go in this fixed order. The subList cap of ten keeps all eight, and the copy
      // detaches the adapter's list from workingOnItems; the dot count follows copy.size().
      final ArrayList<ItemAdapter> workingOnItems = new ArrayList<>();
      workingOnItems.add(PortCatalog.PortTable.getPort(2));
      workingOnItems.add(PortCatalog.PortTable.getPort(4));
      workingOnItems.add(PortCatalog.PortTable.getPort(1));
      workingOnItems.add(PortCatalog.PortTable.getPort(6));
      workingOnItems.add(PortCatalog.PortTable.getPort(0));
      workingOnItems.add(PortCatalog.PortTable.getPort(3));
      workingOnItems.add(PortCatalog.PortTable.getPort(5));
      workingOnItems.add(PortCatalog.PortTable.getPort(7));
      final List subItems = workingOnItems.subList(0, Math.min(10, workingOnItems.size()));
      final ArrayList<ItemAdapter> copy = new ArrayList<>(subItems);
      workingOnAdapter.setItems(copy);
      workingOnIndicator.setDotsCount(copy.size());
      findViewById(R.id.settings).setOnClickListener(new ButtonClickListener(1, this));
      final CustomSwitch darkModeSwitch = (CustomSwitch)findViewById(R.id.dark_mode_switch);
      final CustomSwitch keepScreenOnSwitch = (CustomSwitch)findViewById(R.id.keep_screen_on_switch);
      final SettingsState settings = ((ElectronicsFragmentsParent)getFragmentParent()).settings;
      // Each switch starts from the stored setting, its touch area gets a click listener, and
      // settingsListener is registered so that settings changes can reach the switches.
      darkModeSwitch.setState(settings.isDarkMode());
      findViewById(R.id.dark_mode_switch_touch).setOnClickListener(new MultiActionClickListener(1,
         settings, darkModeSwitch));
      keepScreenOnSwitch.setState(settings.isKeepScreenOn());
      findViewById(R.id.keep_screen_on_switch_touch).setOnClickListener(new MixedClickListener(2,
         settings, keepScreenOnSwitch));
      settingsListener = new SwitchStateListener(darkModeSwitch, settings,
         keepScreenOnSwitch);
      settings.listeners.add(settingsListener);
      final ViewGroup message = (ViewGroup)findViewById(R.id.message);
      final View rateSection = findViewById(R.id.rate_section);
      final RateState rateState = ((ElectronicsFragmentsParent)getFragmentParent()).rateState;
      final InstallDateState installDate = rateState.store;
      // Both values are cast from stored prefs and unboxed; the keys' defaults are 0.
      final long installTime = (Long)installDate.store.get(installDate.installDateKey);
      final Date installed = new Date(installTime);
      final long lastPromptTime = (Long)rateState.installState.get(rateState.dateKey);
      final Date lastPrompt = new Date(lastPromptTime);
      boolean showRating;
      // First prompt an hour after install, later ones 15 days after the last, never after a 5
      if(lastPrompt.getTime() == 0L) {
         final Date now = new Date();
         final Calendar due = Calendar.getInstance();
         due.setTime(installed);
         final Calendar current = Calendar.getInstance();
         current.setTime(now);
         // First-prompt case: installed at 10:00, due becomes 11:00 and the section shows only
         // when now is strictly after that.
         due.add(Calendar.HOUR_OF_DAY, 1);
         showRating = current.after(due);
      }

      else if((Integer)rateState.installState.get(rateState.starsKey) == 5)
         showRating = false;

      else {
         final Date now = new Date();
         final Calendar due = Calendar.getInstance();
         due.setTime(lastPrompt);
         final Calendar current = Calendar.getInstance();
         current.setTime(now);
         // Later prompts: a last prompt on day 1 at 09:00 becomes due after day 16 at 09:00.
         due.add(Calendar.DAY_OF_YEAR, 15);
         showRating = current.after(due);
      }

      if(!showRating) rateSection.setVisibility(GONE);
      else {
         // When shown, rateState.rated is set and the section is bound to a RatingController with
         // a callback holding this fragment, rateState and the section.
         rateState.rated = true;
         new RatingController().bind(rateSection, new InstallStatusCallback(this, rateState,
            rateSection));
      }

      final View header = findViewById(R.id.header);
      // The header's elevation is driven by the main scroll position through
      // ScrollElevationListener, using the title bar elevation dimension.
      final int elevation = getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
      ((NestedScrollView)findViewById(R.id.main_scroll)).setOnScrollChangeListener(new ScrollElevationListener(
         header, elevation, 0));
      // Registration comes last, so callbacks arrive only after favs, favsList, favorites and both
      // adapters exist.
      parent.favourites.listeners.add(this);
      parent.favoriteIds.listeners.add(this);
      parent.notificationCenter.listeners.add(this);
   }

   /**
    * Removes the same four registrations made at the end of setup, including the exact
    * settingsListener instance.
    */
   @Override public final void unregisterListeners() {
      ((ElectronicsFragmentsParent)getFragmentParent()).favourites.listeners.remove(this);
      ((ElectronicsFragmentsParent)getFragmentParent()).favoriteIds.listeners.remove(this);
      ((ElectronicsFragmentsParent)getFragmentParent()).notificationCenter.listeners.remove(this);
      ((ElectronicsFragmentsParent)getFragmentParent()).settings.listeners.remove(settingsListener);
   }

   @Override public final Serializable restoreState(Serializable itemId) {
      return null;
   }

   @Override public final void hideNotificationBadge() {
      findViewById(R.id.notification_badge).setVisibility(GONE);
   }

   /**
    * Refills the last slot after a row leaves. It does nothing unless favs still has at least nine
    * ids and the parent's full list has at least ten, and then it appends whatever the full list
    * holds at index 9.
    */
   public final void fillFavorites() {
      if(favs.size() < 9) return;
      // Only the full list can supply a tenth favourite for the last slot
      final ArrayList<Integer> allFavorites = ((ElectronicsFragmentsParent)getFragmentParent()).favourites.getFavourites();
      if(allFavorites.size() < 10) return;
      final Integer newItemId = allFavorites.get(9);
      // The appended row gets a separator whenever rows remain above it.
      final View favView = createFavView(newItemId, !(favs.isEmpty()));
      favsList.addView(favView);
      favs.add(newItemId);
   }

   /**
    * Builds one favourite row, or returns null if the repository has no item for the id; callers
    * in setup and onOrderChanged check for that. Each branch resolves a title, a description and
    * an image from the item's resources. Port descriptions format the family name, chip
    * descriptions format cable and port titles, and board titles are plain strings. An unknown
    * type gets null text and image 0.
    */
   public final View createFavView(int favId, boolean addSeparator) {
      final Object favItem = ItemRepository.getById(favId);
      if(favItem == null) return null;

      String title;
      String description;
      int imageDrawable = 0;

      if(favItem instanceof InterfaceItem) {
         title = getContext().getString(((InterfaceItem)favItem).title);
         description = getContext().getString(((InterfaceItem)favItem).description);
         imageDrawable = ((InterfaceItem)favItem).imageRes;
      }

      else if(favItem instanceof PortInfo) {
         title = getContext().getString(((PortInfo)favItem).title);
         description = getContext().getString(R.string.port_family, getContext().getString(
            PortFamily.getFamily(((PortInfo)favItem).familyId).nameRes));
         imageDrawable = ((PortInfo)favItem).imageRes;
      }

      else if(favItem instanceof ChipInfo) {
         title = getContext().getString(((ChipInfo)favItem).title);
         description = getContext().getString(R.string.port_and_interface, getContext().getString(
            CableCatalog.getCable(((ChipInfo)favItem).interfaceId).title), getContext().getString(
            PortRegistry.getPort(((ChipInfo)favItem).portId).title));
         imageDrawable = ((ChipInfo)favItem).imageRes;
      }

      else if(favItem instanceof ReferenceCategory) {
         title = getContext().getString(((ReferenceCategory)favItem).title);
         description = getContext().getString(((ReferenceCategory)favItem).description);
         imageDrawable = ((ReferenceCategory)favItem).iconRes;
      }

      else if(favItem instanceof CalcItem) {
         title = getContext().getString(((CalcItem)favItem).title);
         description = getContext().getString(((CalcItem)favItem).description);
         imageDrawable = ((CalcItem)favItem).iconRes;
      }

      else if(favItem instanceof BoardInfo) {
         title = ((BoardInfo)favItem).name;
         description = getContext().getString(R.string.microcontroller_placeholder,
            BoardSpecRegistry.getSpec(((BoardInfo)favItem).id).name);
         imageDrawable = ((BoardInfo)favItem).iconRes;
      }

      else {
         title = null;
         description = null;
      }

      // Inflated without attaching, so the caller chooses the position through addView.
      final View favView = LayoutInflater.from(favsList.getContext()).inflate(
         R.layout.fav_holder, favsList, false);
      final ImageView favImageView = ((ImageView)favView.findViewById(R.id.image));
      favImageView.setImageResource(imageDrawable);
      final TextView titleView = ((TextView)favView.findViewById(R.id.title));
      titleView.setText(title);
      final TextView descriptionView = ((TextView)favView.findViewById(R.id.desc));
      descriptionView.setText(description);
      if(addSeparator) favView.findViewById(R.id.separator).setVisibility(VISIBLE);
      favView.setOnClickListener(null);
      favView.setOnClickListener(new FragmentItemClickListener(this, favView, favId));
      return favView;
   }

   /**
    * The empty placeholder shows exactly when favsList has no rows; every path that adds or
    * removes rows calls this afterwards.
    */
   public final void updateEmptyState() {
      findViewById(R.id.empty_favs).setVisibility(favsList.getChildCount() > 0 ? GONE : VISIBLE);
   }

   /**
    * Linear search over the working-on rows; only the first row with a matching id is rebound.
    */
   @Override public final void onChanged(int favoriteId) {
      final int itemCount = workingOnAdapter.getItemCount();
      for(int i = 0; i < itemCount; i++) {
         if(((ItemAdapter)workingOnAdapter.getItem(i)).id == favoriteId) {
            workingOnAdapter.notifyItemChanged(i);
            return;
         }
      }
   }

   /**
    * Binds working-on ports into wish_holder_home rows. The star state comes from favorites, and
    * status 1 shows doneLayout, 2 shows inProgressLayout, and any other value hides both.
    */
   public final class WishAdapter extends ItemListAdapter<ItemAdapter> {
      public final HomeFragment outer = HomeFragment.this;

      @Override public final int getLayoutId(int viewType) {
         return R.layout.wish_holder_home;
      }

      @Override public final RecyclerView.ViewHolder onCreateViewHolder(
         View view,
         int viewType) {
         return new WorkViewHolder(view);
      }

      @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         final ItemAdapter portItem = getItem(position);
         View.OnClickListener clickListener = new ItemClickListener(this, holder, portItem);
         // Built with this row's item and position at bind time.
         View.OnClickListener favoriteListener = new ToggleClickListener(this, portItem,
            position);

         final boolean isFavorite = favorites.contains(portItem.id);
         WorkViewHolder wishHolder = (WorkViewHolder)holder;
         View itemView = wishHolder.itemView;
         ImageView portImage = wishHolder.image;
         TextView portTitle = wishHolder.title;
         View usbA = wishHolder.doneLayout;
         View usbC = wishHolder.inProgressLayout;
         View favoriteIcon = wishHolder.notifyContainer;
         View starIcon = wishHolder.wishNotifyOn;
         View borderStar = wishHolder.wishNotifyOff;
         itemView.setOnClickListener(clickListener);
         portImage.setImageResource(portItem.imageRes);
         portTitle.setText(portItem.title);
         int portType = portItem.status;
         usbA.setVisibility(portType == 1 ? VISIBLE : GONE);
         usbC.setVisibility(portType == 2 ? VISIBLE : GONE);
         // Exactly one of the two star views is visible for each row.
         starIcon.setVisibility(isFavorite ? VISIBLE : GONE);
         borderStar.setVisibility(isFavorite ? GONE : VISIBLE);
         favoriteIcon.setOnClickListener(favoriteListener);
      }
   }

   /**
    * Binds the mixed news items. Each branch takes the id, title resource, description and image;
    * only reference categories and calculators supply a colour, so other kinds keep
    * gradientColorId at 0.
    */
   public final class NewsAdapter extends ItemListAdapter<Object> {
      public final HomeFragment outer = HomeFragment.this;

      @Override public final int getLayoutId(int viewType) {
         return R.layout.news_holder;
      }

      @Override public final RecyclerView.ViewHolder onCreateViewHolder(
         View view,
         int viewType) {
         return new NewsViewHolder(view);
      }

      @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         final Object newsItem = getItem(position);
         String description = null;
         int titleRes = 0;
         int imageDrawable = 0;
         int itemId = 0;
         int gradientColorId = 0;
         if(newsItem instanceof InterfaceItem) {
            itemId = ((InterfaceItem)newsItem).id;
            description = getContext().getString(((InterfaceItem)newsItem).description);
            titleRes = ((InterfaceItem)newsItem).title;
            imageDrawable = ((InterfaceItem)newsItem).imageRes;
         } else if(newsItem instanceof PortInfo) {
            itemId = ((PortInfo)newsItem).id;
            description = getContext().getString(R.string.port_family, getContext().getString(
               PortFamily.getFamily(((PortInfo)newsItem).familyId).nameRes));
            titleRes = ((PortInfo)newsItem).title;
            imageDrawable = ((PortInfo)newsItem).imageRes;
         } else if(newsItem instanceof ChipInfo) {
            itemId = ((ChipInfo)newsItem).id;
            description = getContext().getString(R.string.port_and_interface, getContext().getString(
               CableCatalog.getCable(((ChipInfo)newsItem).interfaceId).title), getContext().getString(
               PortRegistry.getPort(((ChipInfo)newsItem).portId).title));
            titleRes = ((ChipInfo)newsItem).title;
            imageDrawable = ((ChipInfo)newsItem).imageRes;
         } else if(newsItem instanceof ReferenceCategory) {
            itemId = ((ReferenceCategory)newsItem).id;
            description = getContext().getString(((ReferenceCategory)newsItem).description);
            titleRes = ((ReferenceCategory)newsItem).title;
            imageDrawable = ((ReferenceCategory)newsItem).iconRes;
            gradientColorId = ((ReferenceCategory)newsItem).color;
         } else if(newsItem instanceof CalcItem) {
            itemId = ((CalcItem)newsItem).id;
            description = getContext().getString(((CalcItem)newsItem).description);
            titleRes = ((CalcItem)newsItem).title;
            imageDrawable = ((CalcItem)newsItem).iconRes;
            gradientColorId = ((CalcItem)newsItem).color;
         }

         // An item matching none of the branches keeps id 0 here.
         View.OnClickListener itemClickListener = new HomeItemClickListener(this, holder, itemId);
         final NewsViewHolder newsHolder = (NewsViewHolder)holder;
         newsHolder.itemView.setOnClickListener(itemClickListener);
         newsHolder.imageView.setImageResource(imageDrawable);
         newsHolder.titleView.setText(titleRes);
         newsHolder.descriptionView.setText(description);

         // random gradient centre
         final GradientDrawable gradient = (GradientDrawable)newsHolder.backgroundView.getBackground().mutate();
         // The first stop is the colour passed through ColorUtils.withAlpha with 0.8, and the
         // second is the plain colour.
         gradient.setColors(new int[] {
            ColorUtils.withAlpha(gradientColorId, 0.8f),
            gradientColorId
         });
         // The centre is random on every bind, so a row's look changes each time it is rebound.
         gradient.setGradientCenter((float)(Math.random()), (float)(Math.random()));
      }
   }
}
