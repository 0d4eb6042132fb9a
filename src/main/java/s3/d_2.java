/*
 * Step function chosen by the kind in a; b and c hold that kind's context, and e receives the
 * previous step's result. Kind 0 stores an app-settings JSON response and reports whether it
 * succeeded. Kind 1 attaches a config to a request and runs it. Kind 2 sends an ad response to a
 * native-ads preprocessing call. Any other kind looks up a cached ad for a key, updates hit and
 * miss statistics and, on a hit, starts the cache-hit notification.
 */
package s3;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.core2.af1;
import app.core2.b2_2;
import app.core2.bg1;
import app.core2.bh1;
import app.core2.bi;
import app.core2.cf1;
import app.core2.d62;
import app.core2.df1;
import app.core2.dg1;
import app.core2.ei;
import app.core2.ez;
import app.core2.fc1;
import app.core2.gc1;
import app.core2.gf2;
import adsinternal.Flag;
import app.core2.iq0;
import app.core2.mf1;
import app.core2.ms1;
import app.core2.nc1;
import app.core2.nd1;
import app.core2.nf1;
import app.core2.p11;
import app.core2.p20;
import app.core2.pa1;
import app.core2.pf0;
import app.core2.qf0;
import app.core2.sk;
import app.core2.sv0;
import app.core2.u31;
import app.core2.ue1;
import app.core2.ve1;
import app.core2.vf1;
import app.core2.vg1;
import app.core2.vt;
import app.core2.we1;
import app.core2.wh;
import app.core2.xh;
import app.core2.xv0;
import app.core2.y00;
import app.core2.yh;
import app.core2.zg0;
import app.core2.zs1;

import v3.j1_2;

public final class d_2 implements ms1 {
    public final int a;
    public final Object b;
    public final Object c;

