/*
 * Final BaseSettings subtype whose constructor takes a flag and two ints.
 */
package ads.mediation;

public final class NativeAdSettings extends common.BaseSettings {

    public NativeAdSettings(boolean z, int i, int i2) {
    }
}
