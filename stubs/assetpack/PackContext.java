// Stand-in for a type of the Play Core (asset delivery) that the recovered library code assetpack.SwitchingProvider names (not served here); only the members it calls.
package assetpack;

import android.content.Context;

/** The context asset delivery works in. */
public final class PackContext {
    public final Context context;

    public PackContext(Context context) {
        this.context = context;
    }
}
