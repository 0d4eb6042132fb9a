package updates;

/** Names a catalogue component by its group (category) and index within that group. */
public final class ComponentKey {
    public final int group;
    public final int index;

    /**
     * equals is not overridden, so two keys with the same group and index still compare unequal.
     */
    public ComponentKey(int group, int index) {
        this.group = group;
        this.index = index;
    }
}
