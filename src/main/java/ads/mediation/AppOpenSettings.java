/*
 * Final BaseSettings subtype, built from one boolean and two int values.
 */
package ads.mediation;

public final class AppOpenSettings extends common.BaseSettings {
    public AppOpenSettings(boolean z, int i, int i2) {
    }
}
