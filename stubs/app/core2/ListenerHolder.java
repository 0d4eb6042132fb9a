// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.DispatchTask names (not served here); only the members it calls.
package app.core2;

import android.util.SparseBooleanArray;

/** A listener with its delivery state. */
public final class ListenerHolder {
    public final Object listener;
    public final Flags flags = new Flags();
    public boolean released;
    public boolean dispatched;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }

    /** The event types delivered. */
    public static final class Flags {
        public final SparseBooleanArray types = new SparseBooleanArray();

        public void add(int type) {
            types.append(type, true);
        }
    }
}
