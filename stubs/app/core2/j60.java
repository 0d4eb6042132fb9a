// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

/** A video stream: x its player (null once released), J its cache entry, B its buffered duration. */
public class j60 {
    /** A stream's cache entry; o tells it was served from the cache. */
    public static final class CacheEntry {
        public boolean o;
    }

    public hf2 x;
    public CacheEntry J;
    public long B;
    private long total;
    private long position;

    /** The total duration. */
    public long t() {
        return total;
    }

    /** The play position. */
    public long p() {
        return position;
    }
}
