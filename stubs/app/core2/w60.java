// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder (not served here), also named by app.ads.tasks.AdTaskRunnable, DispatchRunnable and s3.a_2; only the members they call.
package app.core2;

/** An ad client taking named events and requests. */
public interface w60 {
    void F0(String name, nq data);

    void g0(nd1 source, pd1 details);

    void destroy();

    /** Takes a named message with its parameters. */
    void c(String name, java.util.Map params);

    void n0();

    n70 s();
}
