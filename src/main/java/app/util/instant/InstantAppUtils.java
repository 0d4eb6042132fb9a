/*
 * Gathers static helpers: an instant-app check cached per application context, index and range
 * checks that throw IndexOutOfBoundsException naming the failing bound, a hash table capacity
 * calculation, hint copying for input connections, and a failure wrapper with its rethrow. The
 * only mutable shared state is the instant-app cache, whose two fields are read and written only
 * inside the synchronized isInstantApp.
 */
package app.util.instant;

import a5.z9;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import e5.y2_2;

import com.google.android.gms.common.util.PlatformVersion;

import app.core2.ri0;

import z7.h0_2;

public class InstantAppUtils implements y2_2 {
    public static Context appContext;
    public static Boolean cachedInstantApp;
    public static final InstantAppUtils INSTANCE = new InstantAppUtils();
    public static final ri0 HOLDER;

    public InstantAppUtils() {
    }

    static {
        Object obj = null;
        HOLDER = new ri0(obj);
    }

    /**
     * Wraps the deferred in a future that is completed when the deferred completes.
     */
    public static s.d_2 toListenableFuture(h0_2 $this$asListenableFuture) {
        final s.b_2 resolver = new s.b_2<>();
        s.d_2 future = new s.d_2<>(resolver);
        resolver.b = future;
        resolver.a = b1.a_2.class;
        try {
            // If registering with J throws, the label assignment below is skipped and the
            // exception, wrapped in s.a_2.c_2, is passed to u.b with the future's q; the future is
            // returned in both cases.
            $this$asListenableFuture.J(new b1.b_2(resolver, $this$asListenableFuture));
            resolver.a = "Deferred.asListenableFuture";
        } catch (Exception e) {
            s.a_2 delegate = future.q;
            s.a_2.c_2 failure = new s.a_2.c_2(e);
            if (s.a_2.u.b(delegate, null, failure)) {
                s.a_2.b(delegate);
            }
        }
        return future;
    }

    public static final j7.d_2.a_2 createFailure(Throwable exception) {
        return new j7.d_2.a_2(exception);
    }

    public static synchronized boolean isInstantApp(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        // A cache hit needs both fields set and the very same application context object; any
        // other context recomputes and replaces the cache.
        if (InstantAppUtils.appContext != null && InstantAppUtils.cachedInstantApp != null && InstantAppUtils.appContext == applicationContext) {
            return InstantAppUtils.cachedInstantApp;
        }
        InstantAppUtils.cachedInstantApp = null;
        // From Android O the package manager answers directly; older versions count as instant
        // only if the instant-apps runtime class loads.
        if (PlatformVersion.isAtLeastO()) {
            InstantAppUtils.cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                InstantAppUtils.cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                InstantAppUtils.cachedInstantApp = Boolean.FALSE;
            }
        }
        InstantAppUtils.appContext = applicationContext;
        return InstantAppUtils.cachedInstantApp;
    }

    /**
     * Capacity for a hash table expected to hold {@code i} entries at a load factor of 0.75.
     */
    public static final int growCapacity(final int i) {
        // Negative input comes back unchanged, below 3 adds one, and from 2^30 it caps at
        // Integer.MAX_VALUE. Otherwise the size is divided by 0.75 and truncated: 12 gives 16 + 1
        // = 17, and 3 gives 5.
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        if (i >= 1073741824) {
            return Integer.MAX_VALUE;
        }
        return (int) (i / 0.75F + 1.0F);
    }

    public static void setHintFromParent(View view, EditorInfo editorInfo, InputConnection connection) {
        // Runs only when a connection exists and no hint is set; it climbs parents while they are
        // Views and copies the hint of the first WithHint ancestor, leaving hintText unset if none
        // has one.
        if (connection != null && editorInfo.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    return;
                }
            }
        }
    }

    public static final void throwOnFailure(Object result) {
        // Any other result passes through; a failure's stored throwable p is rethrown unchecked.
        if (result instanceof j7.d_2.a_2) {
            throw sneakyThrow(((j7.d_2.a_2) result).p);
        }
    }

    public static void checkElementIndex(int index, int size) {
        // A negative index is reported before size is checked; only a non-negative index with a
        // negative size gives IllegalArgumentException. Index 5 with size 5 fails as not less than
        // size.
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException(androidx.appcompat.widget.h0_2.b("negative size: ", size));
            }
            message = b5.y2_2.c("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = b5.y2_2.c("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static boolean equal(String first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike element indexes, a position may equal size: with size 3, index 3 passes and 4
        // throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(positionIndexMessage(index, size, "index"));
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Valid when 0 <= start <= end <= size. The message blames start first, then end, then
        // their order: start 4, end 2, size 5 passes both bounds and reports end less than start.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? b5.y2_2.c("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : positionIndexMessage(end, size, "end index")
                    : positionIndexMessage(start, size, "start index"));
        }
    }

    public static String positionIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return b5.y2_2.c("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(androidx.appcompat.widget.h0_2.b("negative size: ", size));
        }
        return b5.y2_2.c("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    @Override
    public Object a_5() {
        return z9.q.a_6().o();
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
