// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ClosedCaptionTracks names (not served here); only the members it calls.
package app.core2;

/** One track output of an extractor. */
public interface SampleOutput {
    void setFormat(TrackFormat format);
}
