// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

/** A result value. */
public class lf2 {
    public Object lastEvent;

    /** Told of an event in a media format. */
    public void k(wc0 format, i1.f_2 events) {
        lastEvent = events;
    }
}
