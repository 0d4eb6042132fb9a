// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder (not served here), also named by app.ads.tasks.AdTaskRunnable and DispatchRunnable; only the members they call.
package app.core2;

/** An ad client taking named events and requests. */
public interface w60 {
    void F0(String name, nq data);

    void g0(nd1 source, pd1 details);

    void destroy();

    void n0();

    n70 s();
}
