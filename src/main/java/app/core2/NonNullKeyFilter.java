/*
 * Stateless filter that accepts map entries whose key is non-null; any argument that is not an
 * entry fails the cast.
 */
package app.core2;

import java.util.Map;

public final class NonNullKeyFilter implements EntryFilter {
    public static final NonNullKeyFilter INSTANCE = new NonNullKeyFilter();

    @Override
    public final boolean accept(Object obj) {
        return ((Map.Entry) obj).getKey() != null;
    }
}
