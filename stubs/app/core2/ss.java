// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable and EngineLoadRunnable name (not served here); only the members they call.
package app.core2;

import android.webkit.WebView;

/** An ad web engine; p_2 holds its web view. */
public class ss {
    /** Holds the web view and its client. */
    public static final class Holder {
        public WebView p;
        private final Client client = new Client();

        public Client Z() {
            return client;
        }
    }

    /** The web view client; w is told when the engine has loaded. */
    public static final class Client {
        public hc w;
    }

    /** Handles a named message of the engine. */
    public interface MessageHandler {
        void handle(java.util.Map params);
    }

    public final Holder p_2 = new Holder();
    public final java.util.Map<String, MessageHandler> handlers = new java.util.HashMap<>();
    public boolean loaded;

    public ss() {
    }

    /** A new engine with a web view of the context. */
    public ss(android.content.Context context, Object clientInfo) {
        p_2.p = new WebView(context);
    }

    /** Runs a task on the main thread. */
    public static void b(Runnable task) {
        c30.b.post(task);
    }

    public void f0(String name, MessageHandler handler) {
        handlers.put(name, handler);
    }
}
