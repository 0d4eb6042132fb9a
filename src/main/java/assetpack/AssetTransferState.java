/*
 * Task event reporting an asset transfer's status and total byte count, alongside the error code
 * and message that TaskEvent holds.
 */
package assetpack;

import app.core2.TaskEvent;

public final class AssetTransferState extends TaskEvent {

    public final int status;
    public final long totalBytes;

    public AssetTransferState(int errorCode, int status, long totalBytes, String message) {
        super(message, errorCode);

        this.status = status;
        this.totalBytes = totalBytes;
    }

}
