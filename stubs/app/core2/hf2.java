// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.ads.tasks.AdTaskRunnable names (not served here); only the members it calls.
package app.core2;

import java.io.IOException;

/** A media player. */
public interface hf2 {
    /** Sets the volume. */
    void w(float volume) throws IOException;

    /** The total byte count of the stream, 0 or less while unknown. */
    long q();

    /** The byte count buffered so far. */
    long p();
}
