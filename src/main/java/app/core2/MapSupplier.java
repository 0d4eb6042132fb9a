/*
 * Narrows the inherited supply() so implementations return a Map.
 */
package app.core2;

import java.util.Map;

public interface MapSupplier extends ValueSupplier {
    @Override
    Map supply();
}
