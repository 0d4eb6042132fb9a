/*
 * Shows the terms text in a scroll view whose title bar elevation follows scrolling. setup gets a
 * Spanned from d0_2.k with the context and "terms.html", puts it in privacy_text_view and gives
 * the back button a listener. Nothing is saved or restored, so every setup starts from scratch.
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

import pages.BaseFragment;
import pages.FragmentHost;
import app.calc.listeners.SortOptionClickListener;
import app.calc.listeners.ElevationScrollListener;
import app.navigation.ElectronicsFragmentsParent;

import java.io.Serializable;

public class TermsFragment extends BaseFragment {
	public static final int DEFAULT_VALUE = 0;

	public TermsFragment(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    @Override
    public final Serializable restoreState(Serializable ser) {
        return null;
    }

    @Override
    public final boolean isOverlay() {
        return false;
    }

    @Override
    public final void setup(Serializable state, FragmentHost fragmentParent) {
        // The host must be an ElectronicsFragmentsParent, or the cast throws.
        super.setup(state, (ElectronicsFragmentsParent) fragmentParent);


        View titleBar = findViewById(R.id.title_bar);
        View scroll = (ScrollView)findViewById(R.id.main_scroll);
        int elevation = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments);

        // The same title bar, margin and elevation arguments as the settings screen, but with
        // ElevationScrollListener.
        scroll.setOnScrollChangeListener(new ElevationScrollListener(titleBar, margin, elevation));

        Spanned privacyText = d0_2.k(getContext(), "terms.html");
        TextView privacyView = findViewById(R.id.privacy_text_view);
        privacyView.setText(privacyText);
        findViewById(R.id.back_button).setOnClickListener(new SortOptionClickListener(3, this));

    }

    @Override
    public final Serializable saveState() {
        return null;
    }
}
