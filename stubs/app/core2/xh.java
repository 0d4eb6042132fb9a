// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** Cache event message: its kind is set by B, its stats by z. */
public class xh {
    public boolean hit;
    public bi stats;

    public static wh x() {
        return new wh();
    }

    /** Marks the event a cache hit. */
    public static void B(xh message) {
        message.hit = true;
    }

    public static void z(xh message, bi stats) {
        message.stats = stats;
    }
}
