// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder (not served here); only the members ValueHolder calls.
package app.core2;

/** A callback told of a failure through q(). */
public interface w30 {
    void q();
}
