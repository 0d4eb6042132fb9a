/*
 * Builds an object on demand from an int fixed at construction: get creates a new instance on
 * every call for 0, 1, 3 and any other value, and returns the same string literal for 2.
 */
package app.core2;

import model.DefaultValue;

public final class FactoryHolder implements Factory {
    public final int type;

    public FactoryHolder(int k) {
        this.type = k;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return new DefaultValue();
            case 1:
                return new AdLoadState();
            case 2:
                return "interstitial";
            case 3:
                return new AdEventRecord();
            // Any type outside 0 to 3, including negatives, falls through to a new AdEventEntry.
            default:
                return new AdEventEntry();
        }
    }
}
