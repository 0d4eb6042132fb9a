// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

/** A listener of a result. */
public interface d81 {
    void f(Object result);
}
