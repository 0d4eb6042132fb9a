// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** Tracks the stages of ad requests: b marks a future with its stage. */
public class bg1 {
    /** A tracked stage; a gives its future. */
    public static final class Stage {
        private final vf1 future;

        public Stage(vf1 future) {
            this.future = future;
        }

        public vf1 a() {
            return future;
        }
    }

    public Stage b(t6.a_2 future, dg1 stage) {
        return new Stage(new vf1(future.future));
    }
}
