/*
 * Lists drawable resources as image rows, one per array entry. It uses the holder type declared in
 * StandardInterfaceInflater, with a row layout chosen by how many images there are.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

public final class InterfaceImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int[] imageIds;

    public InterfaceImageAdapter(int[] imageIds) {
        this.imageIds = imageIds;
    }

    @Override
    public final int getItemCount() {
        return imageIds.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates InterfaceImageHolder.
        StandardInterfaceInflater.InterfaceImageHolder holder = (StandardInterfaceInflater.InterfaceImageHolder) viewHolder;
        int image = imageIds[position];
        holder.image.setImageResource(image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Exactly one image gets the single-item layout; two or more images get the regular item
        // layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(imageIds.length == 1
                ? R.layout.interface_image_item_single
                : R.layout.interface_image_item, parent, false);
        return new StandardInterfaceInflater.InterfaceImageHolder(view);
    }
}
