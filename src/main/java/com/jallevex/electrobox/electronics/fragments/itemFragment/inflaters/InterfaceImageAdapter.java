package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

/**
 * Shows a fixed array of image resources, one per row.
 */
public final class InterfaceImageAdapter extends RecyclerView.e_2 {
    public final int[] imageIds;

    public InterfaceImageAdapter(int[] imageIds) {
        this.imageIds = imageIds;
    }

    @Override
    public final int a() {
        return imageIds.length;
    }

    @Override
    public final void e(RecyclerView.b0_2 viewHolder, int position) {
        StandardInterfaceInflater.InterfaceImageHolder holder = (StandardInterfaceInflater.InterfaceImageHolder) viewHolder;
        int image = imageIds[position];
        holder.image.setImageResource(image);
    }

    @Override
    public final RecyclerView.b0_2 f(int viewType, RecyclerView parent) {
        // A lone image gets its own layout; any other count uses the list item layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(imageIds.length == 1
                ? R.layout.interface_image_item_single
                : R.layout.interface_image_item, parent, false);
        return new StandardInterfaceInflater.InterfaceImageHolder(view);
    }
}
