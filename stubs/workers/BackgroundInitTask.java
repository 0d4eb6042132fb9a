// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package workers;

import android.content.Context;

import adsclient.AdsRuntime;

/**
 * Stand-in for the Google Mobile Ads SDK's background init task: starts the runtime.
 */
public final class BackgroundInitTask implements Runnable {
    public final AdsRuntime runtime;
    public final Context context;

    public BackgroundInitTask(AdsRuntime runtime, Context context) {
        this.runtime = runtime;
        this.context = context;
    }

    @Override
    public void run() {
        runtime.startInit(context);
    }
}
