// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.g_2 names (not served here); only the members it calls.
package s3;

import android.content.Context;

/** The ads SDK's client-config owner: its app id holder, context, config flag and error reporter. */
public class h_2 {
    public final Id A;
    public final Context y;
    public final boolean B;
    public final Reporter w;

    public h_2(Id id, Context context, boolean configFlag, Reporter reporter) {
        this.A = id;
        this.y = context;
        this.B = configFlag;
        this.w = reporter;
    }

    /** Holds the app id. */
    public static class Id {
        public final String p;

        public Id(String p) {
            this.p = p;
        }
    }

    /** Reports a failure with its code and duration. */
    public interface Reporter {
        void c(int code, long durationMillis, Throwable error);
    }
}
