// Stand-in for a type of the Google Mobile Ads SDK mediation glue that the recovered library code ads.mediation.AdEventWrapper names (not served here); only the members it calls.
package app.core2;

/** Completion callback of an ad future. */
public interface AdListener {
    void handleSuccess(Object result);

    void handleError(Throwable error);
}
