package resolvers;

import app.loader.SearchIndex;
import boards.BoardInfo;

/** Gives the search index id of a board. */
public final class BoardIdResolver implements SearchIndex.ItemIdResolver {
    @Override
    public int resolveId(Object item) {
        // Only board items may come here; anything else throws ClassCastException.
        return ((BoardInfo) item).id;
    }
}
