// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.b_2 names (not served here); only the members it calls.
package v3;

import android.content.Context;

/** Pings a URL for the ads SDK; the stand-in sends nothing. */
public final class p1_2 {
    private p1_2() {
    }

    public static void i(Context context, String userAgent, String url) {
    }
}
