// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

import java.util.LinkedHashSet;
import java.util.Set;

/** Builds sets from sources. */
public class SetHelper {
    /** The source's elements as a new set. */
    public static Set createSet(Source source, TaskExecutor executor) {
        return new LinkedHashSet(source.elements());
    }
}
