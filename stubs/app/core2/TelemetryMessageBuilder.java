// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TelemetryMessage names (not served here); only the members it calls.
package app.core2;

/** The builder of TelemetryMessage. */
public final class TelemetryMessageBuilder extends MessageBuilder {
    public TelemetryMessageBuilder() {
        super(TelemetryMessage.getDefaultInstance());
    }
}
