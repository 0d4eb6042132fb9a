// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here); only the members UploadTask calls.
package app.core2;

/** Marks a listener of a future. */
public interface q81 {
}
