package catalog;

import updates.ComponentKey;

/** A catalogue id with the component key it is stored under. */
public final class CatalogItem {
    public final int id;
    /**
     * The key the component is stored under; id is the catalogue id.
     */
    public final ComponentKey key;

    public CatalogItem(int id, ComponentKey key) {
        this.id = id;
        this.key = key;
    }
}
