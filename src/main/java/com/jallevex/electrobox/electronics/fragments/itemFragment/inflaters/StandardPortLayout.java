/*
 * Fills a port's detail page: a header with title, image, family and pin count; the interfaces the
 * port supports; and that port's pinouts gathered from those interfaces. It also wires favourite,
 * share and back actions. Interfaces come from ProductCategoryMap by port id, and each interface's
 * item ids from CategoryItemMap are filtered to chips of this port. A set keeps each chip to one
 * row, and every row and button gets a listener built with the host pinoutData.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.cable.lookup.CategoryItemMap;
import app.cable.lookup.ProductCategoryMap;
import app.cables.CableCatalog;
import app.cables.InterfaceItem;
import app.calc.listeners.InterfaceClickListener;
import app.calc.listeners.MinusKeyListener;
import app.calc.listeners.MultiActionClickListener;
import app.calc.views.RefreshClickListener;
import app.calc.views.SelectionClickListener;
import app.calc.views.ElevationScrollListener;
import app.loader.FavouritesStore;
import app.ports.PortFamily;
import app.ports.PortInfo;
import pinout.ChipInfo;
import pinout.PinoutRegistry;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.Chips;

import app.navigation.ElectronicsFragmentsParent;

import java.util.HashSet;

public class StandardPortLayout extends FrameLayout {
    public static final int DEFAULT_STYLE = 0;

    public StandardPortLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void bindPort(final PortInfo port, final ElectronicsFragmentsParent pinoutData) {
        //Setting NestedScrollView scroll listener
        View titleBar = findViewById(R.id.title_bar);
        int elevation = getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
        NestedScrollView scrollView = findViewById(R.id.main_scroll);
        // The title bar view, the elevation in pixels and 1 are handed to the listener set on
        // main_scroll.
        scrollView.setOnScrollChangeListener(new ElevationScrollListener(titleBar, elevation, 1));
        //back button
        View backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new MinusKeyListener(2, pinoutData));
        //Setting title and image
        TextView title = findViewById(R.id.title);
        title.setText(port.title);
        ImageView image = findViewById(R.id.image);
        image.setImageResource(port.imageRes);
        //interfaces
        ViewGroup interfacesContainer = findViewById(R.id.interfaces_container);
        // Neither container is cleared, so each bindPort call appends further rows.
        ViewGroup pinoutsContainer = findViewById(R.id.pinouts_container);

        // A port with no entry in the map lists no interfaces.
        final int[] cables = ProductCategoryMap.categoriesByProduct.get(port.id, new int[0]);

        // Tracks chip ids already shown, so a chip listed under several interfaces appears once,
        // under the first of them.
        HashSet<Integer> pinoutHashSet = new HashSet<>();
        // The index of the current interface, advanced at the end of each loop pass; it is used
        // only for the separator.
        int j = 0;
        for (int c : cables) {
            final InterfaceItem interfaceItem = CableCatalog.getCable(c);

            InterfaceClickListener interfaceListener = new InterfaceClickListener(2,
                    pinoutData,
                    interfaceItem);

            // Every row except the last shows its separator. With 3 interfaces, j 0 and 1 show it,
            // and j 2 gets INVISIBLE, which still keeps its space.
            boolean showInterfaceSeparator = j < cables.length - 1;

            View interfaceView = LayoutInflater.from(interfacesContainer.getContext())
                    .inflate(R.layout.port_pinout_holder, interfacesContainer, false);

            TextView title2 = interfaceView.findViewById(R.id.title);
            title2.setText(interfaceItem.title);

            TextView desc2 = interfaceView.findViewById(R.id.desc);
            desc2.setText(interfaceItem.description);

            ImageView image2 = interfaceView.findViewById(R.id.image);
            image2.setImageResource(interfaceItem.imageRes);

            View separator = interfaceView.findViewById(R.id.separator);
            separator.setVisibility(showInterfaceSeparator ? VISIBLE : INVISIBLE);

            interfaceView.setOnClickListener(interfaceListener);
            interfacesContainer.addView(interfaceView);

            // These are the item ids of this interface; each resolves to a chip that may belong to
            // another port.
            for (int p : CategoryItemMap.itemsByCategory.get(c)) {
                ChipInfo chipInfo = PinoutRegistry.findPinout(p);

                //If pinout is of this product
                if (chipInfo.portId != port.id || pinoutHashSet.contains(chipInfo.id)) continue;
                pinoutHashSet.add(chipInfo.id);

                MultiActionClickListener pinoutListener = new MultiActionClickListener(2,
                        pinoutData,
                        chipInfo);

                View pinoutView = LayoutInflater.from(pinoutsContainer.getContext())
                        .inflate(R.layout.port_pinout_holder, pinoutsContainer, false);

                TextView pinoutTitle = pinoutView.findViewById(R.id.title);
                pinoutTitle.setText(chipInfo.title);

                TextView pinoutDesc = pinoutView.findViewById(R.id.desc);
                // A pinout row's second line is the title of the interface under which the chip
                // was first found.
                pinoutDesc.setText(interfaceItem.title);

                ImageView pinoutImage = pinoutView.findViewById(R.id.image);
                pinoutImage.setImageResource(chipInfo.imageRes);

                pinoutView.setOnClickListener(pinoutListener);
                pinoutsContainer.addView(pinoutView);
            }

            j++;
        }

        Chips pinoutFamily = findViewById(R.id.family);
        // The family chip shows the name string of the port's family, looked up by familyId.
        pinoutFamily.setText(getContext().getString(PortFamily.getFamily(port.familyId).nameRes));

        Chips pinNumber = findViewById(R.id.pins);
        // pins_count is a format string filled with the port's pin count.
        pinNumber.setText(getContext().getString(R.string.pins_count, port.pinCount));

        final int id = port.id;
        final FavouritesStore favouritesStore = pinoutData.favourites;

        boolean favourite = favouritesStore.isFavourite(id);

        final View love = findViewById(R.id.love);
        // The heart is visible only for a port already in favourites, and GONE otherwise.
        love.setVisibility(favourite ? VISIBLE : GONE);

        View loveButton = findViewById(R.id.love_button);
        loveButton.setOnClickListener(new SelectionClickListener(favouritesStore,
                id,
                love));

        View share = findViewById(R.id.share);
        // The share button gets a RefreshClickListener that holds the host and the port id.
        share.setOnClickListener(new RefreshClickListener(pinoutData,
                id));
    }
}
