// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TopicsProtoMessage names (not served here); only the members it calls.
package app.core2;

/** An immutable byte string. */
public final class ByteBlock {
    public static final ByteBlock DEFAULT = new ByteBlock(new byte[0]);
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }
}
