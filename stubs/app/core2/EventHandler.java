// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ThrottledListener names (not served here); only the members it calls.
package app.core2;

import java.util.Map;

/** Handles one event with its parameters. */
public interface EventHandler {
    void handle(Object source, Map params);
}
