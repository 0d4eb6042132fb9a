// Stand-in for the Google Mobile Ads SDK's local stub of IAppEventListener (not served here), which app.parcel.ListenerParcel names.
package app.ads;

/** The local side of the app-event listener interface. */
public final class AppEventListenerStub {
    /** Marker the parcel code reads so this class is loaded before the binder is resolved. */
    public static final int stubId = 0;

    private AppEventListenerStub() {
    }
}
