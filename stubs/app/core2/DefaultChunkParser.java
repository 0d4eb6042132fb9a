// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ChunkIterator names (not served here); only the members it calls.
package app.core2;

import java.io.EOFException;
import java.io.IOException;

/** Parses one chunk: a big-endian 32-bit size (header included) and a four-letter type, then skips its body. */
public class DefaultChunkParser implements ChunkParser {
    public Chunk parse(ChunkSource source, ChunkContainer parent) throws IOException {
        if (source.data.remaining() < 8) {
            throw new EOFException();
        }
        long size = source.data.getInt() & 0xffffffffL;
        source.data.getInt();
        if (size < 8 || size - 8 > source.data.remaining()) {
            throw new EOFException();
        }
        source.data.position(source.data.position() + (int) (size - 8));
        return new Chunk();
    }
}
