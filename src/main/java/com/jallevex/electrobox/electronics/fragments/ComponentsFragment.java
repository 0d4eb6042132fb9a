/*
 * Category hub page. The title bar's elevation tracks scrolling through ComponentsScrollListener,
 * and six category tiles plus a search area each get their own click listener. Nothing is saved or
 * restored between instances.
 */
package com.jallevex.electrobox.electronics.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.jallevex.electrobox.electronics.R;

import app.listeners.TabletClickRouter;

import java.io.Serializable;

import app.calc.listeners.ActionClickListener2;
import app.calc.listeners.CalcClickListener2;
import app.calc.listeners.ComponentsScrollListener;
import app.calc.listeners.MixedClickListener;
import app.calc.listeners.MultiActionClickListener;
import app.calc.listeners.NavigationClickListener2;
import app.calc.listeners.ToggleClickListener;

import app.navigation.ElectronicsFragmentsParent;

import pages.BaseFragment;
import pages.FragmentHost;

public class ComponentsFragment extends BaseFragment {
    public ComponentsFragment(Context context, AttributeSet attrs) {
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
        // Takes the same title bar, side margin and elevation arguments as the elevation listener
        // on other pages, but uses a listener class specific to this page.
        mainScroll.setOnScrollChangeListener(new ComponentsScrollListener(titleBar, sideMargin, titleBarElevation));

        // TabletClickRouter gets 1 here, while the tablet shell passes 0 for its overlay and the
        // items page passes 2 for its search button.
        findViewById(R.id.search_click).setOnClickListener(new TabletClickRouter(this, 1));
        // Each tile listener gets the value 0, this fragment and the tile view itself, so the
        // listener has the tapped view at hand.
        View calculators = findViewById(R.id.calculators);
        calculators.setOnClickListener(new NavigationClickListener2(0, this, calculators));
        View interfaces = findViewById(R.id.interfaces);
        interfaces.setOnClickListener(new ActionClickListener2(0, this, interfaces));
        View ports = findViewById(R.id.ports);
        ports.setOnClickListener(new ToggleClickListener(0, this, ports));
        View pinouts = findViewById(R.id.pinouts);
        pinouts.setOnClickListener(new MultiActionClickListener(0, this, pinouts));
        View resources = findViewById(R.id.resources);
        resources.setOnClickListener(new MixedClickListener(0, this, resources));
        View arduinos = findViewById(R.id.arduinos);
        arduinos.setOnClickListener(new CalcClickListener2(0, this, arduinos));
    }

    @Override
    public Serializable saveState() {
        // No state is kept: both state methods return null.
        return null;
    }

    @Override
    public Serializable restoreState(Serializable state) {
        return null;
    }

    public static final int DEFAULT_VALUE = 0;
    public static final int MESSAGE = 0;
}
