// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

import android.util.Log;

/** A video stream cache preloading url t through stream s. */
public class b60 {
    public String t;
    public long x = System.currentTimeMillis();
    public boolean u;
    public boolean v;
    public j60 s = new j60();
    public long y;
    public l50 w;

    /** The cache key of a url. */
    public static String w(String url) {
        return "cache:" + url;
    }

    /** Error details: the type and the exception's class and message. */
    public static String x(String type, Exception e) {
        return type + "/" + e.getClass().getCanonicalName() + ":" + e.getMessage();
    }

    /** Reports progress. */
    public void m(String url, String key, long buffered, long total, boolean started, long bufferedDuration,
            long duration, long position, int players, int caches) {
        Log.d("Ads", "Preload progress " + url + ": " + buffered + " of " + total);
    }

    /** Releases the stream. */
    public void b() {
        s.x = null;
    }

    /** Reports an error. */
    public void l(String url, String key, String type, String details) {
        Log.w("Ads", "Preload failed " + url + ": " + type + " " + details);
    }
}
