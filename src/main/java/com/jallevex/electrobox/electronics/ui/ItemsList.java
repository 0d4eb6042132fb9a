/*
 * Grid list whose RecyclerView adapter passes every view-holder and view-type call to an
 * ItemsCallbacks object supplied by the host. onMeasure picks one to three columns from the
 * available width and centres the grid with side padding. A custom GridLayoutManager lays out
 * extra off-screen rows on the first pass after a measure or new data. setInterface must be called
 * before items are bound, because the adapter calls the callbacks without a null check.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

import java.util.List;

import adapters.ItemListAdapter;

public class ItemsList extends FrameLayout {

    public int minItemSize, maxItemSize, sideMargin;
    public View loadingView;
    public RecyclerView recycler;
    public ItemListAdapter<Object> adapter;
    public FallbackGridLayoutManager layoutManager;
    public ItemsCallbacks callbacks;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        minItemSize = getResources().getDimensionPixelSize(R.dimen.min_items_size);
        maxItemSize = getResources().getDimensionPixelSize(R.dimen.max_items_size);
        sideMargin = getResources().getDimensionPixelSize(R.dimen.side_margin_fragments);

        recycler = findViewById(R.id.list);
        loadingView = findViewById(R.id.loading_view);

        // Each hook is a thin delegate, so view types, layouts, binding and recycling are all
        // decided by the callbacks.
        adapter = new ItemListAdapter<Object>() {

            @Override
            public int getLayoutId(int viewType) {
                return callbacks.getLayoutId(viewType);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                callbacks.bindViewHolder(holder, getItem(position), position);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(View v, int viewType) {
                return callbacks.createViewHolder(v, viewType);
            }

            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                callbacks.recycleViewHolder(holder);
            }

            @Override
            public int getItemViewType(int position) {
                return callbacks.getItemViewType(getItem(position));
            }
        };
        recycler.setAdapter(adapter);
        layoutManager = new FallbackGridLayoutManager(getContext());
        layoutManager.setSpanSizeLookup(new ItemSpanSizeLookup(this));
        recycler.setLayoutManager(layoutManager);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int spanCount = 1, passes = 0;
        // Column count: with min size 150, side margin 16 and width 500, two columns need 316 and
        // three need 482, so three fit. passes counts the margins between columns.
        if (minItemSize * 2 + sideMargin <= width) {
            spanCount = 2;
            passes = 1;
        }
        if (minItemSize * 3 + sideMargin * 2 <= width) {
            spanCount = 3;
            passes = 2;
        }
        // Padding centres the grid when columns at max size would not fill the width. With max
        // size 200 and three columns, 632 px is needed, so a 1000 px width gets 184 px on each
        // side, while a 500 px width gets 0.
        int requiredWidth = maxItemSize * spanCount + passes * sideMargin;
        int pad = 0;
        if (requiredWidth < width) pad = (width - requiredWidth) / 2;
        recycler.setPadding(pad, recycler.getPaddingTop(), pad, recycler.getPaddingBottom());
        if (layoutManager.getSpanCount() != spanCount) layoutManager.setSpanCount(spanCount);
        layoutManager.useFallback = true;
        // super.onMeasure has already measured the recycler, so three times its height serves as
        // the one-off extra layout space.
        layoutManager.fallbackExtent = recycler.getMeasuredHeight() * 3;
    }

    public void setBottomPadding(int bottomPadding) {
        // onMeasure rewrites only the left and right padding, so this bottom padding survives
        // later measures.
        recycler.setPadding(recycler.getPaddingLeft(), recycler.getPaddingTop(), recycler.getPaddingRight(), bottomPadding);
    }

    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void setInterface(ItemsCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setData(List<Object> newList) {
        adapter.setItems(newList);
        // Re-arming the fallback lets the first layout of the new items pre-lay extra rows as
        // well.
        layoutManager.useFallback = true;
    }

    public int getItemsCount() {
        return adapter.getItemCount();
    }

    public int getSpansCount() {
        return layoutManager.getSpanCount();
    }

    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public RecyclerView getRecycler() {
        return recycler;
    }

    public ItemsList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * GridLayoutManager that, once per arming, reports fallbackExtent pixels of extra layout space
     * when the base class reports none, so rows past the screen are laid out ahead of scrolling.
     */
    public static final class FallbackGridLayoutManager extends GridLayoutManager {

        public int fallbackExtent;
        public boolean useFallback;

        public FallbackGridLayoutManager(Context context) {
            super(context, 1);
        }

        @Override
        public final int getExtraLayoutSpace(RecyclerView.State state) {
            int extent = super.getExtraLayoutSpace(state);
            // The flag clears after one use, so only the next pass after onMeasure or setData gets
            // the extra space; later passes return the base value.
            if (extent == 0 && useFallback) {
                extent = fallbackExtent;
                useFallback = false;
            }
            return extent;
        }
    }

    /**
     * The adapter above calls every method here except getSpanSize.
     */
    public interface ItemsCallbacks {
        RecyclerView.ViewHolder createViewHolder(View v, int viewType);
        int getLayoutId(int viewType);
        void bindViewHolder(RecyclerView.ViewHolder holder, Object item, int position);
        void recycleViewHolder(RecyclerView.ViewHolder holder);
        int getItemViewType(Object item);
        int getSpanSize(int position);
    }
}
