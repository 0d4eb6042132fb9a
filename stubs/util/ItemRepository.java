// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ClosedCaptionTracks names (not served here); only the members it calls.
package util;

/** Argument checks of the media code (its Assertions). */
public final class ItemRepository {
    private ItemRepository() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
