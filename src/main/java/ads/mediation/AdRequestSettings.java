/*
 * Final BaseSettings subtype constructed from a boolean and two ints.
 */
package ads.mediation;

public final class AdRequestSettings extends common.BaseSettings {

    public AdRequestSettings(boolean z, int i, int i2) {
    }
}
