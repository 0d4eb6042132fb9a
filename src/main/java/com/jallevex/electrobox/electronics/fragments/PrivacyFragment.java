/*
 * Static text page. setup makes the title bar follow scrolling, fills a text view with styled text
 * obtained for privacy.html, and wires the back button. No state is saved or restored.
 */
package com.jallevex.electrobox.electronics.fragments;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.d0_2;

import com.jallevex.electrobox.electronics.R;

import java.io.Serializable;

import handlers.BackClickListener;
import app.calc.listeners.ElevationScrollListener;

import app.navigation.ElectronicsFragmentsParent;

import pages.BaseFragment;
import pages.FragmentHost;

public class PrivacyFragment extends BaseFragment {
    public PrivacyFragment(Context context, AttributeSet attrs) {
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
        ScrollView mainScroll = findViewById(R.id.main_scroll);
        int titleBarElevation = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
        int sideMargin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments);
        // Uses the same elevation listener and dimension values as the other static pages,
        // attached here to a platform ScrollView.
        mainScroll.setOnScrollChangeListener(new ElevationScrollListener(titleBar, sideMargin, titleBarElevation));

        // The Spanned result carries its styling when it is set on the TextView below.
        Spanned text = d0_2.k(getContext(), "privacy.html");
        TextView textView = findViewById(R.id.privacy_text_view);
        textView.setText(text);
        // BackClickListener is given this fragment and the value 0.
        findViewById(R.id.back_button).setOnClickListener(new BackClickListener(this, 0));
    }

    @Override
    public Serializable saveState() {
        return null;
    }

    @Override
    public Serializable restoreState(Serializable state) {
        return null;
    }

    public static final int DEFAULT_VALUE = 0;
}
