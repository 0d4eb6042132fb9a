package pages;

import android.view.ViewGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The pages shown in the container, bottom to top, and the root pages kept for reuse after they
 * were popped.
 */
public final class FragmentStack {
    public final ViewGroup container;
    public final StackListener listener;
    /**
     * Index 0 is the bottom page; the last entry is the page on top.
     */
    public final ArrayList<Entry> entries = new ArrayList<>();
    /**
     * Keyed by page key; PopTransition fills it with popped root pages.
     */
    public final HashMap<String, BaseFragment> cachedPages = new HashMap<>();
    /**
     * Set while a transition runs; TransitionTask.finish clears it.
     */
    public boolean animating;

    public FragmentStack(ViewGroup container, StackListener listener) {
        this.container = container;
        this.listener = listener;
    }

    /** Told by the transitions; decides which popped pages are cached and hears of each change. */
    public interface StackListener {
        boolean isRootPage(String pageKey);

        void onStackChanged();
    }

    /** One page of the stack; only the key and params are saved, the page is built again. */
    public static final class Entry implements Serializable {
        /**
         * Transient: after the stack is restored, page is null until the page is built again.
         */
        public transient BaseFragment page;
        public final String key;
        public Serializable params;

        public Entry(BaseFragment page, String key, Serializable params) {
            this.page = page;
            this.key = key;
            this.params = params;
        }
    }
}
