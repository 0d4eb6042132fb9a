/*
 * Message builder for DefaultRecord; both constructors start from the same shared default
 * instance.
 */
package app.core2;

public final class LiteDefaultMessage extends MessageBuilder implements MessageContract {
    public LiteDefaultMessage() {
        super(DefaultRecord.defaultInstance());
    }

    public LiteDefaultMessage(int i) {
        super(DefaultRecord.defaultInstance());
    }
}
