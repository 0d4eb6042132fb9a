/*
 * Runnable that builds the kc client for the owner's identifier and context and then calls l() on
 * it. The client is created under the kc class lock, with a new cached thread pool and the stored
 * boolean. A NullPointerException is reported through the owner's w with code 2027 and the elapsed
 * milliseconds.
 */
package s3;

import android.content.Context;

import java.util.concurrent.Executors;

import app.core2.kc;

public final class g_2 implements Runnable {
    public final h_2 p;
    public final boolean q;

    public g_2(h_2 owner, boolean forceRefresh) {
        this.p = owner;
        this.q = forceRefresh;
    }

    @Override
    public final void run() {
        h_2 owner = this.p;
        boolean forceRefresh = this.q;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            String identifier = owner.A.p;
            Context context = owner.y;
            Context applicationContext = context.getApplicationContext();
            // getApplicationContext may return null, in which case the owner's own context is
            // kept.
            if (applicationContext != null) {
                context = applicationContext;
            }
            boolean configFlag = owner.B;
            kc client;
            synchronized (kc.class) {
                client = kc.i(identifier, context, Executors.newCachedThreadPool(), forceRefresh, configFlag);
            }
            client.l();
        } catch (NullPointerException e) {
            owner.w.c(2027, System.currentTimeMillis() - currentTimeMillis, e);
        }
    }
}
