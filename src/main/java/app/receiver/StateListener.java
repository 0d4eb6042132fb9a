/*
 * Callback with no arguments that ReceiverRegistry.notifyListeners calls on each listener in its
 * set.
 */
package app.receiver;

public interface StateListener<StateT> {
    void onChanged();
}
