// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** The continuation after pre-processing: kind, processor and invoker. */
public class vt implements zs1.AsyncFunction {
    public final int kind;
    public final p11 processor;
    public final iq0 invoker;

    public vt(int kind, p11 processor, iq0 invoker) {
        this.kind = kind;
        this.processor = processor;
        this.invoker = invoker;
    }

    @Override
    public t6.a_2 apply(Object input) {
        return zs1.f0(input);
    }
}
