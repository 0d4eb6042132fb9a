// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.JsonConfigListener and SignalCollector name (not served here); only the members it calls.
package app.core2;

/** The SDK flags the recovered code reads. */
public final class Flags {
    public static final adsinternal.Flag STORE_JSON_CONFIG = new adsinternal.Flag("gads:store_json_config", Boolean.FALSE);
    public static final adsinternal.Flag SKIPPED_SIGNAL_IDS = new adsinternal.Flag("gads:signals:skipped_ids", "");
}
