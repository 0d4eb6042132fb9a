// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.StatusMessage names (not served here); only the members it calls.
package app.core2;

/** The status enum of StatusMessage: its verifier. */
public final class StatusType {
    public static final StatusCheck verifier = StatusCodeValidator.INSTANCE;
}
