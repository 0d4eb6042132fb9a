/*
 * Shows one RCA-connector pinout with a list of related pinouts beneath it. bindPinout renders the
 * chip, sets the title and favourite heart, and marks the chip's id as selected in
 * RcaPinoutAdapter. The adapter's rows reuse the rca_holder layout and open their chip through an
 * ActionClickListener2 built with 2. The caller must supply pinoutData and the adapter's pinouts
 * list before binding.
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
import androidx.recyclerview.widget.RecyclerView;

import app.cables.CableCatalog;
import app.cables.InterfaceItem;
import app.calc.listeners.ActionClickListener2;
import app.calc.views.ToggleClickListener;
import app.loader.FavouritesStore;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.PinoutLayout;

import pinout.ChipInfo;

import app.navigation.ElectronicsFragmentsParent;

import java.util.ArrayList;

public class RCAPinoutLayout extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    public final RcaPinoutAdapter adapter = new RcaPinoutAdapter();
    /**
     * Must be assigned before bindPinout reads its favourites store.
     */
    public ElectronicsFragmentsParent pinoutData;

    public RCAPinoutLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void bindPinout(final ChipInfo chipInfo) {
        PinoutLayout pinoutLayout = findViewById(R.id.pinout_layout);
        pinoutLayout.set(chipInfo);

        // Selection is only a stored id; notifyDataSetChanged makes every row re-evaluate it on
        // rebind.
        adapter.selectedId = chipInfo.id;
        adapter.notifyDataSetChanged();

        TextView title = findViewById(R.id.title);
        title.setText(chipInfo.title);

        final int id = chipInfo.id;
        final FavouritesStore favouritesStore = pinoutData.favourites;

        boolean favourite = favouritesStore.isFavourite(id);

        final View love = findViewById(R.id.love);
        // The heart is shown only for an id already stored as a favourite, and it takes no space
        // otherwise.
        love.setVisibility(favourite ? VISIBLE : GONE);

        View loveButton = findViewById(R.id.love_button);
        loveButton.setOnClickListener(new ToggleClickListener(favouritesStore, id, love, 0));
    }

    /**
     * Lists the related pinouts. getItemCount reads pinouts directly, so the list must be assigned
     * before the RecyclerView asks for its size.
     */
    public final class RcaPinoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final RCAPinoutLayout outer = RCAPinoutLayout.this;
        public ArrayList<ChipInfo> pinouts;
        public int selectedId;

        @Override
        public final int getItemCount() {
            return pinouts.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            RcaPinoutHolder holder = (RcaPinoutHolder) viewHolder;
            ChipInfo chipInfo = pinouts.get(position);
            // Equality with selectedId picks the highlighted background below. If the list holds
            // duplicate ids, every matching row is highlighted.
            boolean selected = chipInfo.id == selectedId;

            holder.title.setText(chipInfo.title);

            // The row description comes from the interface catalog entry for the chip's
            // interfaceId.
            InterfaceItem interfaceItem = CableCatalog.getCable(chipInfo.interfaceId);
            holder.description.setText(interfaceItem.description);
            holder.image.setImageResource(chipInfo.imageRes);

            holder.container.setBackgroundResource(selected
                    ? R.drawable.big_radius_bg_rect_selection
                    : R.drawable.big_radius_bg_rect);

            // The listener is built on each bind with the adapter itself, so a recycled row never
            // keeps the previous chip's listener.
            ActionClickListener2 listener = new ActionClickListener2(2,
                    this,
                    chipInfo);
            holder.itemView.setOnClickListener(listener);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RcaPinoutHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.rca_holder, parent, false));
        }
    }

    /**
     * Caches the title, description, image and background container of one rca_holder row.
     */
    public static final class RcaPinoutHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;
        public final ImageView image;
        public final View container;

        public RcaPinoutHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.desc);
            image = view.findViewById(R.id.image);
            container = view.findViewById(R.id.container);
        }
    }
}
