// Stand-in for a type of kotlinx-coroutines (Deferred) that R8 merged into the recovered library code app.util.instant.InstantAppUtils (not served here as it names it); only the members it calls.
package z7;

/** A deferred value: J registers a handler told when it completes. */
public interface h0_2 {
    void J(b1.b_2 handler);
}
