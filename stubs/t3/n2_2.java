// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable and EngineLoadRunnable name (not served here); only the members they call.
package t3;

/** An ad view's delegate; i is its ad manager, null until an ad is loaded. */
public final class n2_2 {
    public k0_2 i;
    public j2_2 lastRequest;

    /** Loads an ad for a request. */
    public void b(j2_2 request) {
        lastRequest = request;
    }
}
