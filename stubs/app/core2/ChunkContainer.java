// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ChunkIterator names (not served here); only the members it calls.
package app.core2;

/** Holds parsed chunks. */
public interface ChunkContainer {
}
