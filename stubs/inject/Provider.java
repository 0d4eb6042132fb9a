// Stand-in for javax.inject.Provider as renamed by R8 (not served here); only get().
package inject;

/** Gives a value on request. */
public interface Provider<T> {
    T get();
}
