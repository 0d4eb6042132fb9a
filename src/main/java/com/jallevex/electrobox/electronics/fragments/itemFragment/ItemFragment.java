/*
 * Builds the detail screen for one catalogue item, chosen by the integer id held as this screen's
 * bundle. setup looks the id up in ItemRepository and branches on the item's runtime type:
 * interface, port, pinout, reference topic, calculator or board. Each branch inflates the matching
 * layout, binds the item's data and controls into it, and then adds the result as a child. Back
 * presses go first to the shared delegate, whose callback only the calculator and board branches
 * set, and an interstitial may follow. Each setup raises the parent's installCount, which
 * unregisterListeners later compares against 6 before refreshing the user interface.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import pages.BaseFragment;
import pages.FragmentHost;

import boards.BoardInfo;
import boards.BoardSpec;
import boards.BoardSpecCompact;
import boards.BoardSpecRegistry;

import app.cables.CableBase;
import app.cables.CableInfo;
import app.cables.ConnectionType;
import app.cables.ElectricalLayout;
import app.cables.InterfaceItem;
import app.cables.PinLayout;

import app.calc.listeners2.CalcFieldView;
import app.calc.listeners2.CalcSheetCallback;
import app.calc.listeners2.FormulaImageClickListener;
import app.calc.listeners2.PaddingLayoutListener;

import app.calc.model.CalcItem;

import colors.ColorMath;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.CustomPinoutsPortLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.InterfaceImageAdapter;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.PhonePinoutLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.RCAPinoutLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardArduinoLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardInterfaceInflater;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardPinoutLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardPortLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardResourceLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;
import com.jallevex.electrobox.electronics.ui.CalcBottomSheet;
import com.jallevex.electrobox.electronics.ui.CustomGridLayout;
import com.jallevex.electrobox.electronics.ui.FlexiFrame;
import com.jallevex.electrobox.electronics.ui.IndicatorDots;
import com.jallevex.electrobox.electronics.ui.PinoutLayout;
import com.jallevex.electrobox.electronics.ui.ScaleView;
import com.jallevex.electrobox.electronics.ui.tableview.TableView;

import app.listeners.ClickAction;
import app.listeners.ScaleListener;

import app.navigation.ElectronicsFragmentsParent;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import app.calc.listeners.ActionClickListener;
import app.calc.listeners.ButtonClickListener;
import app.calc.listeners.CalcClickListener;
import app.calc.listeners.ActionClickListener2;
import app.calc.listeners.HomeItemClickListener;
import app.calc.listeners.NavigationClickListener;
import app.calc.listeners.SortOptionClickListener;

import app.loader.FavouritesStore;
import app.loader.RateState;

import app.cable.lookup.CableIconMap;
import app.cable.lookup.CategoryItemMap;
import app.cable.lookup.ExtraItemMap;

import org.xmlpull.v1.XmlPullParserException;

import pinout.ChipInfo;
import pinout.ConnectorPinout;
import pinout.IsoCablePinout;
import pinout.PhonePinout;
import pinout.PinoutRegistry;
import pinout.RcaPinout;

import interstitial.InterstitialUnit;

import app.ports.PortInfo;

import app.ads.AdsInitializer;
import app.ads.InterstitialAdHolder;

import electronics.reference.ReferenceCategory;
import electronics.reference.ReferenceTables;
import electronics.reference.ReferenceTopic;

import repository.ItemRepository;


import strings.StringPadder;

import data.TableSources;
import parsing.TableParseOptions;
import tables.TableInflater;

import util.StringMatcher;

import app.calc.views.ArduinoScrollListener;
import app.calc.views.CheckClickListener;
import app.calc.views.DotPageScrollListener;
import app.calc.views.ElevationScrollListener;
import app.calc.views.ItemClickListener;
import app.calc.views.MultiClickListener;
import app.calc.views.PinoutGridAdapter;
import app.calc.views.PinoutScaleListener;
import app.calc.views.PinoutScrollListener;
import app.calc.views.RefreshClickListener;
import app.calc.views.ReloadClickListener;
import app.calc.views.ScrollElevationListener;
import app.calc.views.SectionClickListener;
import app.calc.views.SelectionClickListener;
import app.calc.views.ToggleClickListener;
import app.calc.views.ZoomBackHandler;

public class ItemFragment
        extends BaseFragment
{
    /**
     * One delegate lasts for the screen's whole lifetime. setup swaps in a callback for calculator
     * items (CalcSheetCallback) and board items (ZoomBackHandler). onBackPressed asks it before
     * looking at ads, and unregisterListeners calls its onDestroy, so an installed callback sees
     * every back press and the teardown. Other item types leave the callback as it was, which is
     * null on a new instance.
     */
    public final Delegate delegate = new Delegate();

    /**
     * Nothing is built here; the screen has no children until setup inflates the item's layout and
     * adds it.
     */
    public ItemFragment(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public final Serializable saveState()
    {
        // The bundle is the item id boxed as an Integer. Returning it lets restoreState hand the
        // same id back. A bundle of any other type fails this cast with ClassCastException.
        return (Integer) getBundle();
    }

    @Override
    public final Serializable restoreState(Serializable note)
    {
        // Only casts the saved note back to the Integer id and returns it; no views are built
        // here.
        return (Integer) note;
    }

    @Override
    public final boolean isSameBundle(Serializable note)
    {
        // Two screens show the same item when StringMatcher.matches accepts the current bundle and
        // the other note. Both are treated as Integer ids, so a note of any other type throws on
        // the cast before the comparison runs.
        return StringMatcher.matches(getBundle(), (Integer) note);
    }

    @Override
    public final boolean onBackPressed()
    {
        // The callback installed by the calculator or board branch gets the first chance. When it
        // reports the press as consumed, handling ends here with true and no ad is considered at
        // all.
        if (delegate.onBackPressed()) return true;
        // The parent must be an ElectronicsFragmentsParent. Its ads holder supplies the
        // eligibility check, the start time used for the delay and the loaded interstitial.
        AdsInitializer committer = ((ElectronicsFragmentsParent) getFragmentParent()).ads;
        // The interstitial only appears when ads may be shown and more than 30000 ms have passed
        // since initDate; with initDate at 1,000,000 ms it fires only after 1,030,000 ms.
        if (committer.canShowAds() && new Date().getTime() > committer.initDate.getTime() + 30000L)
        {
            InterstitialAdHolder holder = committer.interstitialLoader;
            Activity activity = committer.activity;
            // show receives the activity kept in the same ads holder, not one looked up from this
            // view.
            InterstitialUnit dialog = holder.interstitialAd;
            // With no ad loaded, the press passes on without showing anything.
            if (dialog != null)
                dialog.show(activity);
        }
        // false is returned even after an interstitial is shown, so the host still handles the
        // back press as usual.
        return false;
    }

    @Override
    public final void setup(Serializable bundle, FragmentHost fragmentParent)
    {
        // super.setup runs before any getBundle or getFragmentParent call below, which read the
        // bundle and parent given here. On the next line, installCount rises once per setup
        // whatever the item type, even when no layout matches and the screen stays empty.
        super.setup(bundle, fragmentParent);
        ((ElectronicsFragmentsParent) fragmentParent).rateState.store.installCount++;
        // id starts as the bundle id. Most branches later overwrite it with the item's own id
        // before the favourite lookups, so favourites are keyed by data.id rather than by the raw
        // bundle.
        int id = (Integer) getBundle();
        ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) getFragmentParent();
        Delegate delegate = this.delegate;
        // getById returns a plain Object, and the instanceof chain below picks the branch. A null
        // item or an unlisted type matches no branch and leaves result null.
        Object item = ItemRepository.getById(id);
        FrameLayout result = null;
        if (item instanceof InterfaceItem)
        {
            InterfaceItem interfaceItem = (InterfaceItem) item;
            // Only CableInfo has a layout here; any other InterfaceItem leaves result null.
            StandardInterfaceInflater fragment;
            if (interfaceItem instanceof CableInfo)
            {
                // The layout is inflated with this as the parent for layout params but with
                // attachToRoot false. Every branch does the same, and the single addView at the
                // end attaches whichever view was built.
                fragment = (StandardInterfaceInflater) LayoutInflater.from(getContext()).inflate(R.layout.standart_interface_layout, this, false);
                CableInfo data = (CableInfo) interfaceItem;
                // id switches to the cable's own id before the icon, category and extra-item
                // lookups and the favourite key below, so all of them agree.
                id = data.id;
                View titleBar = fragment.findViewById(R.id.title_bar);
                int elevation = fragment.getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
                NestedScrollView scroll = fragment.findViewById(R.id.main_scroll);
                // ElevationScrollListener receives the title bar and the title_bar_elevation size,
                // and reacts to the main scroll's movement.
                scroll.setOnScrollChangeListener(new ElevationScrollListener(titleBar, elevation, 0));
                TextView titleText = fragment.findViewById(R.id.title);
                titleText.setText(data.title);
                TextView fnText = fragment.findViewById(R.id.fn);
                fnText.setText(data.functionName);
                // The icon array's length drives both the image list and the dot count; an id with no
                // entry shows the interface's own picture.
                int[] drawables = CableIconMap.iconsByType.get(id, new int[]{data.imageRes});
                RecyclerView mImagesList = fragment.findViewById(R.id.images_list);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the images page sideways.
                mImagesList.setLayoutManager(new LinearLayoutManager(fragment.getContext(), 0, false));
                mImagesList.setAdapter(new InterfaceImageAdapter(drawables));
                IndicatorDots dotsIndicator = fragment.findViewById(R.id.indicators);
                // A single image hides the dots, but the count is still set to match the array.
                if (drawables.length == 1) dotsIndicator.setVisibility(View.GONE);
                dotsIndicator.setDotsCount(drawables.length);
                // The scroll listener gets the same array and indicator as the adapter, so the
                // number of dots and the number of pages come from one length.
                mImagesList.addOnScrollListener(new DotPageScrollListener((LinearLayoutManager) mImagesList.getLayoutManager(), drawables, dotsIndicator));
                TextView shortDescText = fragment.findViewById(R.id.short_desc);
                shortDescText.setText(data.description);
                // Each flag below turns on one chip. All start false, so a cable list with no
                // entries produces no chips at all.
                boolean isWired = false;
                boolean isWireless = false;
                boolean isEnergy = false;
                boolean isUSB = false;
                boolean isAudio = false;
                boolean isVideo = false;
                boolean isAnalog = false;
                boolean isDigital = false;

                for (CableBase cable : data.cables)
                {
                    // isWired and isWireless are reassigned for every cable, so after the loop
                    // they follow the last cable in data.cables. One of them is always true
                    // whenever there is at least one cable.
                    isWired = (ConnectionType) cable.source == ConnectionType.WIRED;
                    isWireless = !isWired;

                    // For a PinLayout the four media flags are reassigned as well, so a later
                    // PinLayout replaces values an earlier one set. isUSB and isEnergy are only
                    // ever set to true. Example: lineCount 3 with pinCount 3 gives isVideo true,
                    // isAudio false, isAnalog true (pinCount is 1 or 3) and isDigital true
                    // (pinCount is 2 or 3).
                    if (cable instanceof PinLayout)
                    {
                        isUSB = true;
                        PinLayout layout = (PinLayout) cable;
                        isAudio = layout.lineCount == 2;
                        isVideo = layout.lineCount == 3;
                        isAnalog = layout.pinCount == 1 || layout.pinCount == 3;
                        isDigital = layout.pinCount == 2 || layout.pinCount == 3;
                    }
                    else if (cable instanceof ElectricalLayout)
                    {
                        isEnergy = true;
                    }
                }

                // One letter per chip: W wired, S wireless, E energy, D data, A audio, V video, L digital, G analog
                String chipsStr = "";
                // W is appended directly. The other letters go through StringPadder.pad in the
                // fixed order S, E, D, A, V, L, G, and the chip loop below reads chipsStr in that
                // same order.
                if (isWired) chipsStr += "W";
                if (isWireless) chipsStr = StringPadder.pad(chipsStr, "S");
                if (isEnergy) chipsStr = StringPadder.pad(chipsStr, "E");
                if (isUSB) chipsStr = StringPadder.pad(chipsStr, "D");
                if (isAudio) chipsStr = StringPadder.pad(chipsStr, "A");
                if (isVideo) chipsStr = StringPadder.pad(chipsStr, "V");
                if (isDigital) chipsStr = StringPadder.pad(chipsStr, "L");
                if (isAnalog) chipsStr = StringPadder.pad(chipsStr, "G");

                FlexiFrame chipsContainer = fragment.findViewById(R.id.chips_container);
                Resources resources = fragment.getContext().getResources();
                int chipsPadding = resources.getDimensionPixelSize(R.dimen.chips_vertical_padding);

                // One chip view is made per character of chipsStr; getChipLayoutRes resolves each
                // one. Every chip gets fresh WRAP_CONTENT params with left and bottom margins of
                // chips_vertical_padding, so neighbouring chips are spaced by that size inside the
                // FlexiFrame.
                for (int i = 0; i < chipsStr.length(); i++)
                {
                    char chipLetter = chipsStr.charAt(i);
                    View chip = LayoutInflater.from(fragment.getContext()).inflate(getChipLayoutRes(chipLetter), chipsContainer, false);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = chipsPadding;
                    params.bottomMargin = chipsPadding;
                    chipsContainer.addView(chip, params);
                }

                CustomGridLayout pinoutsContainer = fragment.findViewById(R.id.pinouts_container);
                // The category map gives the pinout ids for this cable. Their count sets the
                // number of grid cells, and PinoutGridAdapter builds each cell with the parent and
                // the half side margin, which fillGrid also receives.
                int[] pinoutsIds = CategoryItemMap.itemsByCategory.get(id);
                int sideMargin = fragment.getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_half);
                pinoutsContainer.fillGrid(pinoutsIds.length, new PinoutGridAdapter(pinoutsIds, parent, sideMargin), sideMargin);
                int[] extraIds = ExtraItemMap.extraItemsByCategory.get(id);

                // extraIds may be null, unlike the pinout lookup above. When it is null,
                // resources_main_container is hidden rather than left empty.
                if (extraIds != null)
                {
                    ViewGroup resourceContainer = fragment.findViewById(R.id.resource_container);
                    boolean isFirst = true;
                    for (int itemId : extraIds)
                    {
                        // Each extra id is resolved through ReferenceTables.getTopic, and that
                        // topic's icon, title and description fill one row. A click hands the
                        // topic to ActionClickListener2 together with the parent.
                        ReferenceCategory resource = ReferenceTables.getTopic(itemId);
                        View resourceView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.interface_res_holder, resourceContainer, false);
                        ImageView imageView = resourceView.findViewById(R.id.image);
                        imageView.setImageResource(resource.iconRes);
                        TextView title = resourceView.findViewById(R.id.title);
                        title.setText(resource.title);
                        TextView desc = resourceView.findViewById(R.id.desc);
                        desc.setText(resource.description);
                        resourceView.setOnClickListener(new ActionClickListener2(3, parent, resource));
                        // INVISIBLE, not GONE, hides the first row's separator but keeps its
                        // space, so every row keeps the same height.
                        resourceView.findViewById(R.id.separator).setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
                        resourceContainer.addView(resourceView);
                        isFirst = false;
                    }
                }
                else fragment.findViewById(R.id.resources_main_container).setVisibility(View.GONE);

                // history is passed to TextView.setText(int), which treats it as a string resource
                // id. A value of 0 means there is none, and both the text and its title are
                // hidden.
                if (data.history == 0)
                {
                    fragment.findViewById(R.id.history).setVisibility(View.GONE);
                    fragment.findViewById(R.id.history_title).setVisibility(View.GONE);
                }
                else
                {
                    TextView history = fragment.findViewById(R.id.history);
                    history.setText(data.history);
                }

                View backBtn = fragment.findViewById(R.id.back_button);
                backBtn.setOnClickListener(new ButtonClickListener(2, parent));
                FavouritesStore favourites = parent.favourites;
                // The heart view is visible only while the id is a favourite. The love button's
                // listener receives the same store, id and heart view.
                boolean isFav = favourites.isFavourite(id);
                View loveView = fragment.findViewById(R.id.love);
                int loveShown = isFav ? View.VISIBLE : View.GONE;
                loveView.setVisibility(loveShown);
                View loveBtn = fragment.findViewById(R.id.love_button);
                loveBtn.setOnClickListener(new SelectionClickListener(favourites, id, loveView));
                View shareBtn = fragment.findViewById(R.id.share);
                // The share button's listener gets the parent and the cable's id.
                shareBtn.setOnClickListener(new RefreshClickListener(parent, id));
                result = fragment;
            }
            else result = null;
        }
        else if (item instanceof PortInfo)
        {
            PortInfo portInfo = (PortInfo) item;
            // Port 1054 and ports 1040 to 1047 both reuse rca_port_layout, each with its own fixed
            // pinout id list. Every other port falls through to StandardPortLayout.
            if (portInfo.id == 1054)
            {
                CustomPinoutsPortLayout layout = (CustomPinoutsPortLayout) LayoutInflater.from(getContext()).inflate(R.layout.rca_port_layout, this, false);
                // bindPinouts receives the ids in this order: 2128, 2126, 2127, 2125, 2132. The
                // RcaPinout branch below builds its own list in a different order.
                layout.bindPinouts(portInfo, parent, new int[]{2128, 2126, 2127, 2125, 2132});
                result = layout;
            }
            else if (portInfo.id == 1040 || portInfo.id == 1041 || portInfo.id == 1042 || portInfo.id == 1043 || portInfo.id == 1044 || portInfo.id == 1045 || portInfo.id == 1046 || portInfo.id == 1047)
            {
                CustomPinoutsPortLayout layout = (CustomPinoutsPortLayout) LayoutInflater.from(getContext()).inflate(R.layout.rca_port_layout, this, false);
                // The three ids go to bindPinouts in this order: 2130, 2129, 2131.
                layout.bindPinouts(portInfo, parent, new int[]{2130, 2129, 2131});
                result = layout;
            }
            else
            {
                StandardPortLayout layout = (StandardPortLayout) LayoutInflater.from(getContext()).inflate(R.layout.standart_port_layout, this, false);
                // This port layout binds all of its own content from portInfo and the parent.
                layout.bindPort(portInfo, parent);
                result = layout;
            }
        }
        else if (item instanceof ChipInfo)
        {
            ChipInfo chipInfo = (ChipInfo) item;
            // This test runs before the ConnectorPinout branch. IsoCablePinout items and id 2072
            // therefore take the trailer layout, and the cast on the next line requires them to
            // also be ConnectorPinout instances.
            if (chipInfo instanceof IsoCablePinout || chipInfo.id == 2072)
            {
                StandardPinoutLayout fragment = (StandardPinoutLayout) LayoutInflater.from(getContext()).inflate(R.layout.trailer_pinout_layout, this, false);
                ConnectorPinout data = (ConnectorPinout) chipInfo;
                View titleBar = fragment.findViewById(R.id.title_bar);
                int elevation = fragment.getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
                NestedScrollView scroll = fragment.findViewById(R.id.main_scroll);
                // The scroll, table and scale views are stored on the layout, and the layout is
                // what PinoutScrollListener and PinoutScaleListener receive.
                fragment.scroll = scroll;
                scroll.setOnScrollChangeListener(new PinoutScrollListener(fragment, titleBar, elevation));
                View backBtn = fragment.findViewById(R.id.back_button);
                backBtn.setOnClickListener(new CheckClickListener(parent, 0));
                TextView titleText = fragment.findViewById(R.id.title);
                titleText.setText(data.title);
                PinoutLayout pinout = fragment.findViewById(R.id.pinout_layout);
                pinout.set(data);
                TableView table = fragment.findViewById(R.id.table);
                fragment.table = table;
                ScaleView scaleView = fragment.findViewById(R.id.scale);
                fragment.scale = scaleView;
                scaleView.setInterface(new PinoutScaleListener(fragment));
                // Available table width is the parent's content width minus one side margin on
                // each side. For example, 1080 px of content with 32 px margins leaves 1080 − 64 =
                // 1016 px for the table.
                table.setAvailableWidth(parent.measureContentWidth() - fragment.getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments) * 2);
                boolean hasTable = true;
                try
                {
                    // The table text is read from the assets, and read again if the first read
                    // gave none; only when both are null is the table treated as missing.
                    String content = TableSources.getTable(data.assetKey);
                    if (content == null)
                        content = TableSources.getTable(data.assetKey);

                    if (content != null)
                        TableInflater.inflate(table, content, new TableParseOptions());
                    else
                        hasTable = false;
                }
                catch (XmlPullParserException | IOException e)
                {
                    // A parse or read failure is only logged. hasTable stays true, so the
                    // favourite and share controls are still bound with whatever the table holds.
                    e.printStackTrace();
                }

                // Without table content the favourite and share buttons stay unbound
                if (hasTable)
                {
                    // The favourite key switches to the pinout's own id.
                    id = data.id;
                    FavouritesStore favourites = parent.favourites;
                    boolean isFav = favourites.isFavourite(id);
                    View loveView = fragment.findViewById(R.id.love);
                    int loveShown = isFav ? View.VISIBLE : View.GONE;
                    loveView.setVisibility(loveShown);
                    View loveBtn = fragment.findViewById(R.id.love_button);
                    loveBtn.setOnClickListener(new SelectionClickListener(favourites, id, loveView));
                    View shareBtn = fragment.findViewById(R.id.share);
                    shareBtn.setOnClickListener(new ReloadClickListener(parent, id));
                }
                result = fragment;
            }
            else if (chipInfo instanceof ConnectorPinout)
            {
                // This branch is wired the same way as the trailer branch above, but it inflates
                // standard_pinout_layout instead.
                StandardPinoutLayout fragment = (StandardPinoutLayout) LayoutInflater.from(getContext()).inflate(R.layout.standard_pinout_layout, this, false);
                ConnectorPinout data = (ConnectorPinout) chipInfo;
                View titleBar = fragment.findViewById(R.id.title_bar);
                int elevation = fragment.getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
                NestedScrollView scroll = fragment.findViewById(R.id.main_scroll);
                fragment.scroll = scroll;
                scroll.setOnScrollChangeListener(new PinoutScrollListener(fragment, titleBar, elevation));
                View backBtn = fragment.findViewById(R.id.back_button);
                backBtn.setOnClickListener(new CheckClickListener(parent, 0));
                TextView titleText = fragment.findViewById(R.id.title);
                titleText.setText(data.title);
                PinoutLayout pinout = fragment.findViewById(R.id.pinout_layout);
                pinout.set(data);
                TableView table = fragment.findViewById(R.id.table);
                fragment.table = table;
                ScaleView scaleView = fragment.findViewById(R.id.scale);
                fragment.scale = scaleView;
                scaleView.setInterface(new PinoutScaleListener(fragment));
                table.setAvailableWidth(parent.measureContentWidth() - fragment.getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments) * 2);
                boolean hasTable = true;
                try
                {
                    // Table text from the assets, read twice at most; both null leaves hasTable
                    // false.
                    String content = TableSources.getTable(data.assetKey);
                    if (content == null)
                        content = TableSources.getTable(data.assetKey);

                    if (content != null)
                        TableInflater.inflate(table, content, new TableParseOptions());
                    else
                        hasTable = false;
                }
                catch (XmlPullParserException | IOException e)
                {
                    // As in the trailer branch, an exception leaves hasTable true.
                    e.printStackTrace();
                }

                // Without table content the favourite and share buttons stay unbound
                if (hasTable)
                {
                    id = data.id;
                    FavouritesStore favourites = parent.favourites;
                    boolean isFav = favourites.isFavourite(id);
                    View loveView = fragment.findViewById(R.id.love);
                    int loveShown = isFav ? View.VISIBLE : View.GONE;
                    loveView.setVisibility(loveShown);
                    View loveBtn = fragment.findViewById(R.id.love_button);
                    loveBtn.setOnClickListener(new SelectionClickListener(favourites, id, loveView));
                    View shareBtn = fragment.findViewById(R.id.share);
                    shareBtn.setOnClickListener(new ReloadClickListener(parent, id));
                }
                result = fragment;
            }
            else if (chipInfo instanceof RcaPinout)
            {
                RCAPinoutLayout layout = (RCAPinoutLayout) LayoutInflater.from(getContext()).inflate(R.layout.rca_pinout_layout, this, false);
                RcaPinout info = (RcaPinout) chipInfo;
                View backBtn = layout.findViewById(R.id.back_button);
                backBtn.setOnClickListener(new SectionClickListener(parent, 0));
                // pinoutData receives the parent before bindPinout runs on the pinout.
                layout.pinoutData = parent;
                layout.bindPinout(info);
                RecyclerView recyclerView = layout.findViewById(R.id.list);
                recyclerView.setAdapter(layout.adapter);
                // Orientation 1 is LinearLayoutManager.VERTICAL.
                recyclerView.setLayoutManager(new LinearLayoutManager(layout.getContext(), 1, false));
                // The five pinouts are listed in a fixed order, and the scroll index below is
                // computed against that order.
                ArrayList<ChipInfo> pinouts = new ArrayList<>();
                pinouts.add(PinoutRegistry.findPinout(2128));
                pinouts.add(PinoutRegistry.findPinout(2126));
                pinouts.add(PinoutRegistry.findPinout(2125));
                pinouts.add(PinoutRegistry.findPinout(2127));
                pinouts.add(PinoutRegistry.findPinout(2132));
                // Maps the opened pinout to its index in the list: 2126 → 1, 2125 → 2, 2127 → 3,
                // and any other id → 0. For example, an RcaPinout with id 2125 opens scrolled to
                // the third entry, while 2128 opens at the top.
                recyclerView.scrollToPosition(info.id == 2126 ? 1 : (info.id == 2125 ? 2 : (info.id == 2127 ? 3 : 0)));
                // The list reaches the adapter after setAdapter and scrollToPosition.
                // scrollToPosition only records a position for the next layout pass, and the list
                // is in place by then.
                layout.adapter.pinouts = pinouts;
                result = layout;
            }
            else if (chipInfo instanceof PhonePinout)
            {
                PhonePinoutLayout layout = (PhonePinoutLayout) LayoutInflater.from(getContext()).inflate(R.layout.phone_pinout_layout, this, false);
                PhonePinout info = (PhonePinout) chipInfo;
                View backBtn = layout.findViewById(R.id.back_button);
                backBtn.setOnClickListener(new ItemClickListener(parent, 0));
                layout.pinoutData = parent;
                layout.bindPinout(info);
                RecyclerView recyclerView = layout.findViewById(R.id.list);
                recyclerView.setAdapter(layout.adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(layout.getContext(), 1, false));
                ArrayList<ChipInfo> pinouts = new ArrayList<>();
                // The phone pinout list is built in a fixed order: 2130, 2129, 2131.
                pinouts.add(PinoutRegistry.findPinout(2130));
                pinouts.add(PinoutRegistry.findPinout(2129));
                pinouts.add(PinoutRegistry.findPinout(2131));
                // 2129 → 1, 2131 → 2, any other id → 0; for example, id 2130 opens at the top of
                // the list.
                recyclerView.scrollToPosition(info.id == 2129 ? 1 : info.id == 2131 ? 2 : 0);
                layout.adapter.pinouts = pinouts;
                result = layout;
            }
            else result = null;
        }
        else if (item instanceof ReferenceCategory)
        {
            ReferenceCategory category = (ReferenceCategory) item;
            // Only ReferenceTopic has a layout; any other ReferenceCategory leaves result null.
            if (category instanceof ReferenceTopic)
            {
                StandardResourceLayout fragment = (StandardResourceLayout) LayoutInflater.from(getContext()).inflate(R.layout.standard_resource_layout, this, false);
                ReferenceTopic data = (ReferenceTopic) category;
                View titleBar = fragment.findViewById(R.id.title_bar);
                int elevation = fragment.getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
                NestedScrollView scroll = fragment.findViewById(R.id.main_scroll);
                fragment.scroll = scroll;
                scroll.setOnScrollChangeListener(new ScrollElevationListener(fragment, titleBar, elevation));
                View backBtn = fragment.findViewById(R.id.back_button);
                backBtn.setOnClickListener(new ItemClickListener(parent, 1));
                TextView titleText = fragment.findViewById(R.id.title);
                titleText.setText(data.title);
                ImageView imageView = fragment.findViewById(R.id.image);
                imageView.setImageResource(data.iconRes);
                TextView shortDescText = fragment.findViewById(R.id.short_desc);
                shortDescText.setText(data.description);
                ViewGroup container = fragment.findViewById(R.id.container);
                // The container is stored on the layout before the loop, because each row is added
                // through fragment.container.
                fragment.container = container;

                // Each sub item inflates its own table_item with a separate scale and table. Every
                // table uses the same width rule as the pinout tables. Rows go into the container
                // and into fragment.rows in the same order.
                for (ReferenceTopic.SubItem item1 : data.items)
                {
                    View itemView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.table_item, container, false);
                    ScaleView resourceScale = itemView.findViewById(R.id.scale);
                    TableView resourceTable = itemView.findViewById(R.id.table);
                    TextView name = itemView.findViewById(R.id.name);
                    name.setText(item1.labelRes);
                    // Each row's ScaleListener is given the whole layout, not just the row it
                    // belongs to.
                    resourceScale.setInterface(new ScaleListener(fragment));
                    resourceTable.setAvailableWidth(parent.measureContentWidth() - fragment.getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments) * 2);
                    try
                    {
                        String content = TableSources.getTable(item1.key);
                        // Rows without table content are left out
                        if (content == null)
                            continue;
                        TableInflater.inflate(resourceTable, content, new TableParseOptions());
                    }
                    catch (XmlPullParserException | IOException e)
                    {
                        // A parse error is logged, and the row is still added with whatever the
                        // table holds. Only null content skips the row.
                        e.printStackTrace();
                    }
                    fragment.container.addView(itemView);
                    fragment.rows.add(new StandardResourceLayout.ResourceRow(resourceTable, resourceScale, itemView.findViewById(R.id.cont)));
                }

                id = data.id;
                FavouritesStore favourites = parent.favourites;
                boolean isFav = favourites.isFavourite(id);
                View loveView = fragment.findViewById(R.id.love);
                int loveShown = isFav ? View.VISIBLE : View.GONE;
                loveView.setVisibility(loveShown);
                View loveBtn = fragment.findViewById(R.id.love_button);
                // Reference topics use HomeItemClickListener for the heart button, with the same
                // id, store and heart view as the other branches.
                loveBtn.setOnClickListener(new HomeItemClickListener(id, 2, favourites, loveView));
                View bg = fragment.findViewById(R.id.bg);
                // mutate() gives this view its own drawable state, so setting the colours does not
                // change other views that use the same background. The gradient goes from
                // ColorMath.blend(data.color, 0.8f) to the plain item colour.
                GradientDrawable gradientDrawable = (GradientDrawable) bg.getBackground().mutate();
                gradientDrawable.setColors(new int[]{ColorMath.blend(data.color, 0.8f), data.color});
                View shareBtn = fragment.findViewById(R.id.share);
                shareBtn.setOnClickListener(new RefreshClickListener(parent, id));
                result = fragment;
            }
            else result = null;
        }
        else if (item instanceof CalcItem)
        {
            CalcItem calcItem = (CalcItem) item;
            StandardCalcLayout fragment = (StandardCalcLayout) LayoutInflater.from(getContext()).inflate(R.layout.standard_calc_layout, this, false);
            Resources res = fragment.getContext().getResources();

            // pendingIndex holds half the side margin, in pixels.
            fragment.pendingIndex = res.getDimensionPixelSize(R.dimen.side_margin_fragments_half);

            // getCalcLayoutRes picks the calculator body from the item id. The cast on the
            // inflated view requires the layout's root to be a CalcFieldView.
            int calcLayout = getCalcLayoutRes(calcItem.id);
            ViewGroup contentContainer = fragment.findViewById(R.id.content_container);
            fragment.currentCalc = (CalcFieldView) LayoutInflater.from(fragment.getContext()).inflate(calcLayout, contentContainer, false);
            // The calculator view is added to its container first, and setup(fragment) is called
            // on it after that.
            contentContainer.addView(fragment.currentCalc);
            fragment.currentCalc.setup(fragment);
            View titleBar = fragment.findViewById(R.id.title_bar);
            int elevation = fragment.getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
            NestedScrollView scroll = fragment.findViewById(R.id.main_scroll);
            // Same elevation listener as the cable branch, but with 1 where that branch passes 0.
            scroll.setOnScrollChangeListener(new ElevationScrollListener(titleBar, elevation, 1));
            View backBtn = fragment.findViewById(R.id.back_button);
            backBtn.setOnClickListener(new SectionClickListener(parent, 1));
            TextView titleText = fragment.findViewById(R.id.title);
            titleText.setText(calcItem.title);
            id = calcItem.id;
            FavouritesStore favourites = parent.favourites;
            boolean isFav = favourites.isFavourite(id);
            View loveView = fragment.findViewById(R.id.love);
            int loveShown = isFav ? View.VISIBLE : View.GONE;
            loveView.setVisibility(loveShown);
            View loveBtn = fragment.findViewById(R.id.love_button);
            loveBtn.setOnClickListener(new ToggleClickListener(favourites, id, loveView, 1));
            CalcBottomSheet bottomSheet = fragment.findViewById(R.id.calc_bottom_sheet);
            ViewGroup contentHolder = bottomSheet.getContentHolder();
            // Layout changes of the bottom sheet's content holder are passed to
            // PaddingLayoutListener, which also holds the calculator's content container.
            contentHolder.addOnLayoutChangeListener(new PaddingLayoutListener(fragment, contentContainer));
            // From now on a back press first goes to CalcSheetCallback. If it returns true,
            // onBackPressed stops there and no ad is considered.
            delegate.callback = new CalcSheetCallback(fragment, bottomSheet);
            View keypadView = fragment.findViewById(R.id.calc_err_view);
            fragment.keypadView = keypadView;
            View resultPanel = fragment.findViewById(R.id.formulas_cont);
            fragment.resultPanel = resultPanel;
            ViewGroup contentContainer2 = resultPanel.findViewById(R.id.formula_images_cont);
            fragment.contentContainer = contentContainer2;
            // panelOffset is set to the header_height dimension in pixels.
            fragment.panelOffset = fragment.getContext().getResources().getDimensionPixelSize(R.dimen.header_height);
            View closeTextButton = fragment.findViewById(R.id.close_formulas);
            closeTextButton.setOnClickListener(new ButtonClickListener(6, fragment));
            int[] formulaImages = fragment.currentCalc.getFormulaImages();
            View formulasButton = fragment.findViewById(R.id.formulas_button);
            View sheet = fragment.resultPanel.findViewById(R.id.max_size);
            fragment.bottomSheetView = sheet;

            // A calculator with null formula images gets no formulas button. An empty array still
            // shows the button, and the listener then receives no image ids.
            if (formulaImages == null) formulasButton.setVisibility(View.GONE);
            else
            {
                FormulaImageClickListener listener = new FormulaImageClickListener(fragment, formulaImages);
                formulasButton.setOnClickListener(listener);
            }

            result = fragment;
        }
        else if (item instanceof BoardInfo)
        {
            BoardInfo boardInfo = (BoardInfo) item;
            StandardArduinoLayout fragment = (StandardArduinoLayout) LayoutInflater.from(getContext()).inflate(R.layout.standard_arduino_layout, this, false);
            fragment.arduinoData = boardInfo;
            // The fragment keeps both the board data and the parent, under the field names it
            // declares.
            fragment.pinoutAdapterWidth = parent;
            fragment.infoScroll = fragment.findViewById(R.id.info_scroll);
            NestedScrollView pinoutScroll = fragment.findViewById(R.id.main_scroll);
            fragment.pinoutScroll = pinoutScroll;
            pinoutScroll.setOnScrollChangeListener(new ArduinoScrollListener(fragment));
            View backBtn = fragment.findViewById(R.id.back_button);
            backBtn.setOnClickListener(new ClickAction(4, parent));
            TextView titleText = fragment.findViewById(R.id.title);
            titleText.setText(boardInfo.name);
            ImageView blurredView = fragment.findViewById(R.id.blurred);
            blurredView.setImageResource(boardInfo.iconRes);
            ImageView imageView = fragment.findViewById(R.id.image);
            imageView.setImageResource(boardInfo.iconRes);
            imageView.setOnClickListener(new ActionClickListener(3, fragment));
            ViewGroup container = fragment.findViewById(R.id.container);
            fragment.pinoutLayoutViewGroup = container;
            // setShowInfo(true) is called only after the info scroll, pinout scroll and pinout
            // container have been stored on the fragment.
            fragment.setShowInfo(true);

            View infoChip = fragment.findViewById(R.id.arduino_info_chip);
            // The info and pinout chips each get a listener with a code and the fragment.
            infoChip.setOnClickListener(new CalcClickListener(3, fragment));
            View pinoutChip = fragment.findViewById(R.id.arduino_pinout_chip);
            pinoutChip.setOnClickListener(new SortOptionClickListener(5, fragment));
            id = boardInfo.id;
            FavouritesStore favourites = parent.favourites;
            boolean isFav = favourites.isFavourite(id);
            View loveView = fragment.findViewById(R.id.love);
            int loveShown = isFav ? View.VISIBLE : View.GONE;
            loveView.setVisibility(loveShown);
            View loveBtn = fragment.findViewById(R.id.love_button);
            loveBtn.setOnClickListener(new MultiClickListener(id, 1, favourites, loveView));
            View bg = fragment.findViewById(R.id.bg);
            GradientDrawable gradientDrawable = (GradientDrawable) bg.getBackground().mutate();
            gradientDrawable.setColors(new int[]{ColorMath.blend(boardInfo.color, 0.8f), boardInfo.color});
            // The spec is looked up by the same board id, and every row of the info panel is read
            // from it.
            BoardSpec data = BoardSpecRegistry.getSpec(fragment.arduinoData.id);
            View content = fragment.findViewById(R.id.arduino_info_cont);
            TextView nameText = content.findViewById(R.id.name);
            nameText.setText(data.name);
            TextView microcontrollerText = content.findViewById(R.id.microcontroller);
            microcontrollerText.setText(data.microcontroller);
            TextView fpgaText = content.findViewById(R.id.fpga);
            fpgaText.setText(data.fpga);
            ImageView fpgaCheck = content.findViewById(R.id.fpga_check);
            // Every check icon follows one rule. A null value or "no" in any letter case tints it
            // with the separator colour, and any other text gets the done colour. For example,
            // "No" gives separator, while "Yes" or "2x" gives done. mutate() keeps each tint off
            // other views that share the same icon.
            if (data.fpga == null || data.fpga.equalsIgnoreCase("no"))
                fpgaCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.separator));
            else
                fpgaCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.done_color));
            TextView usbText = content.findViewById(R.id.usb);
            usbText.setText(data.usb);
            TextView mainProcessorText = content.findViewById(R.id.main_processor);
            mainProcessorText.setText(data.mainProcessor);
            TextView rtcText = content.findViewById(R.id.rtc);
            rtcText.setText(data.rtc);
            ImageView rtcCheck = content.findViewById(R.id.rtc_check);
            if (data.rtc == null || data.rtc.equalsIgnoreCase("no"))
                rtcCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.separator));
            else
                rtcCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.done_color));
            TextView usbToSerialText = content.findViewById(R.id.usb_to_serial);
            usbToSerialText.setText(data.usbToSerial);
            TextView digitalPinsText = content.findViewById(R.id.digital_pins);
            digitalPinsText.setText(data.digitalPins);
            TextView analogInputPinsText = content.findViewById(R.id.analog_input_pins);
            analogInputPinsText.setText(data.analogInputPins);
            TextView analogOutputPinsText = content.findViewById(R.id.analog_output_pins);
            analogOutputPinsText.setText(data.analogOutputPins);
            TextView pwmPinsText = content.findViewById(R.id.pwn_pins);
            pwmPinsText.setText(data.pwmPins);
            TextView uartText = content.findViewById(R.id.uart);
            uartText.setText(data.uart);
            ImageView uartCheck = content.findViewById(R.id.uart_check);
            if (data.uart == null || data.uart.equalsIgnoreCase("no"))
                uartCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.separator));
            else
                uartCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.done_color));
            TextView i2cText = content.findViewById(R.id.i2c);
            i2cText.setText(data.i2c);
            ImageView i2cCheck = content.findViewById(R.id.i2c_check);
            if (data.i2c == null || data.i2c.equalsIgnoreCase("no"))
                i2cCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.separator));
            else
                i2cCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.done_color));
            TextView spiText = content.findViewById(R.id.spi);
            spiText.setText(data.spi);
            ImageView spiCheck = content.findViewById(R.id.spi_check);
            if (data.spi == null || data.spi.equalsIgnoreCase("no"))
                spiCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.separator));
            else
                spiCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.done_color));
            TextView canText = content.findViewById(R.id.can);
            canText.setText(data.can);
            ImageView canCheck = content.findViewById(R.id.can_check);
            if (data.can == null || data.can.equalsIgnoreCase("no"))
                canCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.separator));
            else
                canCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.done_color));
            TextView bluetoothText = content.findViewById(R.id.bluetooth);
            bluetoothText.setText(data.bluetooth);
            ImageView bluetoothCheck = content.findViewById(R.id.bluetooth_check);
            if (data.bluetooth == null || data.bluetooth.equalsIgnoreCase("no"))
                bluetoothCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.separator));
            else
                bluetoothCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.done_color));
            TextView wifiText = content.findViewById(R.id.wi_fi);
            wifiText.setText(data.wifi);
            ImageView wifiCheck = content.findViewById(R.id.wi_fi_check);
            if (data.wifi == null || data.wifi.equalsIgnoreCase("no"))
                wifiCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.separator));
            else
                wifiCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.done_color));
            // Voltage, current and power rows are plain text and have no check icon.
            TextView ioVoltageText = content.findViewById(R.id.io_voltage);
            ioVoltageText.setText(data.ioVoltage);
            TextView inputVoltageText = content.findViewById(R.id.input_voltage);
            inputVoltageText.setText(data.inputVoltage);
            TextView ioCurrentText = content.findViewById(R.id.io_current);
            ioCurrentText.setText(data.ioCurrent);
            TextView powerSupplyText = content.findViewById(R.id.power_supply_connector);
            powerSupplyText.setText(data.powerSupplyConnector);
            TextView batteryPoweredText = content.findViewById(R.id.battery_powered);
            batteryPoweredText.setText(data.batteryPowered);
            ImageView batteryPoweredCheck = content.findViewById(R.id.battery_powered_check);
            if (data.batteryPowered == null || data.batteryPowered.equalsIgnoreCase("no"))
                batteryPoweredCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.separator));
            else
                batteryPoweredCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.done_color));
            // Memory and size rows are likewise text only.
            TextView flashText = content.findViewById(R.id.flash);
            flashText.setText(data.flash);
            TextView sramText = content.findViewById(R.id.sram);
            sramText.setText(data.sram);
            TextView eepromText = content.findViewById(R.id.eeprom);
            eepromText.setText(data.eeprom);
            TextView weightText = content.findViewById(R.id.weight);
            weightText.setText(data.weight);
            TextView widthText = content.findViewById(R.id.width);
            widthText.setText(data.width);
            TextView lengthText = content.findViewById(R.id.length);
            lengthText.setText(data.length);

            // Only BoardSpecCompact carries gsm, lte and lora, and iot_container is made visible
            // only for that type. Its views are then read from the info panel, content.
            if (data instanceof BoardSpecCompact)
            {
                BoardSpecCompact data1 = (BoardSpecCompact) data;
                View container1 = fragment.findViewById(R.id.iot_container);
                container1.setVisibility(View.VISIBLE);
                // The gsm, lte and lora icons follow the same null-or-"no" tint rule as the check
                // icons above.
                TextView gsmText = content.findViewById(R.id.gsm);
                gsmText.setText(data1.gsm);
                ImageView gsmCheck = content.findViewById(R.id.gsm_check);
                if (data1.gsm == null || data1.gsm.equalsIgnoreCase("no"))
                    gsmCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.separator));
                else
                    gsmCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.done_color));
                TextView lteText = content.findViewById(R.id.lte);
                lteText.setText(data1.lte);
                ImageView lteCheck = content.findViewById(R.id.lte_check);
                if (data1.lte == null || data1.lte.equalsIgnoreCase("no"))
                    lteCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.separator));
                else
                    lteCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.done_color));
                TextView loraText = content.findViewById(R.id.lora);
                loraText.setText(data1.lora);
                ImageView loraCheck = content.findViewById(R.id.lora_check);
                if (data1.lora == null || data1.lora.equalsIgnoreCase("no"))
                    loraCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.separator));
                else
                    loraCheck.getDrawable().mutate().setTint(fragment.getContext().getColor(R.color.done_color));
            }

            View zoom_view = fragment.findViewById(R.id.zoom_view);
            View close_button = zoom_view.findViewById(R.id.close);
            // The zoom view's close button gets a NavigationClickListener with code 5 and the
            // fragment.
            close_button.setOnClickListener(new NavigationClickListener(5, fragment));
            // This replaces any earlier delegate callback, so back presses reach ZoomBackHandler
            // before ads are considered.
            delegate.callback = new ZoomBackHandler(fragment);
            View zoom_fab = fragment.findViewById(R.id.zoom_fab);
            // The zoom button gets the same listener type and code as the board image,
            // ActionClickListener(3, fragment).
            zoom_fab.setOnClickListener(new ActionClickListener(3, fragment));
            // ColorStateList.valueOf holds one colour for every state, so the button keeps the
            // board colour whether it is pressed or not.
            zoom_fab.setBackgroundTintList(ColorStateList.valueOf(boardInfo.color));
            result = fragment;
        }
        else result = null;

        // Exactly one item view is added as this screen's only child; an id no layout knows
        // leaves the screen empty.
        if (result != null) addView(result);
    }

    // Chip letters map to their chip layouts; any other letter is the wired chip
    private static int getChipLayoutRes(char chipLetter)
    {
        switch (chipLetter)
        {
            case 'A':
                return R.layout.chip_audio;
            case 'G':
                return R.layout.chip_analog;
            case 'L':
                return R.layout.chip_digital;
            case 'S':
                return R.layout.chip_wireless;
            case 'V':
                return R.layout.chip_video;
            case 'D':
                return R.layout.chip_data;
            case 'E':
                return R.layout.chip_energy;
            // 'W' has no case of its own and reaches this default, as does any other letter.
            default:
                return R.layout.chip_wired;
        }
    }

    /**
     * Maps calculator ids 4000 to 4013 to their layouts. Every other id yields 0, so only these
     * fourteen ids have a calculator body to inflate.
     */
    private static int getCalcLayoutRes(int calcId)
    {
        switch (calcId)
        {
            case 4000:
                return R.layout.battery_calc_layout;
            case 4001:
                return R.layout.range_calc_layout;
            case 4002:
                return R.layout.rms_calc_layout;
            case 4003:
                return R.layout.adc_calc_layout;
            case 4004:
                return R.layout.resistor_by_color_calc_layout;
            case 4005:
                return R.layout.res_code_calc_layout;
            case 4006:
                return R.layout.inductor_by_color_calc_layout;
            case 4007:
                return R.layout.res_smd_from_value_layout;
            case 4008:
                return R.layout.freq_calc_layout;
            case 4009:
                return R.layout.res_calc_layout;
            case 4010:
                return R.layout.capacitors_calc_layout;
            case 4011:
                return R.layout.ohm_calc_layout;
            case 4012:
                return R.layout.inductors_calc_layout;
            case 4013:
                return R.layout.voltage_divider_calc_layout;
            default:
                return 0;
        }
    }

    @Override
    public final void unregisterListeners()
    {
        // The delegate's callback is told about the teardown first, before the rate check.
        delegate.onDestroy();

        ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) getFragmentParent();
        RateState rateState = parent.rateState;
        // The user counts as already handled when rated is set or a star count above 0 is stored
        // under starsKey. The stored value has to be an Integer for the cast.
        boolean rateDialogShown = rateState.rated || ((Integer) rateState.installState.get(rateState.starsKey)).intValue() > 0;

        // With no rating and installCount at 6 or more, the activity's user interface is
        // refreshed. installCount rises by one in every setup, so when nothing else changes it,
        // the sixth screen set up triggers this when it is unregistered, and each later one does
        // too until a rating or stars are stored.
        if (!rateDialogShown && rateState.store.installCount >= 6)
        {
            ((MainActivity.Navigator) ((ElectronicsFragmentsParent) getFragmentParent()).activity).getActivity().userInterface.refresh();
        }
    }

    @Override
    public final boolean isOverlay()
    {
        // No item type makes this screen an overlay.
        return false;
    }
}
