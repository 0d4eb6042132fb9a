// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here); only the members UploadTask calls.
package e5;

import java.util.Map;

/** Told when a network upload finished. */
public interface p3_2 {
    void a(String name, int code, Throwable error, byte[] body, Map headers);
}
