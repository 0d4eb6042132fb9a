/*
 * Lite protocol message type whose shared default instance is created and registered with
 * LiteMessage when the class loads; dispatch answers the runtime's numbered requests about this
 * type.
 */
package app.core2;

public final class ProtoMessage extends LiteMessage implements MessageContract {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private NestedRecord bodyData;
    private NestedRecord headerData;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        LiteMessage.registerDefault(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int methodToInvoke, LiteMessage arg) {
        // Requests are numbered from 1. For example, 4 lands on case 3 and returns a fresh
        // message, 6 returns the default instance, and 1 returns byte 1. A request of 2, or any
        // number outside 1 to 6, returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = RecordTypes.VERIFIER;
                objArr[3] = "";
                objArr[4] = "";
                return new MessageSchema(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new RecordBuilder((i.BuilderArg) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
