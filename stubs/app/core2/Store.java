// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

import java.util.concurrent.ConcurrentHashMap;

/** A key-value store kept in memory. */
public class Store {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();
}
