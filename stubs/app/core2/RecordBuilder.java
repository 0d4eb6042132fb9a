// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ProtoMessage names (not served here); only the members it calls.
package app.core2;

/** The builder of ProtoMessage. */
public final class RecordBuilder extends MessageBuilder {
    public RecordBuilder(i.BuilderArg arg) {
        super(ProtoMessage.defaultInstance());
    }
}
