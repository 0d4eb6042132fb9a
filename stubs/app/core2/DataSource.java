// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.MovieBox names (not served here); only the members it calls.
package app.core2;

import java.nio.ByteBuffer;

/** The bytes of an MP4 file read through a buffer. */
public class DataSource {
    public final ByteBuffer buffer;

    public DataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public long position() {
        return buffer.position();
    }
}
