/*
 * Holds a fixed int, -1 by default, returned boxed by getValue or passed to an IntReceiver by
 * callOn.
 */
package app.core2;

public final class IntHolder implements ValueSource, ListenerCall {
    public final int value;
    public IntHolder() {
        this.value = -1;
    }
    public IntHolder(int value) {
        this.value = value;
    }
    @Override
    public Object getValue() {
        return value;
    }
    @Override
    public void callOn(Object delegate) {
        ((u3.IntReceiver) delegate).receive(value);
    }
}
