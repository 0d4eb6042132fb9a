/*
 * Stores a flag as the string "1" or "0" in the inherited value; any other stored value, null
 * included, reads as false.
 */
package app.calc.model;

public final class BooleanField extends ValueField {

    public BooleanField(int labelResId, String name, String value) {
        super(labelResId, name, value);
    }

    public final boolean isEnabled() {
        return "1".equals(value);
    }

    public final void setEnabled(boolean enabled) {
        value = (enabled ? "1" : "0");
    }
}
