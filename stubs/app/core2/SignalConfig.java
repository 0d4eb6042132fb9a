// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ContextSignal names (not served here); only the members it calls.
package app.core2;

/** The config of a request signal. */
public class SignalConfig {
}
