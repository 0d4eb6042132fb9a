/*
 * Wraps a FlagGroup so that two wrappers are equal, and hash alike, exactly when their keys are
 * equal.
 */
package app.core2;

public final class KeyWrapper {
    public final FlagGroup key;

    static {
        new KeyWrapperBuilder().build();
        Integer.toString(0, 36);
    }

    public KeyWrapper(FlagGroup key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        FlagGroup key = this.key;
        FlagGroup key2 = ((KeyWrapper) obj).key;
        return key.equals(key2);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
