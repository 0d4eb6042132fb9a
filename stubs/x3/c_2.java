// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder (not served here); only the members ValueHolder calls.
package x3;

public interface c_2 {
    app.core2.lt c(a5.o_2 option);
}
