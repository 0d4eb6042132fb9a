/*
 * Leaves edit mode on the quick access page: it clears the adapter's flag, redraws every row and
 * updates the page's visibility.
 */
package listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.quickaccess.QuickAccessFragment;

/** Done on the quick access page (kind 2): leaves edit mode. */
public final class FragmentClickListener implements View.OnClickListener {
    public final QuickAccessFragment fragment;
    public final int kind;

    public FragmentClickListener(QuickAccessFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.adapter.editMode = false;
        // Changing the flag alone does not redraw anything; this makes every visible row bind
        // again without edit mode.
        fragment.adapter.notifyDataSetChanged();
        // Runs after the adapter change, so the page's visibility reflects edit mode being off.
        fragment.updateVisibility();
    }
}
