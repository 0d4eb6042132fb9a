/*
 * First-run screen with only click wiring: links to the terms and privacy pages and an agree
 * button, each getting its own listener and number in setup. It keeps no state, so restoreState
 * and saveState return null.
 */
package com.jallevex.electrobox.electronics.fragments;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevex.electrobox.electronics.R;

import pages.BaseFragment;
import pages.FragmentHost;
import app.calc.listeners.ActionClickListener;
import app.calc.listeners.NavigationClickListener;
import app.calc.listeners.SettingsClickListener;
import app.navigation.ElectronicsFragmentsParent;

import java.io.Serializable;

public class WelcomeFragment extends BaseFragment {
	public static final int DEFAULT_VALUE = 0;

    public WelcomeFragment(Context ctx, AttributeSet attrs) {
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

        // The host must be an ElectronicsFragmentsParent, or the cast throws before any listener
        // is set.
        super.setup(state, (ElectronicsFragmentsParent) fragmentParent);

        findViewById(R.id.terms_and_conditions).setOnClickListener(new SettingsClickListener(2, this));
        findViewById(R.id.privacy_policy).setOnClickListener(new NavigationClickListener(4, this));
        findViewById(R.id.agree).setOnClickListener(new ActionClickListener(2, this));
    }

    @Override
    public final Serializable saveState() {
        return null;
    }

}
