// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package app.core2;

/** An extractor input: d its position, c its length; D peeks bytes. */
public class f0_2 {
    public long d;
    public long c;
    private final byte[] data;

    public f0_2(byte[] data) {
        this.data = data;
        this.c = data.length;
    }

    /** Peeks length bytes at the position into buffer; false if they are not there and allowEnd. */
    public boolean D(byte[] buffer, int offset, int length, boolean allowEnd) {
        int start = (int) d;
        if (start + length > data.length) {
            if (allowEnd) {
                return false;
            }
            throw new IndexOutOfBoundsException();
        }
        System.arraycopy(data, start, buffer, offset, length);
        return true;
    }
}
