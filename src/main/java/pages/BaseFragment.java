package pages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.Serializable;

/**
 * Root view of every page layout. The host inflates a page, then calls setup with the page's
 * params; restoreState casts the params to the page's own type, saveState gives them back for the
 * saved page stack.
 */
public abstract class BaseFragment extends FrameLayout {
    /**
     * Holds the params after restoreState has cast them, not the raw value handed to setup.
     */
    private Serializable bundle;
    private FragmentHost fragmentParent;

    public BaseFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pages stay in the container under the one on top; the top page takes every touch.
        setClickable(true);
    }

    public final Serializable getBundle() {
        return bundle;
    }

    public final FragmentHost getFragmentParent() {
        return fragmentParent;
    }

    /** Binds the page to its params and host; pages call this first, then build their views. */
    public void setup(Serializable bundle, FragmentHost parent) {
        // restoreState runs before the host is stored, so it must not use getFragmentParent.
        this.bundle = restoreState(bundle);
        this.fragmentParent = parent;
    }

    /** Casts the params handed to setup to the type this page takes. */
    public abstract Serializable restoreState(Serializable bundle);

    /** The params to save with this page so it can be built again after recreation. */
    public abstract Serializable saveState();

    /** Whether the page on top may show these params itself instead of a new page being pushed. */
    public boolean isSameBundle(Serializable bundle) {
        // The default false makes every navigation push a new page, even when the params are
        // equal.
        return false;
    }

    /** Gives the page the first chance at back; true means it handled it. */
    public boolean onBackPressed() {
        // The default false leaves back handling to the host.
        return false;
    }

    /** True hides the phone's bottom navigation while this page is on top. */
    public boolean isOverlay() {
        return false;
    }

    /** Called when the page leaves the stack for good, to drop the listeners it registered. */
    public void unregisterListeners() {
    }
}
