package app.loader;

import pinout.ChipInfo;

/** Gives the search index id of a pinout. */
public final class PinoutIdResolver implements SearchIndex.ItemIdResolver {
    @Override
    public int resolveId(Object item) {
        // Assumes every item is a ChipInfo; any other type throws ClassCastException.
        return ((ChipInfo) item).id;
    }
}
