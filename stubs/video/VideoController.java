// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code ads.mediation.VideoControllerSource names (not served here); only the members it calls.
package video;

/** The video controller of a mediated ad. */
public class VideoController {
}
