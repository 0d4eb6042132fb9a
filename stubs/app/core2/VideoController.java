// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.PlaybackStateNotifier names (not served here); only the members it calls.
package app.core2;

/** The video controller: its lock, started flag, remote listener and host. */
public class VideoController {
    public final Object lock = new Object();
    public boolean hasStarted;
    public remote.RemoteVideoListener listener;
    public Host host;

    /** The view hosting the video. */
    public interface Host {
        void onEnded();
    }
}
