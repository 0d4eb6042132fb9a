// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package app.core2;

/** Reads the system clock reference of an MPEG program stream pack header. */
public final class h7_2 {
    private h7_2() {
    }

    /** The SCR at the buffer's position (the bytes after the start code), or the unset time if malformed. */
    public static long a(ig1 buffer) {
        int start = buffer.b;
        if (buffer.c - start < 9) {
            return -9223372036854775807L;
        }
        byte[] s = new byte[9];
        System.arraycopy(buffer.a, start, s, 0, 9);
        buffer.e(start);
        // Marker bits: bit 2 of bytes 0, 2 and 4, bit 0 of byte 5, and the low two bits of byte 8.
        if ((s[0] & 0xC4) != 0x44 || (s[2] & 4) != 4 || (s[4] & 4) != 4 || (s[5] & 1) != 1 || (s[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return (((long) s[0] & 0x38L) >> 3) << 30
                | ((long) s[0] & 3L) << 28
                | ((long) s[1] & 0xFFL) << 20
                | (((long) s[2] & 0xF8L) >> 3) << 15
                | ((long) s[2] & 3L) << 13
                | ((long) s[3] & 0xFFL) << 5
                | ((long) s[4] & 0xF8L) >> 3;
    }
}
