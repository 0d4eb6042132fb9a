// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

/** Reports a finished preload of a cache. */
public final class s50 implements Runnable {
    private final b60 cache;
    private final String url;
    private final String key;
    private final long total;

    public s50(b60 cache, String url, String key, long total) {
        this.cache = cache;
        this.url = url;
        this.key = key;
        this.total = total;
    }

    @Override
    public void run() {
        cache.m(url, key, total, total, true, -1L, -1L, -1L, n40.p.get(), n40.q.get());
        cache.v = true;
    }
}
