// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.StatusMessage names (not served here); only the members it calls.
package app.core2;

/** The builder of StatusMessage. */
public final class StatusMessageBuilder extends MessageBuilder {
    public StatusMessageBuilder() {
        super(StatusMessage.getDefaultInstance());
    }
}
