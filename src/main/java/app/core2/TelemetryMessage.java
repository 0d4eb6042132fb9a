/*
 * A lite message with an int bit field and two strings that start empty. The static block
 * registers its default instance, and dispatch maps a method number to an object.
 */
package app.core2;

public final class TelemetryMessage
        extends LiteMessage
        implements MessageContract {

    private static final TelemetryMessage DEFAULT_INSTANCE = new TelemetryMessage();

    private int bitField;
    private String label = "";
    private String identifier = "";

    static {
        LiteMessage.registerDefault(TelemetryMessage.class, DEFAULT_INSTANCE);
    }

    public static TelemetryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, LiteMessage arg) {
        // The switch uses method - 1. Method 1 returns the byte 1, method 3 a schema over the
        // default instance, 4 a new message, 5 a new builder and 6 the shared default. Method 2
        // and any other value return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }

            case 2: {
                Object[] fields = new Object[]{
                        "",
                        "",
                        ""
                };

                return new MessageSchema(
                        DEFAULT_INSTANCE,
                        "",
                        fields
                );
            }

            case 3:
                return new TelemetryMessage();

            case 4:
                return new TelemetryMessageBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
