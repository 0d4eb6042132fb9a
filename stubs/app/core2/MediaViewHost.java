// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CallbackAdapter names (not served here); only the members it calls.
package app.core2;

/** Hosts a media view: its session. */
public class MediaViewHost {
    public ViewSession session;
}
