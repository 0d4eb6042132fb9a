package app.ui.runnables;

import android.view.View;

/** Run a while after the home rate card was answered (kind 2): the card goes away. */
public final class DelayedRunnable implements Runnable {
    public final View view;
    public final int kind;

    public DelayedRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
