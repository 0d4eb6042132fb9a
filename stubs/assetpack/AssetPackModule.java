// Stand-in for a type of the Play Core (asset delivery) that the recovered library code assetpack.SwitchingProvider names (not served here); only the members it calls.
package assetpack;

import android.content.Context;

/** The asset pack module: gives the application context. */
public final class AssetPackModule implements inject.Provider {
    public final Context context;

    public AssetPackModule(Context context) {
        this.context = context;
    }

    @Override
    public Context get() {
        return context;
    }
}
