// Stand-in for a type of the Google Mobile Ads / Measurement SDK that the recovered library code app.ads.tasks.EngineLoadRunnable names (not served here); only the members it calls.
package app.core2;

/** Player listeners; a takes metadata. */
public class tn2 {
    /** Takes player metadata. */
    public interface Listener {
        void z0(is0 metadata);
    }

    public Listener a;
}
