// Stand-in for a type of kotlin-stdlib (kotlin.Result) that R8 merged into the recovered library code app.util.instant.InstantAppUtils (not served here as it names it); only the members it calls.
package j7;

/** A result value. */
public final class d_2 {
    /** A failed result: p its exception. */
    public static final class a_2 {
        public final Throwable p;

        public a_2(Throwable p) {
            this.p = p;
        }
    }

    private d_2() {
    }
}
