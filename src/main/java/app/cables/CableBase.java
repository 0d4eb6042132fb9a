/*
 * Two untyped fields, holder and source, hold whatever the chosen constructor stored. Each method
 * casts them to the types it needs, so a method works only on an instance built by the matching
 * constructor; any other pairing throws ClassCastException. The no-argument constructor fills
 * holder with a map from decimal code strings to handlers, which register builds and resolve
 * reads. acquireLock pairs a file channel with its lock, and release2 frees both. f and t drive a
 * runner and callback pair through a chain of tasks.
 */
package app.cables;

import a5.a0_2;
import a5.c0_2;
import a5.d0_2;
import a5.e0_2;
import a5.f0_2;
import a5.o_2;
import a5.p;
import a5.q4_2;
import a5.u_2;
import a5.v_2;
import a5.w_2;
import a5.x_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.core2.cf0;
import app.core2.d80;
import app.core2.d81;
import app.core2.df0;
import app.core2.ef0;
import app.core2.ff0;
import app.core2.ic0;
import app.core2.kf2;
import app.core2.lf2;
import app.core2.lt;
import app.core2.qe0;
import app.core2.r10;
import app.core2.s30;
import app.core2.u9;
import app.core2.xs1;
import app.core2.z41;
import app.core2.zs1;

import z4.l_2;

public class CableBase implements u9, r10, xs1, d81, s6.h_2 {
    public Object holder;
    public final Object source;

    /**
     * Handlers registered later overwrite earlier ones on any shared code, so e0_2 wins ties. The
     * u_2(1) kept in source is never registered, so it is only the fallback for unmapped names and
     * not a map entry.
     */
    public CableBase() {
        this.holder = new HashMap();
        this.source = new u_2(1);
        register(new u_2(0));
        register(new w_2());
        register(new x_2());
        register(new a0_2());
        register(new c0_2());
        register(new d0_2());
        register(new e0_2());
    }

    public CableBase(Context context) {
        this.source = context;
        this.holder = null;
    }

    public CableBase(Object holder, Object source) {
        this.holder = holder;
        this.source = source;
    }

    public CableBase(UUID uuid, byte[] bytes) {
        this.holder = uuid;
        this.source = bytes;
    }

    public CableBase(ff0 runner, z41 callback) {
        this.source = runner;
        this.holder = callback;
    }

    public CableBase(kf2 owner, String name) {
        this.holder = owner;
        this.source = name;
    }

    // Takes a lock on "generatefid.lock" shared across processes; returns null if it cannot be acquired
    public static CableBase acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // channel.lock() blocks until the whole file is locked. The result keeps the channel
            // in holder and the lock in source, the order release2 casts them back in, and the
            // caller must call release2 to free both.
            lock = channel.lock();
            return new CableBase(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) { }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) { }
            }
            return null;
        }
    }

    @Override
    public final File a() {
        // Context-built instances start with holder null, so the first call creates the cache-dir
        // "volley" File and later calls return that same object.
        if (((File) this.holder) == null) {
            this.holder = new File(((Context) this.source).getCacheDir(), "volley");
        }
        return (File) this.holder;
    }

    @Override
    public final void c(l_2 listener) {
        listener.a((Activity) this.holder, (s6.b_2.a_2) this.source);
    }

    public final void release2() {
        try {
            ((FileLock) this.source).release();
            ((FileChannel) this.holder).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public final void e(Object result) {
        lf2 unused = (lf2) result;
    }

    @Override
    public final void f(Object result) {
        List tasks = ((cf0) result).a;
        final xs1 callback = (xs1) this.holder;
        final ff0 runner = (ff0) this.source;
        // A null or empty task list skips the chain entirely and only posts a g2.l_2 carrying
        // callback to runner.a.
        if (tasks == null || tasks.isEmpty()) {
            runner.a.execute(new g2.l_2(8, callback));
            return;
        }
        // Each task is appended in list order: the current chain first gets a Throwable handler
        // from df0, then an ef0 step for that task, both on runner.a. A qe0 listener is attached
        // to the finished chain.
        t6.a_2 chain = zs1.f0(null);
        for (final t6.a_2 task : (List<t6.a_2>) tasks) {
            chain = zs1.i0(zs1.e0(chain, Throwable.class, new df0(0, callback), runner.a), new ef0(runner, callback, task), runner.a);
        }
        zs1.m0(chain, new qe0(runner, callback, 2), runner.a);
    }

    public final o_2 resolve(lt scope, o_2 value) {
        q4_2.c(scope);
        // q4_2.c(scope) runs for every value, but only p values are dispatched. The call name is
        // looked up among register's code strings, such as "7", and unmatched names go to the u_2
        // in source.
        if (value instanceof p) {
            p call = (p) value;
            ArrayList args = call.q;
            String name = call.p;
            return (((Map) this.holder).containsKey(name) ? (v_2) ((Map) this.holder).get(name) : (u_2) this.source).a(name, scope, args);
        }
        return value;
    }

    public final void register(v_2 handler) {
        ArrayList entries = handler.a;
        for (int i = 0; i < entries.size(); i++) {
            f0_2 entry = (f0_2) entries.get(i);
            // Each entry's code becomes its decimal string, e.g. 7 becomes "7", and maps to this
            // handler, replacing any handler already stored under it.
            int code = entry.p;
            StringBuilder sb = new StringBuilder();
            sb.append(code);
            ((Map) this.holder).put(sb.toString(), handler);
        }
    }

    @Override
    public final void i(d80 service) {
        service.Z1("am", (String) this.holder, (Bundle) this.source);
    }

    @Override
    public final void t(Throwable error) {
        ((xs1) this.holder).t(error);
        s30.e.execute(new ic0(1, (ff0) this.source));
    }

}
