/*
 * Walks a ChunkSource from position up to limit, parsing one Chunk per step with a
 * DefaultChunkParser. hasNext parses ahead and parks the chunk in current, and next then hands it
 * back; SENTINEL in current marks the end.
 */
package app.core2;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ChunkIterator implements Iterator<Chunk>, Closeable, ChunkContainer {
    public static final EndChunk SENTINEL = new EndChunk();

    public Chunk current = null;
    public ChunkSource buffer;
    public ChunkParser source;
    public long position = 0;
    public long limit = 0;
    public final ArrayList<Chunk> elements = new ArrayList<>();

    static {
        Loggers.get(ChunkIterator.class);
    }

    @Override
    public final Chunk next() {
        // A chunk parked by hasNext is returned once and cleared, so the following call parses
        // again.
        if (current != null && current != SENTINEL) {
            Chunk pending = current;
            current = null;
            return pending;
        } else if (buffer == null || position >= limit) {
            current = SENTINEL;
            throw new NoSuchElementException();
        } else {
            try {
                // Locking the source keeps its position from moving between the seek and the
                // parse; the parser advances it, and the new position is saved for the next call.
                synchronized (buffer) {
                    ((Buffer) buffer.data).position((int) position);
                    Chunk result = ((DefaultChunkParser) source).parse(buffer, this);
                    position = buffer.position();
                    return result;
                }
            } catch (EOFException e) {
                // End of data and read errors both surface as NoSuchElementException, so hasNext
                // simply reports false.
                throw new NoSuchElementException();
            } catch (IOException e) {
                throw new NoSuchElementException();
            }
        }
    }

    @Override
    public void close() {
    }

    @Override
    public final boolean hasNext() {
        Chunk result;
        if ((result = current) == SENTINEL) {
            return false;
        }
        if (result != null) {
            return true;
        }
        try {
            current = next();
            return true;
        } catch (NoSuchElementException e) {
            current = SENTINEL;
            return false;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        // Joins the simple class name and the elements with semicolons; two elements A and B give
        // ChunkIterator[A;B].
        StringBuilder result = new StringBuilder();
        result.append(getClass().getSimpleName());
        result.append("[");

        for(int i = 0; i < elements.size(); ++i) {
            if (i > 0) {
                result.append(";");
            }

            result.append(elements.get(i).toString());
        }

        result.append("]");
        return result.toString();
    }
}
