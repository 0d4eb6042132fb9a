// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package app.core2;

/** Reports a native ad's impression: d the ad, a the reporter, b the ad's info (f its id). */
public class un0 {
    /** Records a shown format. */
    public interface Reporter {
        void t(String id, String format, boolean inContainer);
    }

    /** The ad's info. */
    public static final class Info {
        public String f;
    }

    public kn0 d;
    public Reporter a;
    public final Info b = new Info();
}
