// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.NullableStringMapper names (not served here); only the members it calls.
package app.core2;

/** Maps one value to another. */
public interface ValueMapper {
    Object apply(Object value);
}
