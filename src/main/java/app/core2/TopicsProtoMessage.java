/*
 * Message type holding three byte blocks plus extra bytes, a FieldConfig, a message list, flags
 * and a memoized initialization byte. Like TopicsProtoLongMessage, it is driven through dispatch.
 * The constructor sets the list to ArrayMessageList.DEFAULT and every byte block to
 * ByteBlock.DEFAULT, leaving fieldConfig_ null and flags_ zero. The static block registers one
 * default instance.
 */
package app.core2;

public final class TopicsProtoMessage extends LiteMessage implements MessageContract {
    private static final TopicsProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ByteBlock extraBytes_;
    private FieldConfig fieldConfig_;
    private ByteBlock fieldBytes_;
    private MessageList fieldList_;
    private int flags_;
    private ByteBlock otherBytes_;
    /**
     * Starts at 2. Case 0 returns it unchanged, and the default branch overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    public TopicsProtoMessage() {
        ByteBlock emptyByteString = ByteBlock.DEFAULT;
        fieldList_ = ArrayMessageList.DEFAULT;
        fieldBytes_ = emptyByteString;
        otherBytes_ = emptyByteString;
        extraBytes_ = emptyByteString;
    }

    static {
        TopicsProtoMessage defaultInstance = new TopicsProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(TopicsProtoMessage.class, defaultInstance);
    }

    public static TopicsProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int methodToInvoke, LiteMessage message) {
        // With methodToInvoke 2 there is no case 1, so control reaches default. A null message
        // stores 0 and a non-null one stores 1, after which methodToInvoke 1 returns that value
        // instead of 2.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) memoizedIsInitialized;

            case 2:
                // The object array includes EntryMessage.class next to the other entries, and the
                // schema pairs it with DEFAULT_INSTANCE.
                Object[] os = new Object[]{
                        "",
                        "",
                        "",
                        EntryMessage.class,
                        "",
                        "",
                        "",
                        ""
                };
                TopicsProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchema(defaultInstance, "", os);

            case 3:
                return new TopicsProtoMessage();

            case 4:
                return new MessageBuilder(null);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                this.memoizedIsInitialized = (byte) (message == null ? 0 : 1);
                return null;
        }
    }
}
