// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CallbackAdapter names (not served here); only the members it calls.
package app.core2;

/** Binds a player to its state. */
public interface PlayerBinder {
    void bindPlayer();
}
