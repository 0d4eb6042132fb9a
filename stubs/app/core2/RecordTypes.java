// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ProtoMessage names (not served here); only the members it calls.
package app.core2;

/** The record kind enum of ProtoMessage: its verifier. */
public final class RecordTypes {
    public static final EnumCheck VERIFIER = KnownValueCheck.INSTANCE;
}
