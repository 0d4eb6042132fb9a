package base;

/** Something that reloads what it shows. */
public interface Refreshable {
    /**
     * Implementations reload their own views; callers get nothing back.
     */
    void refresh();
}
