// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LogRunnable names (not served here); only the members it calls.
package app.core2;

/** Listens for a player and hands events to its owner's dispatcher. */
public class EventHub {
    public final Owner owner;

    public EventHub(Owner owner) {
        this.owner = owner;
    }

    /** The owner of the hub: its event dispatcher. */
    public static class Owner {
        public final EventDispatcher dispatcher;

        public Owner(EventDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
