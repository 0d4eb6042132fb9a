package pages;

/** Finishes a page change once its cross-fade has run. */
public abstract class TransitionTask implements Runnable {
    public final FragmentStack stack;

    public TransitionTask(FragmentStack stack) {
        this.stack = stack;
    }

    /** Clears the animating flag and tells the listener the stack changed. */
    public final void finish() {
        // Cleared before the listener runs, so the listener sees no transition in progress.
        stack.animating = false;
        stack.listener.onStackChanged();
    }
}
