/*
 * Bundles unrelated one-shot jobs into a single Runnable that can be posted to handlers or
 * executors. The constructor stores an integer selector and one target, and run() casts the target
 * to the type that selector expects and performs that job. Most cases are a single call. Case 3 is
 * a self-rescheduling preload poll: under the cache's lock it checks time, abort and buffering
 * progress, reports progress, then either reposts a fresh instance after a flag-controlled delay
 * or stops and removes the cache's listener from a registry. Selector and target must match, or
 * the cast throws ClassCastException.
 */
package app.ads.tasks;

import android.os.RemoteException;
import android.os.SystemClock;

import java.io.IOException;

import t3.k0_2;
import t3.n2_2;

import app.core2.b60;
import app.core2.bt0;
import app.core2.c30;
import app.core2.d50;
import adsclient.ClientSettings;
import app.core2.h30;
import app.core2.hc0;
import app.core2.hf2;
import adsinternal.Flag;
import adsinternal.Flag;
import app.core2.ir0;
import app.core2.j60;
import app.core2.k40;
import app.core2.l50;
import app.core2.n40;
import app.core2.n50;
import app.core2.pr0;
import app.core2.s50;
import app.core2.sb1;
import app.core2.sk;
import app.core2.w60;
import app.core2.z40;
import app.core2.zx;

import v3.p1_2;

/** Runs one of several small tasks, chosen by {@code taskId}, on a single target. */
public final class AdTaskRunnable implements Runnable {
    /**
     * Selects the job in run(); 0 to 9 have their own cases and every other value falls to the
     * default case.
     */
    public final int taskId;
    /**
     * Receiver of the job; its runtime type must be the one the chosen case casts to.
     */
    public final Object target;

