// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

/** Provides the descriptor. */
public class DescriptorModule {
    private final Descriptor descriptor;

    public DescriptorModule(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    public Descriptor provideDescriptor() {
        return descriptor;
    }
}
