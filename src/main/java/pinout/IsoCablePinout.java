package pinout;

/**
 * A trailer connector pinout (ISO standards); all belong to the trailer interface.
 */
public final class IsoCablePinout extends ConnectorPinout {

    /** CableCatalog id of the trailer interface. */
    public static final int TRAILER_INTERFACE = 44;

    /**
     * There is no interfaceId parameter: every trailer pinout is filed under TRAILER_INTERFACE
     * (44).
     */
    public IsoCablePinout(int id, int title, int imageRes, int smallImageRes, int portId, int assetKey) {
        super(id, title, imageRes, smallImageRes, portId, TRAILER_INTERFACE, assetKey);
    }
}
