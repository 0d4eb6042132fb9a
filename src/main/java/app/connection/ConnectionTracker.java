/*
 * Process-wide singleton that binds and unbinds Android services and remembers which
 * ServiceConnection objects it bound. bindServiceInternal refuses explicit intents aimed at a
 * package marked stopped. For connections that are not zzt instances, it records the connection in
 * the shared map before binding and removes it if binding throws or returns false. unbindService
 * checks the same map, so a connection bound here should be unbound here too; zzt and untracked
 * connections go straight to Context.unbindService. Unbind errors are swallowed, so unbinding
 * twice does no harm.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzt;
import com.google.android.gms.common.wrappers.Wrappers;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
	public static final Object lock = new Object();
	/**
	 * volatile so the double-checked read in getInstance never sees a partly built tracker.
	 */
	public static volatile ConnectionTracker instance;
	/**
	 * Maps each tracked connection to itself; keys are matched by the connection's equals and
	 * hashCode.
	 */
	public final ConcurrentHashMap connections = new ConcurrentHashMap();

	public static ConnectionTracker getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ConnectionTracker();
				}
			}
		}
		ConnectionTracker connectionTracker = instance;
		Preconditions.checkNotNull(connectionTracker);
		return connectionTracker;
	}

	@ResultIgnorabilityUnspecified
	public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
		// Labels the binding with the context's class name, used only in the duplicate warning,
		// and passes no executor, so the plain bindService overload is used.
		return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
	}

	public final void unbindService(Context context, ServiceConnection serviceConnection) {
		if (!(serviceConnection instanceof zzt) && this.connections.containsKey(serviceConnection)) {
			try {
				context.unbindService((ServiceConnection) this.connections.get(serviceConnection));
			} catch (IllegalArgumentException | IllegalStateException | NoSuchElementException runtimeException) {
			} finally {
				// Runs even when unbind threw, so a failed unbind still forgets the connection.
				this.connections.remove(serviceConnection);
			}
		} else {
			try {
				context.unbindService(serviceConnection);
			} catch (IllegalArgumentException | IllegalStateException | NoSuchElementException runtimeException2) {
			}
		}
	}

	public final boolean bindServiceInternal(
			final Context context,
			final String str,
			final Intent intent,
			final ServiceConnection serviceConnection,
			final int i,
			Executor executor) {
		// Only explicit intents are checked for the stopped flag; an unknown package
		// (NameNotFoundException) falls through to a normal bind.
		final ComponentName component = intent.getComponent();
		if (component != null) {
			final String packageName = component.getPackageName();
			// The result of this comparison is not used.
			"com.google.android.gms".equals(packageName);
			try {
				// 0x200000 is ApplicationInfo.FLAG_STOPPED
				if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 0x200000) != 0x0) {
					Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
					return false;
				}
			} catch (PackageManager.NameNotFoundException ex) {
			}
		}
		boolean b;
		if (!(serviceConnection instanceof zzt)) {
			// A non-null result that is a different object means an equal connection is already
			// tracked; this is only logged and the bind still goes ahead.
			final ServiceConnection serviceConnection2 = (ServiceConnection) this.connections.putIfAbsent(serviceConnection, serviceConnection);
			if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
				Log.w(
						"ConnectionTracker",
						String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
			}
			try {
				// The Executor overload needs API 29; otherwise the three-argument overload runs
				// callbacks on the main thread.
				if (Build.VERSION.SDK_INT >= 29 && executor != null) {
					b = BindingCompat.bindServiceCompat(i, context, intent, serviceConnection, executor);
				} else {
					b = context.bindService(intent, serviceConnection, i);
				}
			} catch (Throwable t) {
				// Clears the entry before rethrowing, so a failed bind leaves nothing for
				// unbindService to find.
				connections.remove(serviceConnection, serviceConnection);
				throw t;
			}
			if (!(b)) {
				connections.remove(serviceConnection, serviceConnection);
				return false;
			}
		} else if (Build.VERSION.SDK_INT >= 29 && executor != null) {
			b = BindingCompat.bindServiceCompat(i, context, intent, serviceConnection, executor);
		} else {
			b = context.bindService(intent, serviceConnection, i);
		}
		return b;
	}
}
