// Stand-in for Firebase Components' lazy set of providers (not served here), merged by R8 into
// app.calc.views.DispatchRunnable's default case; only the members it uses.
package components;

import java.util.HashSet;
import java.util.Set;

/** Providers are kept until the set is first read; after that, their values. */
public final class LazySet {
    public Set providers = new HashSet();
    public Set values;
}
