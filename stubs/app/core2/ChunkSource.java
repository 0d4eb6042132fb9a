// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ChunkIterator names (not served here); only the members it calls.
package app.core2;

import java.nio.ByteBuffer;

/** The bytes chunks are parsed from. */
public class ChunkSource {
    public final ByteBuffer data;

    public ChunkSource(ByteBuffer data) {
        this.data = data;
    }

    public long position() {
        return data.position();
    }
}
