// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ProviderFactory names (not served here); only the members it calls.
package app.core2;

import java.util.Set;

/** Listeners kept in order. */
public final class IndexedListenerSet {
    public final Set<Object> listeners;

    public IndexedListenerSet(Set<Object> listeners) {
        this.listeners = listeners;
    }
}
