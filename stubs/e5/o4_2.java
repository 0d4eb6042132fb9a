// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here); only the members UploadTask calls.
package e5;

/** The measurement service; y() is its log. */
public class o4_2 {
    public final a7_2.Log log = new a7_2.Log();

    public a7_2.Log y() {
        return log;
    }
}
