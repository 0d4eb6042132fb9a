// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CallbackAdapter names (not served here); only the members it calls.
package app.core2;

/** Attached to and detached from an object. */
public interface ObjectCallback {
    void attachTo(Object target);

    void onDetach(Object target);
}
