/*
 * Message type with an int bit field, an int field and a long field that starts at -1, all reached
 * through dispatch. A static block creates one default instance and registers it with LiteMessage
 * under this class before getDefaultInstance can hand it out.
 */
package app.core2;

public final class TopicsProtoLongMessage extends LiteMessage implements MessageContract {
    private static final TopicsProtoLongMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int fieldInt_;
    private long value_ = -1L;

    static {
        TopicsProtoLongMessage defaultInstance = new TopicsProtoLongMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(TopicsProtoLongMessage.class, defaultInstance);
    }

    public static TopicsProtoLongMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int methodToInvoke, LiteMessage message) {
        // methodToInvoke is shifted down by one, so 1 maps to case 0 and 6 to case 5, while 2, 7
        // and any other value fall to default and return null.
        switch (methodToInvoke - 1) {
            case 0:
                // Always reports 1, with no memoized flag, unlike TopicsProtoMessage.
                return (byte) 1;

            case 2:
                Object[] os = new Object[]{
                        "",
                        "",
                        StateRangeValidator.INSTANCE,
                        ""
                };
                TopicsProtoLongMessage defaultInstance = DEFAULT_INSTANCE;
                // The schema is built around DEFAULT_INSTANCE together with the object array
                // above, including StateRangeValidator.INSTANCE.
                return new MessageSchema(defaultInstance, "", os);

            case 3:
                return new TopicsProtoLongMessage();

            case 4:
                return new LongMessageBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
