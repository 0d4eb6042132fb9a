// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ProviderFactory names (not served here); only the members it calls.
package app.core2;

import java.util.Set;

/** Listeners that events are handed to. */
public final class DelegatedListenerSet {
    public final Set<Object> listeners;

    public DelegatedListenerSet(Set<Object> listeners) {
        this.listeners = listeners;
    }
}
