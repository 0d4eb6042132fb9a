// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.g_2 names (not served here); only the members it calls.
package app.core2;

import android.content.Context;

import java.util.concurrent.Executor;

/** The client-config client of an app id; refreshing it fetches nothing here. */
public final class kc {
    public final String id;
    public final Context context;
    public final Executor executor;
    public final boolean forceRefresh;
    public final boolean configFlag;

    public kc(String id, Context context, Executor executor, boolean forceRefresh, boolean configFlag) {
        this.id = id;
        this.context = context;
        this.executor = executor;
        this.forceRefresh = forceRefresh;
        this.configFlag = configFlag;
    }

    public static kc i(String id, Context context, Executor executor, boolean forceRefresh, boolean configFlag) {
        return new kc(id, context, executor, forceRefresh, configFlag);
    }

    public void l() {
    }
}
