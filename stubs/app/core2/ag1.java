// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here), also named by app.ads.tasks.EngineLoadRunnable; only the members they call.
package app.core2;

/** A task: f.c is the controller told of its results. */
public class ag1 {
    public F f;

    public static class F {
        public C c;
    }

    public interface C {
        void t0(vf1 request);

        void o0(vf1 request, Throwable error);

        void K0(vf1 request);
    }
}
