// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder and s3.a_2 (not served here); only the members they call.
package a5;

public interface b0_2 {
    app.core2.lt c(o_2 option);
}
