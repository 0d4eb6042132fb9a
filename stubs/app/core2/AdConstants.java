// Stand-in for a type of the Google Mobile Ads SDK mediation glue that the recovered library code ads.mediation.AdEventWrapper names (not served here); only the members it calls.
package app.core2;

/** Constants of native ads. */
public final class AdConstants {
    /** The asset keys of a native ad's views (the first commit names none; these are plain names). */
    public static final KeyList ASSET_KEYS = new KeyList("headline", "body", "call_to_action", "icon", "image");

    private AdConstants() {
    }
}
