// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

import java.util.Set;

/** A source of set elements. */
public interface Source {
    Set elements();
}
