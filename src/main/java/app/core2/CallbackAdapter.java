/*
 * Adapts two stored objects, target and payload, to five callback interfaces. Each implemented
 * callback casts them to the types it needs, so an instance works only for callbacks matching what
 * its constructor stored; a mismatch throws ClassCastException.
 */
package app.core2;

import android.view.MotionEvent;

import org.json.JSONObject;

/**
 * Shared callback implementation; what the two stored objects are depends on the constructor
 * used and on the callback that is invoked.
 */
public final class CallbackAdapter implements ViewTracker, LoadListener, ObjectCallback, PlayerBinder, ErrorListener {
    public final Object target;
    public final Object payload;

    public CallbackAdapter(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    public CallbackAdapter(String target, AdUnitInfo info) {
        this.target = target;
        this.payload = info;
    }

    @Override
    public final JSONObject getErrorData() {
        return null;
    }

    @Override
    public final JSONObject getEventData() {
        return null;
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public final void attachTo(Object obj) {
        ModelTarget modelTarget = (ModelTarget) obj;
        // Ignores target and passes payload, cast to ModelData, to the given ModelTarget.
        modelTarget.accept((ModelData) this.payload);
    }

    @Override
    public final void onDetach(Object obj) {
    }

    @Override
    public final void onLoaded(String str, int i, String str2, boolean z) {
        ((PageObserver) this.target).getClass();
        AdController controller = (AdController) this.payload;
        controller.refresh();
        controller.getView().update();
    }

    @Override
    public final void bindPlayer() {
        PlayerHolder holder = (PlayerHolder) this.target;
        PlayerState state = (PlayerState) this.payload;
        holder.player.bind(state);
    }

    @Override
    public final void onError(Throwable th) {
        ErrorState errorState = (ErrorState) this.payload;
        errorState.setError(th);
        // Loading is cleared after the error is set and before the handler runs, so the handler
        // sees both changes.
        errorState.setLoading(false);
        ((ErrorHandler) this.target).handle(errorState);
    }

    @Override
    public final void unregisterListener() {
        ViewSession session = ((MediaViewHost) this.payload).session;
        // With no session nothing is removed. With the MediaViewHost constructor, the removed key
        // is "_videoMediaView".
        if (session != null) {
            String name = (String) this.target;
            synchronized (session) {
                session.listeners.remove(name);
            }
        }
    }

    public CallbackAdapter(MediaViewHost host) {
        this.payload = host;
        this.target = "_videoMediaView";
    }
}
