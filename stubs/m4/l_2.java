// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here); only the members UploadTask calls.
package m4;

/** Checks. */
public final class l_2 {
    public static void h(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
