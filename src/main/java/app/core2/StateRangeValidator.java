/*
 * Accepts exactly the integers 0 to 3 as known values; anything else, such as 4 or -1, is
 * rejected.
 */
package app.core2;

public final class StateRangeValidator implements ValueVerifier {
    public static final StateRangeValidator INSTANCE = new StateRangeValidator();

    @Override
    public final boolean isKnownValue(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
