// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.BannerAdAdapter names (not served here); only the members it calls.
package e5;

/** Actions handed to a view tracker. */
public final class TrackerActions {
    public static final Object NOTIFY = "notify";
}
