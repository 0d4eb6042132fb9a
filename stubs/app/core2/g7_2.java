// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package app.core2;

/** Byte helpers. */
public final class g7_2 {
    private g7_2() {
    }

    /** The big-endian int of the four bytes at a position. */
    public static int d(int position, byte[] data) {
        return ((data[position] & 255) << 24) | ((data[position + 1] & 255) << 16) | ((data[position + 2] & 255) << 8) | (data[position + 3] & 255);
    }
}
