// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskRunner2 names (not served here); only the members it calls.
package app.core2;

/** Loads the flags of its source. */
public final class FlagLoader {
    public final Object source;

    public FlagLoader(Object source) {
        this.source = source;
    }
}
