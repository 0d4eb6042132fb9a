// Stand-in for a type of the Google Mobile Ads SDK (its bundled ExoPlayer parts) that the recovered library code s3.a_2 names (not served here); only the members it calls.
package app.core2;

/** A parsable byte array: a the data, b the position, c the limit. */
public class ig1 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    /** Resets to a buffer of at least the size, position 0, limit the size. */
    public void b(int size) {
        if (a.length < size) {
            a = new byte[size];
        }
        c(size, a);
    }

    /** Resets to data with the limit, position 0. */
    public void c(int limit, byte[] data) {
        a = data;
        c = limit;
        b = 0;
    }

    /** Skips bytes. */
    public void f(int count) {
        e(b + count);
    }

    /** Sets the position. */
    public void e(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException();
        }
        b = position;
    }

    /** Reads an unsigned byte. */
    public int l() {
        return a[b++] & 255;
    }

    /** Reads an unsigned 16-bit big-endian value. */
    public int o() {
        int value = ((a[b] & 255) << 8) | (a[b + 1] & 255);
        b += 2;
        return value;
    }
}
