// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.GbidSource names (not served here); only the members it calls.
package app.core2;

import android.os.Bundle;

/** Holds the parameters of an ad request. */
public final class RequestParamsSource {
    public final Params params;

    public RequestParamsSource(Params params) {
        this.params = params;
    }

    /** The request parameters: their extras bundle. */
    public static final class Params {
        public final Bundle extras;

        public Params(Bundle extras) {
            this.extras = extras;
        }
    }
}
