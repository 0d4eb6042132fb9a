// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package app.core2;

/** A loader: d holds its web view client configuration a. */
public class j01 {
    /** Holds the configuration. */
    public static final class Config {
        public t3.l3_2 a;
    }

    public final Config d = new Config();
}
