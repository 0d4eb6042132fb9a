// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskRunner2 names (not served here); only the members it calls.
package app.core2;

/** Starts a signal collection. */
public interface CollectionTrigger {
    void trigger();
}
