/*
 * Represents a "moov" container box that records where its payload lies in the data source and
 * skips over it during parse, leaving later work to the stored parser.
 */
package app.core2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MovieBox extends ContainerBox implements Box {
    public final String type;

    public MovieBox() {
        this.type = "moov";
    }

    @Override
    public final void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) {
        dataSource.position();
        header.remaining();
        header.remaining();
        this.source = dataSource;
        // offset is where the payload starts; at position 100 with contentSize 40, offset becomes
        // 100 and endOffset becomes 140.
        this.offset = dataSource.position();
        // Skip past the box payload in the underlying buffer.
        long end = dataSource.position() + contentSize;
        ((Buffer) dataSource.buffer).position((int) end);
        this.endOffset = dataSource.position();
        this.parser = boxParser;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final String getType() {
        return this.type;
    }
}
