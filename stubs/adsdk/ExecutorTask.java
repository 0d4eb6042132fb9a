// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package adsdk;

import consentcore.FormLoader;

/**
 * Stand-in for a UMP SDK task (kind 10) queued after a form is shown: the stand-in form can be
 * shown again, so the loader keeps it and nothing is fetched.
 */
public final class ExecutorTask implements Runnable {
    public final int kind;
    public final FormLoader loader;

    public ExecutorTask(int kind, FormLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void run() {
    }
}
