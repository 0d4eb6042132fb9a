// Stand-in for a type of a library that R8 merged into app.listeners.LayoutTask (not served here); only the members LayoutTask calls.
package tasks;

/** Holds the last value read from its source and tells its observer through update(). */
public class StateHolder {
    public interface Source {
        Object read();
    }

    public interface Observer {
        void onChanged(Object value);
    }

    public Object value;
    public Source source;
    public Observer observer;

    public void update() {
        if (observer != null) observer.onChanged(value);
    }
}
