// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package adsinternal;

/**
 * Stand-in for the Google Mobile Ads SDK's init flags (both off: init runs on the calling thread).
 */
public final class InitFlags {
    public static final Flag backgroundInit = new Flag("gads:init:background", Boolean.FALSE);
    public static final Flag deferredInit = new Flag("gads:init:deferred", Boolean.FALSE);
    public static final Flag backgroundQuery = new Flag("gads:query_info:background", Boolean.FALSE);
}
