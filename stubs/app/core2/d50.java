// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

/** A video view: q its volume state, w its stream (null before the player is initialized). */
public class d50 {
    public final z40 q = new z40();
    public j60 w;
}
