// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskRunner2 and BannerAdAdapter name (not served here); only the members it calls.
package app.core2;

/** The SDK's flag registry: loads the flags of a source (none are stored here) and names its flags. */
public final class FlagRegistry {
    public static final adsinternal.Flag sizeGateFlag = new adsinternal.Flag("gads:banner:size_gate", Boolean.FALSE);
    public static final adsinternal.Flag sizeGateOverrideFlag = new adsinternal.Flag("gads:banner:size_gate_override", Boolean.FALSE);
    public static final adsinternal.Flag collectorCheckFlag = new adsinternal.Flag("gads:signals:collector_check", Boolean.FALSE);

    private FlagRegistry() {
    }

    public static void load(Object source) {
    }
}
