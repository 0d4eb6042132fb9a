/*
 * Adds an int history field to InterfaceItem and forwards every other argument, including the
 * layout varargs array, to InterfaceItem's constructor.
 */
package app.cables;

public final class CableInfo extends InterfaceItem {

    public final int history;

    public CableInfo(
            int id,
            int name,
            int functionalName,
            int overview,
            int history,
            int image,
            int smallImage,
            CableBase... layout
    ) {
        super(id, name, functionalName, overview, image, smallImage, layout);
        this.history = history;
    }
}
