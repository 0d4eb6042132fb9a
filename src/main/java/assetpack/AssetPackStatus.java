/*
 * Abstract read-only view of a pack's status code, message and name; NONE marks status zero.
 */
package assetpack;

public abstract class AssetPackStatus {

    public static final int NONE = 0;

    public abstract int getStatus();
    public abstract String getMessage();
    public abstract String getPackName();

    static {
        new StatusRecord(1, null, null);

    }

}
