/*
 * Exposes a VideoController through a single getter for whoever needs it.
 */
package ads.mediation;

import video.VideoController;

public interface VideoControllerSource {

    VideoController getVideoController();
}
