// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package adsclient;

import adsinternal.Flag;

/**
 * Stand-in for the Google Mobile Ads SDK's client flag store; each flag reads as its default.
 */
public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(Flag flag) {
            return flag.value();
        }
    }
}