    public d_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }

    @Override
    public final t6.a_2 e(Object o) throws JSONException {
        int kind = this.a;
        cf1 cachedAd = null;
        switch (kind) {
            case 0: {
                JSONObject response = (JSONObject) o;
                // A missing or false isSuccessful skips storage; when it is true, a missing
                // appSettingsJson makes getString throw JSONException.
                boolean optBoolean = response.optBoolean("isSuccessful", false);
                if (optBoolean) {
                    String string = response.getString("appSettingsJson");
                    r_2 services = r_2.A;
                    j1_2 settingsStore = services.g.b();
                    settingsStore.B();
                    // The store's lock keeps the settings, their timestamp and the listener runs
                    // consistent with each other.
                    synchronized (settingsStore.a) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // A null or unchanged JSON only refreshes the update time. A new one
                        // replaces the settings, is saved under app_settings_json and
                        // app_settings_last_update_ms, and then each registered runnable runs
                        // while the lock is still held.
                        if (string == null || string.equals(settingsStore.p.e)) {
                            settingsStore.p.f = currentTimeMillis;
                        } else {
                            settingsStore.p = new p20(string, currentTimeMillis);
                            SharedPreferences.Editor editor = settingsStore.g;
                            if (editor != null) {
                                editor.putString("app_settings_json", string);
                                settingsStore.g.putLong("app_settings_last_update_ms", currentTimeMillis);
                                settingsStore.g.apply();
                            }
                            settingsStore.C();
                            for (Runnable runnable : (ArrayList<Runnable>) settingsStore.c) {
                                runnable.run();
                            }
                        }
                    }
                }
                ((vg1) this.c).m0(optBoolean);
                ((bh1) this.b).b(((vg1) this.c).l());
                // Whether or not settings were stored, the success flag has gone to the vg1 and
                // its l() value to the bh1; the step yields null.
                return zs1.f0(null);
            }
            case 1: {
                qf0 loader = (qf0) this.b;
                af1 config = (af1) this.c;
                ez request = (ez) o;
                // The config is set as the request's x field before the executor runs the request
                // with a b2_2, a pa1 and a y00 built around it.
                request.x = config;
                xv0 executor = loader.h;
                y00 callback = new y00(3, request);
                return executor.a(request, new b2_2(5, executor.b), new pa1(7, executor), callback);
            }
            case 2: {
                p11 processor = (p11) this.b;
                nd1 adResponse = (nd1) this.c;
                iq0 invoker = (iq0) o;
                JSONObject sdkParams = new JSONObject();
                sdkParams.put("isNonagon", true);
                Flag flag = sk.y7;
                // skipDeepLinkValidation is added only when flag sk.y7 reads true and q4.f_2.b()
                // also returns true; isNonagon is always set.
                if ((Boolean) adsclient.ClientSettings.instance.flags.read(flag) && q4.f_2.b()) {
                    sdkParams.put("skipDeepLinkValidation", true);
                }
                JSONObject payload = new JSONObject();
                payload.put("response", adResponse.s.c);
                payload.put("sdk_params", sdkParams);
                // The iq0 receives the ad response text together with sdk_params, and its result
                // is chained to a vt built from the processor and the invoker.
                return zs1.i0(invoker.a("google.afma.nativeAds.preProcessJson", payload), new vt(1, processor, invoker), processor.b);
            }
            default: {
                gc1 owner = (gc1) this.b;
                zg0 component = (zg0) this.c;
                nc1 cacheRequest = (nc1) o;
                ve1 cacheStore = owner.a;
                df1 key = cacheRequest.b;
                ez adRequest = cacheRequest.a;
                we1 store = (we1) cacheStore;
                // Take a cached ad for the key, if any, and record the hit or miss.
                synchronized (store) {
                    ue1 entry = (ue1) store.a.get(key);
                    if (entry != null) {
                        nf1 stats = entry.d;
                        // Each lookup of a known key stamps the access time and increments the
                        // access count before entry.a() runs.
                        stats.c = System.currentTimeMillis();
                        stats.d++;
                        entry.a();
                        if (!entry.a.isEmpty()) {
                            cachedAd = (cf1) entry.a.remove();
                            if (cachedAd != null) {
                                nf1 hitStats = entry.d;
                                hitStats.e++;
                                hitStats.b.p = true;
                            }
                        }
                        // An entry with no queued ad counts as a miss in store.c.e, while a key
                        // with no entry at all counts in store.c.d.
                        if (cachedAd == null) {
                            store.c.e++;
                        }
                        mf1 counters = entry.d.b;
                        // The counters are copied before p and q are reset, so the event below
                        // reports their values from before the reset.
                        mf1 snapshot = counters.clone();
                        counters.p = false;
                        counters.q = 0;
                        // Only a hit builds a cache event carrying the snapshot's hit flag and
                        // count; the event is sent through the ad's b().f.K.
                        if (cachedAd != null) {
                            yh eventBuilder = ei.x();
                            wh cacheEventBuilder = xh.x();
                            cacheEventBuilder.f();
                            xh.B((xh) cacheEventBuilder.q);
                            d62 statsBuilder = bi.x();
                            boolean hit = snapshot.p;
                            statsBuilder.f();
                            bi.A((bi) statsBuilder.q, hit);
                            int count = snapshot.q;
                            statsBuilder.f();
                            bi.B((bi) statsBuilder.q, count);
                            cacheEventBuilder.f();
                            xh.z((xh) cacheEventBuilder.q, (bi) statsBuilder.d());
                            eventBuilder.g(cacheEventBuilder);
                            ei event = (ei) eventBuilder.d();
                            cachedAd.a.b().f.K(event);
                        }
                    } else {
                        store.c.d++;
                    }
                    // store.b() runs for every lookup, whether found or not, while the lock is
                    // still held.
                    store.b();
                }
                // Runs outside the lock and only when both an ad and a request exist; the future
                // is observed by a pf0 on the loader's j and by the owner's c on the owner's b.
                if (cachedAd != null && adRequest != null) {
                    qf0 loader = component.b();
                    xv0 executor = loader.h;
                    bg1 tracker = loader.c;
                    dg1 stage = dg1.NOTIFY_CACHE_HIT;
                    sv0 mode = sv0.a;
                    vf1 future = tracker.b(executor.a(adRequest, new gf2(8, executor), new u31(13, executor), mode), stage).a();
                    zs1.m0(future, new pf0(0, loader), loader.j);
                    zs1.m0(future, owner.c, owner.b);
                }
                // The result always carries the key and the request; cachedAd is null on a miss.
                return zs1.f0(new fc1(key, adRequest, cachedAd));
            }
        }
    }
}
