// Stand-in for a type of Play Core (asset delivery) that the recovered library code assetpack.AssetPackException names (not served here); only the members it calls.
package tasks;

/** The failure of a Play Core task. */
public class TaskException extends RuntimeException {
    public TaskException(String message) {
        super(message);
    }

    public TaskException(Exception cause) {
        super(cause);
    }
}
