// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.DbWriteTask names (not served here); only the members it calls.
package app.core2;

/** Told when a database write is done. */
public interface WriteCallback {
    void onWritten();
}
