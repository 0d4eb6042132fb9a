// Stand-in for a type of Play Core (asset delivery) that the recovered library code assetpack.AssetPackStatus names (not served here); only the members it calls.
package assetpack;

/** An asset pack status: its status code, message and pack name. */
public final class StatusRecord extends AssetPackStatus {
    public final int status;
    public final String message;
    public final String packName;

    public StatusRecord(int status, String message, String packName) {
        this.status = status;
        this.message = message;
        this.packName = packName;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getPackName() {
        return packName;
    }
}
