// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.MovieBox names (not served here); only the members it calls.
package app.core2;

/** Parses the boxes of an MP4 file. */
public interface BoxParser {
}
