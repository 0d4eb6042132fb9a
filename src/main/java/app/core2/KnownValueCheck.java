/*
 * Accepts exactly the ints 0 through 4 as known values; the shared INSTANCE holds no state.
 */
package app.core2;

public final class KnownValueCheck implements EnumCheck {
    public static final KnownValueCheck INSTANCE = new KnownValueCheck();

    @Override
    public final boolean isKnownValue(int x) {
        return x == 0 || x == 1 || x == 2 || x == 3 || x == 4;
    }
}
