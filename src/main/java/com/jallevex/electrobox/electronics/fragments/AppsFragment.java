/*
 * Builds a static page with a title bar whose elevation follows the scroll position, a horizontal
 * strip of images and two buttons. setup wires everything once. No state is saved or restored, so
 * the page is rebuilt from scratch each time.
 */
package com.jallevex.electrobox.electronics.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

import java.io.Serializable;

import adapters.ItemListAdapter;

import app.calc.listeners.ActionClickListener;
import app.calc.listeners.DrawableIdList;
import app.calc.listeners.ElevationScrollListener;
import app.calc.listeners.NavigationClickListener;

import app.navigation.ElectronicsFragmentsParent;

import pages.BaseFragment;
import pages.FragmentHost;

public class AppsFragment extends BaseFragment {
    public AppsFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public void setup(Serializable bundle, FragmentHost parent) {
        super.setup(bundle, (ElectronicsFragmentsParent) parent);
        View titleBar = findViewById(R.id.title_bar);
        NestedScrollView mainScroll = findViewById(R.id.main_scroll);
        int titleBarElevation = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
        int sideMargin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments);
        // The listener receives the title bar, side margin and target elevation, all read in
        // pixels from dimension resources.
        mainScroll.setOnScrollChangeListener(new ElevationScrollListener(titleBar, sideMargin, titleBarElevation));

        RecyclerView list = findViewById(R.id.list);
        // The adapter's items are the DrawableIdList entries, each a drawable resource id shown by
        // AppsImageAdapter.
        var source = new DrawableIdList();
        var adapter = new AppsImageAdapter();
        adapter.setItems(source);
        // Horizontal and not reversed, so images scroll sideways in list order.
        list.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);

        // Both listeners take the value 0 and this fragment.
        findViewById(R.id.download).setOnClickListener(new NavigationClickListener(0, this));
        findViewById(R.id.feature).setOnClickListener(new ActionClickListener(0, this));
    }

    @Override
    public Serializable saveState() {
        // Returning null from both state methods means nothing is carried over between instances.
        return null;
    }

    @Override
    public Serializable restoreState(Serializable state) {
        return null;
    }

    /**
     * Every position uses the same apps_image_holder layout, so there is a single view type.
     */
    public static final class AppsImageAdapter extends ItemListAdapter<Integer> {
        @Override
        public final int getLayoutId(int position) {
            return R.layout.apps_image_holder;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(View layout, int viewType) {
            return new ImageViewHolder(layout);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // The Integer item is unboxed to int here, so a null entry would throw.
            int item = this.getItem(position);
            imageViewHolder.imageView.setImageResource(item);
        }
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder, so binding only has to set its image.
            imageView = itemView.findViewById(R.id.image);
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
