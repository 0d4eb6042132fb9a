// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskRunner2 names (not served here); only the members it calls.
package app.core2;

/** Marks a timed listener's wait as over when it runs. */
public final class TimeoutTask implements Runnable {
    public boolean finished;

    @Override
    public void run() {
        finished = true;
    }
}
