// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** Builder of ei: g sets the cache event, d() builds. */
public class yh {
    private final ei message = new ei();

    public void g(wh cacheEvent) {
        message.cacheEvent = cacheEvent.q;
    }

    public Object d() {
        return message;
    }
}
