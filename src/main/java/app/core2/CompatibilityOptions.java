/*
 * Builder for CompatibilityOptionsMessage that starts from its default instance; the int
 * constructor ignores its argument.
 */
package app.core2;

public final class CompatibilityOptions extends LiteMessageBuilder {
    public CompatibilityOptions() {
        super(CompatibilityOptionsMessage.getDefaultInstance());
    }

    public CompatibilityOptions(int i) {
        super(CompatibilityOptionsMessage.getDefaultInstance());
    }
}
