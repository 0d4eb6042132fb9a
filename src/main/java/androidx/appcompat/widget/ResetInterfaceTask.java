package androidx.appcompat.widget;

import com.jallevex.electrobox.electronics.MainActivity;

/**
 * The app's own merged Runnable (not part of appcompat; filed here by the files that name it).
 * Kind 2 hides the rate overlay of the activity's interface.
 */
public final class ResetInterfaceTask implements Runnable {
    public final int kind;
    public final Object target;

    public ResetInterfaceTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only kind 2 exists, and its target must be a MainActivity. Any other kind throws when
        // the task runs, not when it is built.
        switch (kind) {
            case 2:
                ((MainActivity) target).userInterface.resetState();
                break;
            default:
                throw new IllegalStateException("no task of kind " + kind);
        }
    }
}
