// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CachedHandler names (not served here); only the members it calls.
package app.core2;

/** Handles an ad request. */
public interface RequestHandler {
    t6.ListenableResult handle(AdRequestSpec request, RequestCallback callback);

    Object getCallback();
}
