/*
 * Runs one small job picked by an integer selector on a target and an argument, with two extra
 * constructors that fix the selector: (gt, ft) picks 2 and (ri1) picks 6 with the owner's d as
 * target. Case 2 builds a JavaScript engine, installs a loaded listener and handlers for /jsLoaded
 * and /requestReload, loads the script as a script tag, raw HTML or wrapped content depending on
 * its shape, and posts a delayed ys task that shares the start time, engine, callback and pending
 * list. Other cases forward values to listeners, complete a future, store consent, and set up a
 * service's components in a fixed order.
 */
package app.ads.tasks;

import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.gms.common.internal.Preconditions;

import e5.a3_2;
import e5.a7_2;
import e5.c4_2;
import e5.i4_2;
import e5.i6_2;
import e5.k7_2;
import e5.m5_2;
import e5.o4_2;
import e5.s3_2;
import e5.t3_2;
import e5.u6_2;
import e5.v4_2;
import e5.w3_2;

import g2.y;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.core2.aa1;
import app.core2.ag1;
import app.core2.ft;
import app.core2.gs0;
import app.core2.gt;
import app.core2.h30;
import app.core2.hc;
import app.core2.is0;
import app.core2.jg2;
import app.core2.kf2;
import app.core2.on2;
import app.core2.pa1;
import app.core2.ri1;
import app.core2.sk;
import app.core2.ss;
import app.core2.tn2;
import app.core2.u30;
import app.core2.vd2;
import app.core2.vf1;
import app.core2.vf2;
import app.core2.vs;
import app.core2.ws;
import app.core2.xs;
import app.core2.yd2;
import app.core2.ys;
import app.core2.zl1;
import app.core2.zx;

import v3.f1_2;
import v3.p1_2;

/** Runs one of several small tasks, chosen by {@code taskId}, on a target and an argument. */
public final class EngineLoadRunnable implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    public EngineLoadRunnable(int i, Object obj, Object obj2) {
        this.taskId = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Argument first and selector last; yields the same fields as the first constructor with
     * matching values.
     */
    public EngineLoadRunnable(Object obj, Object obj2, int i) {
        this.taskId = i;
        this.argument = obj;
        this.target = obj2;
    }

    /**
     * Selector 2, with the factory as target and the callback as argument.
     */
    public EngineLoadRunnable(gt gtVar, ft ftVar) {
        this.taskId = 2;
        this.target = gtVar;
        this.argument = ftVar;
    }

