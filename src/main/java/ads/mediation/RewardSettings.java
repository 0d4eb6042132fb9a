/*
 * Final BaseSettings subtype, constructed from a boolean plus two ints.
 */
package ads.mediation;

public final class RewardSettings extends common.BaseSettings {

    public RewardSettings(boolean z, int i, int i2) {
    }
}
