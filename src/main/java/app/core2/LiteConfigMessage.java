/*
 * Message builder for ConfigRecord; both constructors start from its shared default instance.
 */
package app.core2;

public final class LiteConfigMessage extends MessageBuilder {
    public LiteConfigMessage() {
        super(ConfigRecord.defaultInstance());
    }

    public LiteConfigMessage(int i) {
        super(ConfigRecord.defaultInstance());
    }
}