    /**
     * Selector 6, which destroys a WebView; owner.d is read here, so a later change to it is not
     * seen, and it must be a WebView when run() executes.
     */
    public EngineLoadRunnable(ri1 owner) {
        this.taskId = 6;
        this.argument = owner;
        this.target = owner.d;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                i_2 adView = (i_2) this.target;
                e_2 request = (e_2) this.argument;
                try {
                    // IllegalStateException from loading request.a is reported under
                    // BaseAdView.loadAd and not rethrown.
                    adView.p.b(request.a);
                } catch (IllegalStateException e) {
                    zx.a(adView.getContext()).b("BaseAdView.loadAd", e);
                }
                return;
            }
            case 1: {
                u4.p reporter = (u4.p) this.target;
                is0 data = (is0) this.argument;
                reporter.getClass();
                int sdkVersion = zl1.a;
                vd2 wrapper = (vd2) reporter.b;
                yd2 player = wrapper.p;
                int playerState = yd2.V;
                player.getClass();
                aa1 listeners = wrapper.p.k;
                // Queues event 25, wrapped in pa1 with selector 17, on the listener set, then
                // calls a() on the same set.
                listeners.b(25, new pa1(17, data));
                listeners.a();
                return;
            }
            case 2: {
                gt factory = (gt) this.target;
                ft callback = (ft) this.argument;
                factory.getClass();
                s3.r_2.A.j.getClass();
                // One start time passed to the loaded listener, the /jsLoaded handler and the
                // delayed task.
                long currentTimeMillis = System.currentTimeMillis();
                // The same list reference goes to the loaded listener and the delayed task, so
                // both work on one shared list.
                ArrayList pending = new ArrayList();
                ss engine;
                try {
                    f1_2.k("loadJavascriptEngine > Before createJavascriptEngine");
                    engine = new ss(factory.b, factory.d);
                    f1_2.k("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable th) {
                    h30.e("Error creating webview.", th);
                    s3.r_2.A.g.f("SdkJavascriptFactory.loadJavascriptEngine", th);
                    callback.h();
                    return;
                }
                f1_2.k("loadJavascriptEngine > Before setting new engine loaded listener");
                engine.p_2.Z().w = new hc(1, new vs(currentTimeMillis, engine, callback, factory, pending));
                f1_2.k("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                engine.f0("/jsLoaded", new ws(factory, currentTimeMillis, callback, engine));
                // The holder exists before the reload handler that takes it, and f() then stores
                // the handler into it, linking the two in both directions.
                y reloadHolder = new y(1);
                xs reloadHandler = new xs(factory, engine, reloadHolder);
                reloadHolder.f(reloadHandler);
                f1_2.k("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                engine.f0("/requestReload", reloadHandler);
                f1_2.k("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(factory.c)));
                // The path's shape picks the load: a name ending in .js becomes the src of a
                // script tag in a minimal page, text starting exactly with <html> is loaded as-is,
                // and anything else goes through u4.m_2; e.g. a.js yields a page whose script src
                // is a.js.
                if (factory.c.endsWith(".js")) {
                    f1_2.k("loadJavascriptEngine > Before newEngine.loadJavascript");
                    // Posted through ss.b as DispatchRunnable selector 3, which calls loadData on
                    // the engine's web view with this page.
                    ss.b(new DispatchRunnable(3, engine, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", factory.c)));
                    f1_2.k("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (factory.c.startsWith("<html>")) {
                    f1_2.k("loadJavascriptEngine > Before newEngine.loadHtml");
                    ss.b(new u4.o_2(1, engine, factory.c));
                    f1_2.k("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    f1_2.k("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    ss.b(new u4.m_2(1, engine, factory.c));
                    f1_2.k("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                f1_2.k("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // The delay is read from flag sk.c as an Integer and used as milliseconds.
                p1_2.k.postDelayed(new ys(currentTimeMillis, engine, callback, factory, pending), ((Integer) adsclient.ClientSettings.instance.flags.read(sk.c)).intValue());
                return;
            }
            case 3:
                ((gs0) this.target).d.h((String) this.argument);
                return;
            case 4: {
                // TextUtils.isEmpty treats null and "" alike, so either fails the future with a
                // bare Exception; any other string completes it.
                String str = s3.r_2.A.g.b().f().e;
                boolean isEmpty = TextUtils.isEmpty(str);
                u30 future = (u30) this.argument;
                if (isEmpty) {
                    future.b(new Exception());
                    return;
                } else {
                    future.a(str);
                    return;
                }
            }
            case 5:
                ((ag1) this.target).f.c.K0((vf1) this.argument);
                return;
            case 6:
                ((WebView) this.target).destroy();
                return;
            case 7: {
                jg2 reporter = (jg2) this.target;
                String value = (String) this.argument;
                reporter.getClass();
                int sdkVersion = zl1.a;
                vf2 listener = ((vd2) reporter.b).p.p;
                kf2 eventTime = listener.C();
                // Captures the event time first so event 1012 and its m_2 task with the string
                // share one timestamp.
                listener.z(eventTime, 1012, new androidx.appcompat.widget.m_2(6, eventTime, value));
                return;
            }
            case 8: {
                on2 router = (on2) this.target;
                tn2 listeners = router.j;
                listeners.getClass();
                listeners.a.z0((is0) this.argument);
                return;
            }
            case 9: {
                ((v4_2) this.argument).p.a();
                a7_2 service = ((v4_2) this.argument).p;
                k7_2 app = (k7_2) this.target;
                service.p().d();
                service.b();
                Preconditions.checkNotEmpty(app.p);
                e5.h_2 consent = e5.h_2.b(app.K);
                // Read before m(...) writes, so the comparison uses the value stored before this
                // call.
                e5.h_2 storedConsent = service.K(app.p);
                service.y().C.c(app.p, consent, "Setting consent, package, consent");
                service.m(app.p, consent);
                // Only the new consent's keys are compared, so a type present only in the stored
                // value is not checked; k(app) runs only when g(...) returns true.
                e5.g_2[] consentTypes = (e5.g_2[]) consent.a.keySet().toArray(new e5.g_2[0]);
                if (consent.g(storedConsent, consentTypes)) {
                    service.k(app);
                    return;
                }
                return;
            }
            case 10:
                // Sets the result and notifies under the reference's own monitor, as notify()
                // requires; the finally block wakes a thread waiting on it even when computing the
                // value throws, leaving the reference unset.
                synchronized ((AtomicReference) this.target) {
                    try {
                        AtomicReference result = (AtomicReference) this.target;
                        m5_2 source = (m5_2) this.argument;
                        result.set(((o4_2) source.p_2).v.l(((o4_2) source.p_2).k().i(), a3_2.J));
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            default: {
                // Each component is built with the service, has f() called where shown, and only
                // then is stored; c4_2 and t3_2 are stored without f(), and packageInfo must be
                // non-null before config.r is assigned.
                a7_2 service = (a7_2) this.argument;
                service.p().d();
                service.z = new c4_2(service);
                e5.k_2 storage = new e5.k_2(service);
                storage.f();
                service.r = storage;
                e5.f_2 config = service.J();
                i4_2 packageInfo = service.p;
                Preconditions.checkNotNull(packageInfo);
                config.r = packageInfo;
                i6_2 i6 = new i6_2(service);
                i6.f();
                service.x = i6;
                e5.b_2 b = new e5.b_2(service);
                b.f();
                service.u = b;
                s3_2 s3 = new s3_2(service, 1);
                s3.f();
                service.w = s3;
                u6_2 u6 = new u6_2(service);
                u6.f();
                service.t = u6;
                service.s = new t3_2(service);
                // A mismatch between F and G is only logged; setup continues and B is still set.
                if (service.F != service.G) {
                    service.y().u.c(service.F, service.G, "Not all upload components initialized");
                }
                service.B = true;
                // Same object as service, read again from the argument.
                a7_2 initialized = (a7_2) this.argument;
                initialized.p().d();
                e5.k_2 initializedStorage = initialized.r;
                a7_2.H(initializedStorage);
                initializedStorage.R();
                // Written only while x.y reads 0, so a nonzero value from an earlier run is kept.
                if (initialized.x.y.a() == 0L) {
                    w3_2 firstOpenTime = initialized.x.y;
                    ((q4.c_2) initialized.z()).getClass();
                    firstOpenTime.b(System.currentTimeMillis());
                }
                initialized.C();
                return;
            }
        }
    }
}
