/*
 * Builds a fresh instance of one of four pack objects on each get() call, choosing which by the
 * switchId that the constructor overload fixes.
 */
package assetpack;

import android.content.Context;

public final class SwitchingProvider implements inject.Provider {
    public final int switchId;
    public final inject.Provider delegate;

    public SwitchingProvider(AssetPackModule delegate) {
        this.switchId = 2;
        this.delegate = delegate;
    }

    public SwitchingProvider(inject.Provider<PackStorage> delegate) {
        this.switchId = 0;
        this.delegate = delegate;
    }

    public SwitchingProvider(inject.Provider delegate, int unused) {
        this.switchId = 1;
        this.delegate = delegate;
    }

    public SwitchingProvider(inject.Provider delegate, Object object) {
        this.switchId = 3;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // A module gives id 2, a PackContext from the module's Context. A lone storage provider
        // gives 0, a PackExtractor. A provider with an int gives 1, a LazyPackSource over a lazy
        // wrapper. A provider with any other object, null included, gives 3, a StatusChecker.
        switch (this.switchId) {
            case 0:
                return new PackExtractor((PackStorage) this.delegate.get());
            case 1:
                return new LazyPackSource(inject.Providers.lazy(this.delegate));
            case 2:
                Context context = ((AssetPackModule) this.delegate).get();
                return new PackContext(context);
            default:
                return new StatusChecker((PackStorage) this.delegate.get());
        }
    }
}
