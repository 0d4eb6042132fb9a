// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here); only the members UploadTask calls.
package e5;

/** Network state: h() tells whether the network is up. */
public class s3_2 {
    public boolean connected;

    public boolean h() {
        return connected;
    }
}
