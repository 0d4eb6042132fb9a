// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskSubmitter names (not served here); only the members it calls.
package app.core2;

/** Where a task comes from. */
public interface TaskSource {
}
