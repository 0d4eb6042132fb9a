// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CallbackAdapter names (not served here); only the members it calls.
package app.core2;

/** Handles an error state. */
public interface ErrorHandler {
    void handle(ErrorState state);
}
