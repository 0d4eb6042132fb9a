/*
 * Collects the Control views among its descendants once, after inflation, and gives each its own
 * click listener built with kind 3, this view and the control. setSelectedId marks the matching
 * control or controls as selected. The static open turns an item id into a page key and an
 * optional search category, then asks the parent to navigate there.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallevex.electrobox.electronics.R;

import java.util.ArrayList;

import app.calc.listeners.NavigationClickListener2;
import app.loader.SearchIndex;
import app.navigation.ElectronicsFragmentsParent;

/**
 * The tablet's navigation column: Home, Search, Settings, Apps and the six categories, each a
 * Control. The control whose id is selected is drawn selected; a tap goes to the listener.
 */
public class SideNavigation extends LinearLayout {
    /**
     * Controls in depth-first layout order, filled only once in onFinishInflate.
     */
    public final ArrayList<Control> controls = new ArrayList<>();
    public Listener navigationListener;
    /**
     * Last id passed to setSelectedId; 0 until it is first called.
     */
    public int selectedId;

    public SideNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told the view id of the tapped item. */
    public interface Listener {
        void onItemSelected(int id);
    }

    public void setInterface(Listener listener) {
        this.navigationListener = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        collect(this);
    }

    /**
     * Recurses into any ViewGroup that is not a Control. A Control's own children are not
     * searched, so a Control nested inside another is never collected.
     */
    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Control) {
                controls.add((Control) child);
                child.setOnClickListener(new NavigationClickListener2(3, this, child));
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    /**
     * Every control is compared, so all controls with that id are selected and the rest are
     * cleared. An id that matches none leaves nothing selected.
     */
    public void setSelectedId(int id) {
        selectedId = id;
        for (Control control : controls) {
            control.setSelectedControl(control.getId() == id);
        }
    }

    /** Opens the page of a navigation item: a category opens its items list. */
    public static void open(ElectronicsFragmentsParent parent, int id) {
        SearchIndex.SearchCategory category = null;
        String key;
        // Home, Settings and Apps navigate with a null category; Search uses ALL.
        if (id == R.id.bottom_nav_home) {
            key = "Home";
        } else if (id == R.id.bottom_nav_settings) {
            key = "Settings";
        } else if (id == R.id.bottom_nav_our_apps) {
            key = "Apps";
        } else if (id == R.id.bottom_nav_search) {
            key = "Search";
            category = SearchIndex.SearchCategory.ALL;
        } else {
            // Any id not listed here, including an unknown one, falls through to ARDUINO.
            category = id == R.id.bottom_nav_interfaces ? SearchIndex.SearchCategory.INTERFACE
                    : id == R.id.bottom_nav_ports ? SearchIndex.SearchCategory.PORT
                    : id == R.id.bottom_nav_pinouts ? SearchIndex.SearchCategory.PINOUT
                    : id == R.id.bottom_nav_resources ? SearchIndex.SearchCategory.RESOURCE
                    : id == R.id.bottom_nav_calcs ? SearchIndex.SearchCategory.CALCULATOR
                    : SearchIndex.SearchCategory.ARDUINO;
            // The key joins "Items " with the category's string form, so each category gets its
            // own page key.
            key = "Items " + category;
        }
        parent.navigateTo(key, true, category);
    }
}
