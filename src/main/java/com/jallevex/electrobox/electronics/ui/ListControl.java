/*
 * Control variant that marks the selected item by giving its holder_main view a rounded rectangle
 * background, and clears that background otherwise.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.jallevex.electrobox.electronics.R;

public class ListControl extends Control {

    public View mainHolder;

    public ListControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void refresh() {
        super.refresh();
        mainHolder.setBackground(selected ?
                AppCompatResources.getDrawable(getContext(), R.drawable.small_radius_bg_rect) : null);
    }

    @Override
    public final void onFinishInflate() {
        // The holder is looked up before super.onFinishInflate, so it is already set if that call
        // reaches refresh.
        mainHolder = findViewById(R.id.holder_main);
        super.onFinishInflate();
    }
}
