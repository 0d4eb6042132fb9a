// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.JsonSignalHandler names (not served here); only the members it calls.
package app.core2;

/** Consumes one signal value. */
public interface SignalConsumer {
    void consume(Object value);
}
