/*
 * Defines a message type with two private int fields. Its single default instance is built and
 * registered with LiteMessage when the class loads, and dispatch answers numbered requests with
 * that instance, a fresh instance, a builder or a schema.
 */
package app.core2;

public final class StatusMessage extends LiteMessage implements MessageContract {
    private static final StatusMessage defaultInstance = new StatusMessage();
    private int flags_;
    private int version_;

    static {
        LiteMessage.registerDefault(StatusMessage.class, defaultInstance);
    }

    public static StatusMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dispatch(int i, LiteMessage message) {
        // 0: initialization state, 2: schema info, 3: new instance, 4: builder, 5: default instance
        switch (i - 1) {
            // Cases test i - 1, so i = 1 reaches case 0 and returns byte 1, i = 2 returns null,
            // and i = 0 or i above 6 falls to default and returns null.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema pairs the shared default instance with an objects array whose last
                // entry is StatusType.verifier.
                Object[] objects = {"", "", StatusType.verifier};
                StatusMessage instance = StatusMessage.defaultInstance;
                return new MessageSchema(instance, "", objects);
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder();
            case 5:
                return StatusMessage.defaultInstance;
            default:
                return null;
        }
    }
}
