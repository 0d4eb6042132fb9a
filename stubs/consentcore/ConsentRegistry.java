// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

import android.content.Context;

/**
 * Stand-in for the UMP SDK's per-app component (UserMessagingPlatform internals): one consent
 * information and one form loader for the application.
 */
public final class ConsentRegistry {
    private static ConsentRegistry current;
    private final Context app;
    private final FormLoader loader;
    private final ConsentInfoImpl info;

    private ConsentRegistry(Context app) {
        this.app = app;
        loader = new FormLoader(app);
        info = new ConsentInfoImpl(app, loader);
    }

    public static synchronized ConsentRegistry of(Context context) {
        Context app = context.getApplicationContext();
        if (current == null || current.app != app) current = new ConsentRegistry(app);
        return current;
    }

    public ConsentInfoImpl consentInformation() {
        return info;
    }

    public FormLoader formLoader() {
        return loader;
    }
}
