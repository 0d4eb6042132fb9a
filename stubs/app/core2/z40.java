// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

/** A video view's volume state: e muted, c audio allowed, f the stored level. */
public final class z40 {
    public boolean e;
    public boolean c;
    public float f;
}
