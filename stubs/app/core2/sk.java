// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable, EngineLoadRunnable and s3.d_2 name (not served here); only the members they call.
package app.core2;

import adsinternal.Flag;

/** Flags of video preloading, read through adsclient.ClientSettings. */
public final class sk {
    /** Preload timeout in seconds. */
    public static final Flag r = new Flag("gads:video:stream_cache:limit_time_sec", 300L);
    /** Buffered duration that ends preloading early. */
    public static final Flag q = new Flag("gads:video:stream_cache:limit_buffered_ms", 10000);
    /** Whether progress reports carry detail values. */
    public static final Flag D1 = new Flag("gads:video:stream_cache:report_details", Boolean.FALSE);
    /** Delay in milliseconds between preload checks. */
    public static final Flag s = new Flag("gads:video:stream_cache:notify_interval_millis", 125L);

    /** Delay in milliseconds before an engine that has not reported loading is handled. */
    public static final Flag c = new Flag("gads:sdk_javascript_loader:timeout_ms", 60000);

    /** Whether native ads may skip deep-link validation. */
    public static final Flag y7 = new Flag("gads:native:skip_deep_link_validation", Boolean.FALSE);

    private sk() {
    }
}
