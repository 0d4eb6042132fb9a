// Stand-in for a type of Play Core (asset delivery) that the recovered library code assetpack (AssetFileChunkResult, AssetTransferState) names (not served here); only the members it calls.
package app.core2;

/** A Play Core task event: its message and code. */
public class TaskEvent {
    public final String message;
    public final int code;

    public TaskEvent(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
