/*
 * Runs one small job picked by an integer selector on a target and an argument, casting both to
 * the types the chosen case expects. Two constructors differ only in parameter order, (int,
 * target, argument) and (argument, target, int), so callers must match the order they use. The
 * cases cover sending an ad request to a remote service, finishing sign-in by handing an account
 * accessor and scopes to a connection, dispatching numbered events with a captured event time,
 * loading HTML into an engine's web view, forwarding a native ad's state to a reporter, and
 * binding a connected service to its client under a lock.
 */
package app.ads.tasks;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.api.Scope;

import e5.d3_2;
import e5.f6_2;
import e5.g6_2;
import e5.o4_2;

import java.util.Set;

import l4.g0_2;
import l4.h0_2;
import l4.x_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;

import t3.d0_2;
import t3.j2_2;
import t3.l3_2;
import t3.v3_2;

import app.core2.h30;
import app.core2.j01;
import app.core2.jg2;
import app.core2.k30;
import app.core2.kf2;
import app.core2.kn0;
import app.core2.n70;
import app.core2.ss;
import app.core2.un0;
import app.core2.vd2;
import app.core2.vf2;
import app.core2.w60;
import app.core2.wb0;
import app.core2.zl1;
import app.core2.zx;

import v3.o0_2;

/** Runs one of several small tasks, chosen by {@code taskId}, on a target and an argument. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the job; 0 to 9 have cases and any other value reaches the default.
     */
    public final int taskId;
    public final Object target;
    /**
     * Second input of the job; several cases cast it, so its type must match the selector.
     */
    public final Object argument;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.taskId = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Argument first and selector last; the resulting fields equal those from the other
     * constructor with the same values.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.taskId = i;
        this.argument = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                d_2 loader = (d_2) this.target;
                j2_2 request = (j2_2) this.argument;
                try {
                    d0_2 service = loader.c;
                    v3_2 converter = loader.a;
                    Context context = loader.b;
                    converter.getClass();
                    // The request is converted with the context before sending; a RemoteException
                    // is logged and the load is dropped, not retried.
                    service.b4(v3_2.a(context, request));
                } catch (RemoteException e) {
                    h30.e("Failed to load ad.", e);
                }
                return;
            }
            case 1: {
                // Sign-in completes only when the outer result and then the nested resolve result
                // both have code 0; a failure at either level is passed to the connection's b(...)
                // with that result.
                h0_2 coordinator = (h0_2) this.argument;
                g5.k_2 response = (g5.k_2) this.target;
                f5.b_2 clientBuilder = h0_2.w;
                ConnectionResult result = response.q;
                if (result.getErrorCode() == 0) {
                    m4.d0_2 resolveResponse = response.r;
                    // A successful outer result must carry the resolve response; null throws
                    // NullPointerException here.
                    Preconditions.checkNotNull(resolveResponse);
                    result = resolveResponse.r;
                    if (result.getErrorCode() == 0) {
                        g0_2 callback = coordinator.v;
                        IBinder binder = resolveResponse.q;
                        IAccountAccessor accountAccessor;
                        if (binder == null) {
                            accountAccessor = null;
                        } else {
                            Class<?> stubCode = IAccountAccessor.Stub.class;
                            // A binder in this process returns its local implementation directly;
                            // otherwise asInterface wraps the remote binder in a proxy.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof IAccountAccessor) {
                                accountAccessor = (IAccountAccessor) localInterface;
                            } else {
                                accountAccessor = IAccountAccessor.Stub.asInterface(binder);
                            }
                        }
                        Set<Scope> scopes = coordinator.s;
                        x_2 connection = (x_2) callback;
                        // Accessor and scopes are stored on the connection whenever both are
                        // present, but passed on at once only when connection.e is set.
                        if (accountAccessor != null && scopes != null) {
                            connection.c = accountAccessor;
                            connection.d = scopes;
                            if (connection.e) {
                                connection.a.j(accountAccessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connection.b(new ConnectionResult(4));
                        }
                    } else {
                        String valueOf = String.valueOf(result);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), new Exception());
                        ((x_2) coordinator.v).b(result);
                    }
                } else {
                    ((x_2) coordinator.v).b(result);
                }
                ((m4.b_2) coordinator.u).p();
                return;
            }
            case 2: {
                u4.p reporter = (u4.p) this.target;
                String value = (String) this.argument;
                reporter.getClass();
                int sdkVersion = zl1.a;
                vf2 listener = ((vd2) reporter.b).p.p;
                kf2 eventTime = listener.C();
                // Captures the event time first so the event 1019 and the o0_2 task carrying the
                // string share the same timestamp.
                listener.z(eventTime, 1019, new o0_2(5, eventTime, value));
                return;
            }
            case 3: {
                ss engine = (ss) this.target;
                // Loads the argument as HTML with MIME type text/html and UTF-8 into the engine's
                // web view.
                engine.p_2.p.loadData((String) this.argument, "text/html", "UTF-8");
                return;
            }
            case 4:
                ((k30) this.target).h((String) this.argument);
                return;
            case 5: {
                wb0 reporter = (wb0) this.target;
                // Replaces the reporter's h with a fresh instance from its context before each
                // report, then reports the throwable under AttributionReporting.
                reporter.h = zx.a(reporter.a);
                reporter.h.b("AttributionReporting", (Throwable) this.argument);
                return;
            }
            case 6: {
                un0 reporter = (un0) this.target;
                kn0 nativeAd = reporter.d;
                ViewGroup container = (ViewGroup) this.argument;
                View view;
                // Only the view read holds the native ad's lock; the later f() calls run outside
                // it.
                synchronized (nativeAd) {
                    view = nativeAd.o;
                }
                if (view != null) {
                    boolean hasContainer = container != null;
                    // A null view sends nothing; f() of 1 or 2 is forwarded as that value, 6 sends
                    // "2" and then "1", and any other value sends nothing; the boolean tells
                    // whether a container was given.
                    if (nativeAd.f() != 2 && nativeAd.f() != 1) {
                        if (nativeAd.f() != 6) {
                            return;
                        }
                        reporter.a.t(reporter.b.f, "2", hasContainer);
                        reporter.a.t(reporter.b.f, "1", hasContainer);
                    } else {
                        reporter.a.t(reporter.b.f, String.valueOf(nativeAd.f()), hasContainer);
                    }
                }
                return;
            }
            case 7: {
                j01 loader = (j01) this.target;
                w60 webView = (w60) this.argument;
                loader.getClass();
                // n0() always runs; the config reaches the client only when both config and client
                // are non-null.
                webView.n0();
                n70 client = webView.s();
                l3_2 config = loader.d.a;
                if (config != null) {
                    if (client != null) {
                        client.K4(config);
                        return;
                    }
                    return;
                }
                return;
            }
            case 8: {
                jg2 reporter = (jg2) this.target;
                Exception exception = (Exception) this.argument;
                reporter.getClass();
                int sdkVersion = zl1.a;
                vf2 listener = ((vd2) reporter.b).p.p;
                kf2 eventTime = listener.C();
                // Same pattern as case 2 but with event 1029 and the exception.
                listener.z(eventTime, 1029, new androidx.appcompat.widget.m_2(8, eventTime, exception));
                return;
            }
            case 9:
                // Holds the argument's lock while clearing its a flag and, when the client's j()
                // is false, logging and installing the target as service s before calling o() and
                // then n(); a null target throws after d() has already run.
                synchronized ((f6_2) this.argument) {
                    ((f6_2) this.argument).a = false;
                    if (!((f6_2) this.argument).c.j()) {
                        ((o4_2) ((f6_2) this.argument).c.p_2).y().B.a("Connected to remote service");
                        g6_2 client = ((f6_2) this.argument).c;
                        d3_2 service = (d3_2) this.target;
                        client.d();
                        Preconditions.checkNotNull(service);
                        client.s = service;
                        client.o();
                        client.n();
                    }
                }
                return;
            default:
                // Reads and calls listener r inside lock q; a null listener drops the target.
                synchronized (((h5.o_2) this.argument).q) {
                    h5.d_2 listener = ((h5.o_2) this.argument).r;
                    if (listener != null) {
                        listener.d((h5.h_2) this.target);
                    }
                }
                return;
        }
    }
}
