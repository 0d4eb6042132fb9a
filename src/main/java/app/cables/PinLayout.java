/*
 * A CableBase storing the given standard in holder and WIRED in source, plus two fixed counts
 * supplied by the catalog.
 */
package app.cables;

public final class PinLayout extends CableBase {

    public final int pinCount;
    public final int lineCount;

    public PinLayout(ElectricalStandard electricalStandard, int pinCount, int lineCount) {
        super(electricalStandard, ConnectionType.WIRED);
        this.pinCount = pinCount;
        this.lineCount = lineCount;
    }
}
