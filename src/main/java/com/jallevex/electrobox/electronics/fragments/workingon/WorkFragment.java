/*
 * Builds the detail page for one catalog entry, identified by the Integer held as this fragment's
 * bundle. setup looks the entry up in the parent's catalog, inflates the standard_work layout,
 * fills in its image and texts, and shows or hides sections by the entry's status. It also wires
 * the notify toggle to the parent's favoriteIds, plus the back button, the scroll-driven title bar
 * and the open action. saveState and restoreState pass the same Integer id through, so the bundle
 * must always be an Integer or the casts throw.
 */
package com.jallevex.electrobox.electronics.fragments.workingon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.calc.listeners2.ActionClickListener2;
import app.calc.views.CheckClickListener;
import app.loader.FavoriteIds;
import app.ports2.PortCatalog;
import app.ports2.ItemAdapter;

import com.jallevex.electrobox.electronics.R;

import listeners.NotifyClickListener;
import app.calc.listeners.ComponentsScrollListener;

import app.navigation.ElectronicsFragmentsParent;

import pages.BaseFragment;
import pages.FragmentHost;

import java.io.Serializable;

import util.StringMatcher;

public class WorkFragment extends BaseFragment {
    @Override
    public final Serializable restoreState(Serializable serializable) {
        // Hands the saved value back unchanged; a non-Integer value fails the cast with a
        // ClassCastException.
        return (Integer) serializable;
    }

    @Override
    public final boolean isSameBundle(Serializable serializable) {
        return StringMatcher.matches(getBundle(), (Integer) serializable);
    }

    @Override
    public final boolean isOverlay() {
        return false;
    }

    @Override
    public final void setup(Serializable data, FragmentHost parent) {
        // The parent must be an ElectronicsFragmentsParent; the cast throws otherwise, and the
        // catalog, favorites and listeners below all come from it.
        super.setup(data, (ElectronicsFragmentsParent)parent);
        
        PortCatalog catalog = ((ElectronicsFragmentsParent) getFragmentParent()).catalog;
        int id = (Integer) getBundle();
        // The bundle id selects the entry; nothing here checks whether getPort found one before
        // its fields are read.
        ItemAdapter item = catalog.table.getPort(id);
        ViewGroup target = (ViewGroup)findViewById(R.id.content);

        ElectronicsFragmentsParent myParent = (ElectronicsFragmentsParent) getFragmentParent();
        FavoriteIds w = ((ElectronicsFragmentsParent) getFragmentParent()).favoriteIds;

        // Inflated with attachToRoot false, so the view is only added to the content container at
        // the end of setup, after it is fully wired.
        View v = LayoutInflater.from(target.getContext()).inflate(R.layout.standard_work, target, false);

        ((ImageView)v.findViewById(R.id.image)).setImageResource(item.imageRes);

        ((TextView)v.findViewById(R.id.title)).setText(item.title);
        ((TextView)v.findViewById(R.id.long_desc)).setText(item.longDesc);

        // Status 1 shows only the done block, status 2 only the in-progress block, and any other
        // status shows neither.
        v.findViewById(R.id.done_layout).setVisibility(item.status == 1 ? VISIBLE : GONE);
        v.findViewById(R.id.in_progress_layout).setVisibility(item.status == 2 ? VISIBLE : GONE);

        // The wish state is read once here; afterwards NotifyClickListener gets both indicator
        // views so it can switch them when the entry's favorite state is toggled.
        boolean wished = w.contains(item.id);
        View notifyOn = v.findViewById(R.id.wish_notify_on);
        notifyOn.setVisibility(wished ? VISIBLE : GONE);
        View notifyOff = v.findViewById(R.id.wish_notify_off);
        notifyOff.setVisibility(wished ? GONE : VISIBLE);

        View notifyButton = v.findViewById(R.id.notify_container);
        // Only status-2 entries offer the notify button, though its listener is attached whatever
        // the status.
        notifyButton.setVisibility(item.status == 2 ? VISIBLE : GONE);
        notifyButton.setOnClickListener(new NotifyClickListener(w, item, notifyOn, notifyOff));
        
        View backButton = v.findViewById(R.id.back_button);
        backButton.setOnClickListener(new CheckClickListener(myParent, 1));
        View titleBar = v.findViewById(R.id.title_bar);
        NestedScrollView scroll = v.findViewById(R.id.scroll);

        // Both values come from dimension resources as whole pixels and feed the scroll listener
        // that also receives the title bar.
        int elevation = target.getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_elevation), sideMargin = (int)target.getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments);
        scroll.setOnScrollChangeListener(new ComponentsScrollListener(titleBar, sideMargin, elevation));

        // Only status-1 entries get a visible open action; otherwise the view keeps its
        // layout-defined visibility and has no listener.
        if(item.status == 1) {
            View openView = v.findViewById(R.id.open);
            openView.setVisibility(VISIBLE);
            openView.setOnClickListener(new ActionClickListener2(2, item, myParent));
        }

        target.addView(v);
    }

    @Override
    public final Serializable saveState() {
        // Saves the same Integer id that restoreState returns, so a restored fragment looks up the
        // same entry again.
        return (Integer) getBundle();
    }

    public final boolean isModal() {
        return false;
    }

    public WorkFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
