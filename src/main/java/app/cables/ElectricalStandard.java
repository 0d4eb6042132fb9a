/*
 * A two-value enum; the catalog tags entry 16 EMV and every other layout ELECTRICITY.
 */
package app.cables;

public enum ElectricalStandard {
    EMV,
    ELECTRICITY
}
