/*
 * Another final BaseSettings subtype taking a boolean and two ints.
 */
package ads.mediation;

public final class BannerSettings extends common.BaseSettings {

    public BannerSettings(boolean z, int i, int i2) {
    }
}
