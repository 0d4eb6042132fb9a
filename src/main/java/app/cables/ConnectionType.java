/*
 * A two-value enum; ElectricalLayout and PinLayout both pass WIRED as CableBase's source.
 */
package app.cables;

public enum ConnectionType {
    WIRED,
    WIRELESS
}
