// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ProviderFactory names (not served here); only the members it calls.
package app.core2;

import java.util.HashSet;
import java.util.Set;

/** A Dagger multibinding set: the values of its providers. */
public final class ProviderSet implements inject.Provider {
    public final Set<inject.Provider> providers = new HashSet<>();

    @Override
    public Set<Object> get() {
        Set<Object> values = new HashSet<>();
        for (inject.Provider p : providers) {
            values.add(p.get());
        }
        return values;
    }
}
