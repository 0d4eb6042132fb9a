package pinout;

/**
 * An RCA pinout, shown with its sibling RCA variants.
 */
public final class RcaPinout extends ChipInfo {

    /**
     * Unlike PhonePinout, the caller supplies the interface id.
     */
    public RcaPinout(int id, int title, int imageRes, int smallImageRes, int portId, int interfaceId) {
        super(id, title, imageRes, smallImageRes, portId, interfaceId);
    }
}
