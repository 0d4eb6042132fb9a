// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package t3;

/** An ad view's delegate; i is its ad manager, null until an ad is loaded. */
public final class n2_2 {
    public k0_2 i;
}
