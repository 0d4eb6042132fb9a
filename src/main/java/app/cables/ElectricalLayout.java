/*
 * A CableBase that always stores ELECTRICITY in holder and WIRED in source.
 */
package app.cables;

public final class ElectricalLayout extends CableBase {
    public ElectricalLayout() {
        super(ElectricalStandard.ELECTRICITY, ConnectionType.WIRED);
    }
}
