package pinout;

/**
 * A pinout drawn on its connector, with a pin table; assetKey is the id of that table's text.
 */
public class ConnectorPinout extends ChipInfo {

    /**
     * Separate from id: this picks the pin table text, while id picks the pinout itself.
     */
    public final int assetKey;

    public ConnectorPinout(int id, int title, int imageRes, int smallImageRes, int portId,
            int interfaceId, int assetKey) {
        super(id, title, imageRes, smallImageRes, portId, interfaceId);
        this.assetKey = assetKey;
    }
}
