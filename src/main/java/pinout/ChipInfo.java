package pinout;

/**
 * One pinout: its title, pictures, the port it is drawn on (PortRegistry id) and the interface
 * it belongs to (CableCatalog id).
 */
public class ChipInfo {

    /**
     * ItemRepository finds pinouts by ids in the 2000s.
     */
    public final int id;
    public final int title;
    public final int imageRes;
    public final int smallImageRes;
    public final int portId;
    /**
     * IsoCablePinout and PhonePinout fix this value; RcaPinout and ConnectorPinout take it from
     * the caller.
     */
    public final int interfaceId;

    public ChipInfo(int id, int title, int imageRes, int smallImageRes, int portId, int interfaceId) {
        this.id = id;
        this.title = title;
        this.imageRes = imageRes;
        this.smallImageRes = smallImageRes;
        this.portId = portId;
        this.interfaceId = interfaceId;
    }
}
