// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CallbackAdapter names (not served here); only the members it calls.
package app.core2;

/** Holds a player. */
public class PlayerHolder {
    public Player player;

    /** A player bound to a state. */
    public interface Player {
        void bind(PlayerState state);
    }
}
