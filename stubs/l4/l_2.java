// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder (not served here); only the members ValueHolder calls.
package l4;

import java.util.ArrayList;

/** Holds the registered listeners in b. */
public class l_2 {
    public final ArrayList<Object> b = new ArrayList<>();
}
