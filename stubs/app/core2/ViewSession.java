// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CallbackAdapter names (not served here); only the members it calls.
package app.core2;

import java.util.HashMap;
import java.util.Map;

/** A media view's session: its listeners by name. */
public class ViewSession {
    public final Map<String, Object> listeners = new HashMap<>();
}
