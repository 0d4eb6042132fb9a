// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.StatusCodeValidator names (not served here); only the members it calls.
package app.core2;

/** Tells the valid status codes. */
public interface StatusCheck {
    boolean isValidStatus(int status);
}
