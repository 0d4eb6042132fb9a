// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here), also named by app.ads.tasks.EngineLoadRunnable; only the members they call.
package e5;

/** Network state: h() tells whether the network is up. */
public class s3_2 {
    public boolean connected;

    public s3_2() {
    }

    public s3_2(a7_2 service, int kind) {
    }

    public void f() {
    }

    public boolean h() {
        return connected;
    }
}
