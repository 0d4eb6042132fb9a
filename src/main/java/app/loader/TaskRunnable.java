package app.loader;

/**
 * Runnable posted by the pages host; kind 1 finishes a page transition.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((Runnable) target).run();
                break;
            default:
                // Any other kind throws, so a new kind needs its own case here.
                throw new IllegalStateException("no task of kind " + kind);
        }
    }
}
