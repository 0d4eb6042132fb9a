// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

/** Describes a component by its label. */
public class Descriptor {
    public final String label;

    public Descriptor(String label) {
        this.label = label;
    }
}
