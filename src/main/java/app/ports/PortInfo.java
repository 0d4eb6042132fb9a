package app.ports;

/**
 * One physical port: its name, pin count, pictures and the family (PortFamily id) it belongs to.
 */
public final class PortInfo {

    public final int id;
    public final int title;
    public final int pinCount;
    public final int imageRes;
    public final int smallImageRes;
    /**
     * Must be a key of PortFamily.families; any other id makes getFamily return null.
     */
    public final int familyId;

    public PortInfo(int id, int title, int pinCount, int imageRes, int smallImageRes, int familyId) {
        this.id = id;
        this.title = title;
        this.pinCount = pinCount;
        this.imageRes = imageRes;
        this.smallImageRes = smallImageRes;
        this.familyId = familyId;
    }
}
