// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.IntHolder names (not served here); only the members it calls.
package u3;

/** Receives an int value. */
public interface IntReceiver {
    void receive(int value);
}
