// Stand-in for a type of androidx.concurrent.futures (CallbackToFutureAdapter.SafeFuture) that R8 merged into the recovered library code app.util.instant.InstantAppUtils (not served here as it names it); only the members it calls.
package s;

/** The future of a completer; q is the resolvable future behind it. */
public class d_2<T> {
    public final b_2<T> completer;
    public final a_2 q = new a_2();

    public d_2(b_2<T> completer) {
        this.completer = completer;
    }
}