    public AdTaskRunnable(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                i_2 adView = (i_2) this.target;
                try {
                    n2_2 delegate = adView.p;
                    // A null delegate throws NullPointerException here, which the
                    // IllegalStateException handler does not catch.
                    delegate.getClass();
                    try {
                        k0_2 manager = delegate.i;
                        // A null manager is skipped silently; a RemoteException is only logged,
                        // and an IllegalStateException from the block is reported with the view's
                        // context under BaseAdView.pause instead of propagating.
                        if (manager != null) {
                            manager.O();
                        }
                    } catch (RemoteException e) {
                        h30.i("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e2) {
                    zx.a(adView.getContext()).b("BaseAdView.pause", e2);
                }
                return;
            }
            case 1:
                ((k40) this.target).c("firstFrameRendered");
                return;
            case 2: {
                d50 view = (d50) this.target;
                z40 volumeState = view.q;
                // Volume is 0.0 when volumeState.e is true or volumeState.c is false, otherwise f;
                // e.g. e=false, c=true, f=0.6 gives 0.6, while e=true gives 0.0 whatever f is.
                float volume = (volumeState.e || !volumeState.c) ? 0.0f : volumeState.f;
                j60 stream = view.w;
                // With no stream only a message is logged; with a stream but a null player nothing
                // happens.
                if (stream != null) {
                    try {
                        hf2 player = stream.x;
                        if (player != null) {
                            player.w(volume);
                        }
                    } catch (IOException e3) {
                        h30.h("", e3);
                    }
                } else {
                    h30.g("Trying to set volume before player is initialized.");
                }
                return;
            }
            case 3: {
                b60 cache = (b60) this.target;
                // Key is derived once per poll and reused in every progress, completion and error
                // report of this poll.
                String cacheKey = b60.w(cache.t);
                // Stays "error" unless the timeout, abort or released branch overwrites it just
                // before throwing, so the catch block reports the specific cause.
                String errorType = "error";
                // Breaking out of this block ends preloading and unregisters the listener.
                preload: {
                    ClientSettings flags;
                    try {
                        Flag timeoutFlag = sk.r;
                        flags = ClientSettings.instance;
                        // The flag is in seconds; e.g. 30 becomes 30000 ms for comparison with
                        // wall-clock time.
                        long timeoutMillis = (Long) flags.flags.read(timeoutFlag) * 1000L;
                        Flag minBufferedFlag = sk.q;
                        // Compared later against the stream's B value, not against the buffered
                        // byte count.
                        long minBuffered = ((Integer) flags.flags.read(minBufferedFlag)).intValue();
                        Flag detailsFlag = sk.D1;
                        boolean reportDetails = (Boolean) flags.flags.read(detailsFlag);
                        // All checks and the update of cache.y run under the cache's monitor, so
                        // they see one consistent state per poll.
                        synchronized (cache) {
                            s3.r_2.A.j.getClass();
                            // Elapsed time since cache.x; e.g. 31000 ms against a 30000 ms limit
                            // throws with type downloadTimeout.
                            if (System.currentTimeMillis() - cache.x > timeoutMillis) {
                                errorType = "downloadTimeout";
                                throw new IOException("Timeout reached. Limit: " + timeoutMillis + " ms");
                            }
                            if (cache.u) {
                                errorType = "externalAbort";
                                throw new IOException("Abort requested before buffering finished. ");
                            }
                            // When cache.v is set the poll ends quietly: the listener is removed
                            // and no error is reported.
                            if (cache.v) {
                                break preload;
                            }
                            hf2 player = cache.s.x;
                            if (player == null) {
                                errorType = "exoPlayerReleased";
                                throw new IOException("ExoPlayer was released during preloading.");
                            }
                            long totalBytes = player.q();
                            // A non-positive total skips every progress and stop check, so the
                            // poll just reschedules.
                            if (totalBytes > 0L) {
                                long bufferedBytes = cache.s.x.p();
                                // Progress is reported only when the buffered count changed;
                                // cache.y keeps the last reported value so an unchanged count
                                // produces no duplicate report.
                                if (bufferedBytes != cache.y) {
                                    boolean started = bufferedBytes > 0L;
                                    String url = cache.t;
                                    long bufferedDuration;
                                    if (reportDetails) {
                                        j60 stream = cache.s;
                                        boolean cacheHit = stream.J != null && stream.J.o;
                                        // With detailed reporting a cache hit reports 0 and
                                        // otherwise the stream's B; without it -1 marks each
                                        // detail field as absent.
                                        bufferedDuration = cacheHit ? 0L : stream.B;
                                    } else {
                                        bufferedDuration = -1L;
                                    }
                                    cache.m(url, cacheKey, bufferedBytes, totalBytes, started, bufferedDuration,
                                            reportDetails ? cache.s.t() : -1L,
                                            reportDetails ? cache.s.p() : -1L, n40.p.get(), n40.q.get());
                                    cache.y = bufferedBytes;
                                }
                                // Fully buffered, e.g. 5000 of 5000 bytes: completion is posted
                                // through c30.b and the poll ends.
                                if (bufferedBytes >= totalBytes) {
                                    String url = cache.t;
                                    c30.b.post(new s50(cache, url, cacheKey, totalBytes));
                                    break preload;
                                }
                                // Stops early without a completion post once the stream's B
                                // reaches minBuffered and at least one byte is buffered.
                                if (cache.s.B >= minBuffered && bufferedBytes > 0L) {
                                    break preload;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, including the IOExceptions thrown above, is logged and
                        // reported, cache.b() runs, an error with the recorded type is sent, and
                        // the listener is removed so no further poll is scheduled.
                        h30.g("Failed to preload url " + cache.t + " Exception: " + e.getMessage());
                        s3.r_2.A.g.e("VideoStreamExoPlayerCache.preload", e);
                        cache.b();
                        String errorDetails = b60.x(errorType, e);
                        cache.l(cache.t, cacheKey, errorType, errorDetails);
                        n50 registry = s3.r_2.A.y;
                        l50 listener = cache.w;
                        registry.p.remove(listener);
                        return;
                    }
                    Flag retryFlag = sk.s;
                    // Reached only when no break and no exception occurred; reposting a new
                    // instance with selector 3 keeps the loop going until a stop condition or
                    // error.
                    long retryDelay = (Long) flags.flags.read(retryFlag);
                    p1_2.k.postDelayed(new AdTaskRunnable(3, cache), retryDelay);
                    return;
                }
                // Shared exit for every break above: unregisters the cache's listener.
                n50 registry = s3.r_2.A.y;
                l50 listener = cache.w;
                registry.p.remove(listener);
                return;
            }
            case 4:
                ((hc0) this.target).p.d.b();
                return;
            case 5:
                ((w60) this.target).destroy();
                return;
            case 6:
                ((pr0) this.target).c.execute(new g2.l_2(12, (pr0) this.target));
                return;
            case 7: {
                bt0 initializer = (bt0) this.target;
                // Runs only while initializer.c is false under the initializer's lock; the elapsed
                // time is elapsedRealtime minus d cast to int, e.g. 1500 ms later gives 1500, and
                // e is failed with an exception.
                synchronized (initializer) {
                    if (!initializer.c) {
                        s3.r_2.A.j.getClass();
                        initializer.d("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - initializer.d), "Timeout.", false);
                        initializer.l.a("com.google.android.gms.ads.MobileAds", "timeout");
                        initializer.o.a("com.google.android.gms.ads.MobileAds", "timeout");
                        initializer.e.b(new Exception());
                    }
                }
                return;
            }
            case 8:
                ((ir0) this.target).getClass();
                return;
            case 9:
                ((sb1) this.target).I4(5);
                return;
            default:
                ((z4.n) this.target).a();
                return;
        }
    }
}
