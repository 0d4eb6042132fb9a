// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.GetTopicsErrorHandler names (not served here); only the members it calls.
package app.core2;

/** Turns a value (or failure) into a pending result. */
public interface AsyncTransform {
    async.PendingResult transform(Object value);
}
