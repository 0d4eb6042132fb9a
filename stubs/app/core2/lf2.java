// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here), also named by s3.a_2; only the members they call.
package app.core2;

/** A result value. */
public class lf2 {
    public Object lastEvent;

    /** Told of an event in a media format. */
    /** Told of a value of an owner. */
    public void a(kf2 owner, uj2 value) {
        lastEvent = value;
    }

    public void k(wc0 format, i1.f_2 events) {
        lastEvent = events;
    }
}
