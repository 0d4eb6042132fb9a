// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here); only the members UploadTask calls.
package app.core2;

/** A sink of name and value pairs. */
public interface tk0 {
    void a(String name, String value);
}
