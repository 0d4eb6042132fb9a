/*
 * Maps a String to a TaggedValue with tag 1, and passes null through unchanged so absent input
 * stays absent.
 */
package app.core2;

public final class NullableStringMapper implements ValueMapper {

    public static final NullableStringMapper INSTANCE = new NullableStringMapper();

    @Override
    public final Object apply(Object o) {
        String s = (String) o;
        if (s == null) {
            return null;
        }
        return new TaggedValue(1, s);
    }
}
