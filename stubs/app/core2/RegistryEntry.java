// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

/** An entry of a registry: its descriptor and value. */
public class RegistryEntry {
    public final Registry registry;
    public final Descriptor descriptor;
    public final String value;

    public RegistryEntry(Registry registry, Descriptor descriptor, String value) {
        this.registry = registry;
        this.descriptor = descriptor;
        this.value = value;
    }
}
