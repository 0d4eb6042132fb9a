// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TopicsProtoLongMessage names (not served here); only the members it calls.
package app.core2;

/** The builder of TopicsProtoLongMessage. */
public final class LongMessageBuilder extends MessageBuilder {
    public LongMessageBuilder() {
        super(TopicsProtoLongMessage.getDefaultInstance());
    }
}
