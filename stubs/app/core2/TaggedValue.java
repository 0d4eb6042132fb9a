// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.NullableStringMapper names (not served here); only the members it calls.
package app.core2;

/** A value with a kind tag. */
public final class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
