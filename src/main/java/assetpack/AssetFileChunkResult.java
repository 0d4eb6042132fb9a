/*
 * Immutable event carrying one chunk of an asset pack file: an open stream plus the chunk's
 * position within the file, and the session and pack it belongs to, alongside the result code and
 * message that TaskEvent keeps.
 */
package assetpack;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import app.core2.TaskEvent;

public final class AssetFileChunkResult extends TaskEvent {

    public final InputStream stream;
    public final int chunkIndex;
    public final int chunkCount;
    public final long offset;
    public final int length;
    public final long fileSize;
    public final String packName;
    public final int sessionId;
    public final int flags;

    public AssetFileChunkResult(int code, String message, int chunkIndex, long offset, String packName, int chunkCount, int length, int sessionId, long fileSize, int flags, ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream) {
        super(message, code);
        this.fileSize = fileSize;
        // The stream is a ParcelFileDescriptor auto-close stream, so closing it also closes the
        // underlying descriptor, and whoever reads the chunk should close it.
        this.stream = autoCloseInputStream;
        this.offset = offset;
        this.length = length;
        this.packName = packName;
        this.chunkIndex = chunkIndex;
        this.chunkCount = chunkCount;
        this.flags = flags;
        this.sessionId = sessionId;
    }
}
