// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ProtoMessage names (not served here); only the members it calls.
package i;

/** The (unused) argument of a message builder's constructor. */
public final class BuilderArg {
}
