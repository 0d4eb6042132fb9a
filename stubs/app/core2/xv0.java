// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** Runs ad request stages: a starts one; b is its executor. */
public class xv0 {
    public Object b;

    /** A future of the request's stage; the stand-in fails it, as there is no ads SDK. */
    public t6.a_2 a(ez request, Object first, Object second, Object third) {
        java.util.concurrent.CompletableFuture<Object> f = new java.util.concurrent.CompletableFuture<>();
        f.completeExceptionally(new IllegalStateException("No ads SDK"));
        return new t6.a_2(f);
    }
}
