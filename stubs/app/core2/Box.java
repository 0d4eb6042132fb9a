// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.MovieBox names (not served here); only the members it calls.
package app.core2;

import java.nio.ByteBuffer;

/** One box of an MP4 file. */
public interface Box {
    void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser);

    void reset();

    String getType();
}
