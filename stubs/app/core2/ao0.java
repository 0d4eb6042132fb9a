// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package app.core2;

import java.util.Map;

/** A bridge to the native JavaScript side: b takes messages. */
public class ao0 {
    /** Takes a message map. */
    public interface Sink {
        void b(Map message);
    }

    public Sink b;
}
