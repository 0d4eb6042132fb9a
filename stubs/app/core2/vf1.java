// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here), also named by s3.d_2; only the members they call.
package app.core2;

public class vf1 extends t6.a_2 {
    public vf1() {
        super(new java.util.concurrent.CompletableFuture<>());
    }

    public vf1(java.util.concurrent.CompletableFuture<Object> future) {
        super(future);
    }
}
