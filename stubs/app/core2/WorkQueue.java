// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

/** A queue of work: its scheduler, dispatcher and worker. */
public class WorkQueue {
    public final Scheduler scheduler;
    public final Dispatcher dispatcher;
    public final Worker worker;

    public WorkQueue(Scheduler scheduler, Dispatcher dispatcher, Worker worker) {
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.worker = worker;
    }
}
