// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder (not served here); only the members ValueHolder calls.
package x3;

public interface c_2 {
    void g(m3.a_2 task);
}
