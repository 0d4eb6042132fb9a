// Stand-in for a type of androidx.concurrent.futures (CallbackToFutureAdapter.Completer) that R8 merged into the recovered library code app.util.instant.InstantAppUtils (not served here as it names it); only the members it calls.
package s;

/** Completes a future: a its tag, b the future. */
public class b_2<T> {
    public Object a;
    public d_2<T> b;
}
