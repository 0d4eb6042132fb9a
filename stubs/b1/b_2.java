// Stand-in for a type of kotlinx-coroutines-guava that R8 merged into the recovered library code app.util.instant.InstantAppUtils (not served here as it names it); only the members it calls.
package b1;

/** Completes a resolver when its deferred completes. */
public class b_2 {
    public final s.b_2 resolver;
    public final z7.h0_2 deferred;

    public b_2(s.b_2 resolver, z7.h0_2 deferred) {
        this.resolver = resolver;
        this.deferred = deferred;
    }

    /** Called with the deferred's value, or its failure. */
    public void complete(Object value, Throwable failure) {
        s.a_2 target = resolver.b.q;
        Object result = failure != null ? new s.a_2.c_2(failure) : value;
        if (s.a_2.u.b(target, null, result)) {
            s.a_2.b(target);
        }
    }
}
