package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.R;

import app.loader.SearchIndex;

/**
 * The tablet's navigation column: Home, Search, Settings, Apps and the six categories. The item
 * whose id is selected is drawn selected; a tap opens its page.
 */
public class SideNavigation extends LinearLayout {
    public static final int[] ITEM_IDS = {R.id.bottom_nav_home, R.id.bottom_nav_search, R.id.bottom_nav_settings,
            R.id.bottom_nav_our_apps, R.id.bottom_nav_interfaces, R.id.bottom_nav_ports, R.id.bottom_nav_pinouts,
            R.id.bottom_nav_resources, R.id.bottom_nav_calcs, R.id.bottom_nav_arduinos};

    public Listener listener;
    public int selectedId;

    public SideNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hears taps on the items; by default it opens the item's page in the activity. */
    public interface Listener {
        default void onItemSelected(View item) {
            int id = item.getId();
            String key;
            SearchIndex.SearchCategory category = null;
            if (id == R.id.bottom_nav_home) key = "Home";
            else if (id == R.id.bottom_nav_settings) key = "Settings";
            else if (id == R.id.bottom_nav_our_apps) key = "Apps";
            else if (id == R.id.bottom_nav_search) {
                key = "Search";
                category = SearchIndex.SearchCategory.ALL;
            } else {
                category = id == R.id.bottom_nav_interfaces ? SearchIndex.SearchCategory.INTERFACE
                        : id == R.id.bottom_nav_ports ? SearchIndex.SearchCategory.PORT
                        : id == R.id.bottom_nav_pinouts ? SearchIndex.SearchCategory.PINOUT
                        : id == R.id.bottom_nav_resources ? SearchIndex.SearchCategory.RESOURCE
                        : id == R.id.bottom_nav_calcs ? SearchIndex.SearchCategory.CALCULATOR
                        : SearchIndex.SearchCategory.ARDUINO;
                key = "Items " + category;
            }
            ((MainActivity) item.getContext()).fragmentsParent.navigateTo(key, true, category);
        }
    }

    public void setInterface(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int id : ITEM_IDS) {
            findViewById(id).setOnClickListener(v -> listener.onItemSelected(v));
        }
    }

    public void setSelectedId(int id) {
        selectedId = id;
        for (int itemId : ITEM_IDS) {
            findViewById(itemId).setSelected(itemId == id);
        }
    }
}
