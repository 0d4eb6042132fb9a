// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.SignalCollector and CachedHandler name (not served here); only the members it calls.
package app.core2;

/** Handles the results of SDK work. */
public interface ResultHandler {
    Object transform(Object result);

    t6.ListenableResult complete(Object transformed);
}
