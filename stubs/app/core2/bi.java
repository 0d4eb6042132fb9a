// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** Cache stats message: hit and count. */
public class bi {
    public boolean hit;
    public int count;

    public static d62 x() {
        return new d62();
    }

    public static void A(bi message, boolean hit) {
        message.hit = hit;
    }

    public static void B(bi message, int count) {
        message.count = count;
    }
}
