package lookup;

import app.loader.SearchIndex;
import app.ports.PortInfo;

/** Gives the search index id of a port. */
public final class PortIdResolver implements SearchIndex.ItemIdResolver {
    @Override
    public int resolveId(Object item) {
        // Any item that is not a PortInfo throws ClassCastException.
        return ((PortInfo) item).id;
    }
}
