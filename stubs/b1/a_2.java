// Stand-in for a type of kotlinx-coroutines-guava that R8 merged into the recovered library code app.util.instant.InstantAppUtils (not served here as it names it); only the members it calls.
package b1;

/** The tag class of a deferred's future before it is named. */
public final class a_2 {
    private a_2() {
    }
}
