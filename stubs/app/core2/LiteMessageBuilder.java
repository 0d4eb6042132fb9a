// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CompatibilityOptions names (not served here); only the members it calls.
package app.core2;

/** A protobuf-lite message builder over a default instance. */
public class LiteMessageBuilder {
    public final Object defaultInstance;

    public LiteMessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
