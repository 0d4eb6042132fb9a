/*
 * Passes ad requests to a wrapped handler, except those that carry a preset result, and remembers
 * the load callback of the latest fetch for getCallback.
 */
package app.core2;

public final class CachedHandler implements RequestHandler {
    public final RequestHandler delegate;
    public LoadCallback currentCallback;

    public CachedHandler(BaseRequestHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final t6.ListenableResult handle(AdRequestSpec request, RequestCallback callback) {
        return fetch(request, callback, null);
    }

    /**
     * Synchronized with getCallback so the stored callback and the dispatch stay consistent;
     * handle passes null, which clears any callback set by an earlier fetch.
     */
    public final synchronized t6.ListenableResult fetch(AdRequestSpec request, RequestCallback callback, LoadCallback adLoadCallback) {
        currentCallback = adLoadCallback;
        // A preset result skips the delegate and completes right away, through the callback's
        // result handler where there is one (handle passes none).
        if ((PresetResult) request.preset != null) {
            if (adLoadCallback == null) {
                return new t6.ListenableResult(FutureUtils.completed((PresetResult) request.preset));
            }
            ResultHandler widgetHandler = adLoadCallback.resultHandler();
            return widgetHandler.complete(widgetHandler.transform(FutureUtils.completed((PresetResult) request.preset)));
        }
        // The cast holds because the constructor only accepts a BaseRequestHandler.
        return ((BaseRequestHandler) delegate).load(request, callback, adLoadCallback);
    }

    @Override
    public final Object getCallback() {
        LoadCallback localCallback;
        synchronized (this) {
            localCallback = currentCallback;
        }
        return localCallback;
    }
}
