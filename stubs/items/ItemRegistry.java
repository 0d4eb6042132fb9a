// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ContextBoundProvider names (not served here); only the members it calls.
package items;

import app.core2.ItemSource;

/** The registry's shared source. */
public final class ItemRegistry {
    public static final ItemSource SOURCE = new ItemSource();
}
