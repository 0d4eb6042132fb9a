// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LiteDefaultMessage and the proto messages names (not served here); only the members it calls.
package app.core2;

/** Marks a protobuf-lite message or builder. */
public interface MessageContract {
}
