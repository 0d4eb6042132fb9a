/*
 * Implements several callback interfaces over a final source and a mutable extra, branching on
 * kind where needed. isTablet reads a dimension once and caches the boolean in extra.
 * queryProviderValue looks a name up in a static cache on p4_2 while holding a lock on that class.
 * On a miss it queries the content provider, and it stores the answer only if the cache was not
 * reset in the meantime.
 */
package app.loader;

import a5.b0_2;
import a5.o4_2;
import a5.p4_2;
import a5.x4_2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import com.jallevex.electrobox.electronics.R;

import java.util.HashMap;

import app.core2.d81;
import app.core2.h30;
import app.core2.lf2;
import app.core2.lt;
import app.core2.nq;
import app.core2.uv;
import app.core2.w30;
import app.core2.w60;
import app.core2.x30;
import app.core2.xs1;

public class ValueHolder implements h5.d_2,
		x3.c_2,
		xs1,
		d81,
		b0_2 {
	public final Object source;
	public Object extra;
	public final int kind;

	public ValueHolder(int kind, Object source) {
		this.kind = kind;
		this.source = source;
	}

	public ValueHolder(int kind, Object extra, Object source) {
		this.kind = kind;
		this.source = source;
		this.extra = extra;
	}

	public ValueHolder(Object source, Object extra, int kind) {
		this.kind = kind;
		this.source = source;
		this.extra = extra;
	}

	public ValueHolder(Object source, Object extra, int kind, int marker) {
		this.kind = kind;
		this.source = source;
		this.extra = extra;
	}

	public final boolean isTablet() {
		if (this.extra == null) {
			// A positive is_tablet dimension means tablet; after the first call, the cached value
			// in extra is returned.
			extra = ((Context) source).getResources().getDimensionPixelSize(R.dimen.is_tablet) > 0;
		}

		return (Boolean) extra;
	}

	@Override
	public final void f(Object object) {
		switch (this.kind) {
			case 4:
				((x30) source).e(object);

				break;
			default:
				((w60) object).F0((String) source, (nq) this.extra);
		}

	}

	@Override
	public final void g(m3.a_2 task) {
		try {
			((uv) source).t(task.a());
		} catch (RemoteException remoteException) {
			h30.e("", remoteException);
		}
	}

	public final Object queryProviderValue() {
		x4_2 provider = (x4_2) source;
		String name = (String) this.extra;

		ContentResolver contentResolver = provider.a.getContentResolver();
		Uri uri = p4_2.a;

		String value = null;
		Object obj;
		synchronized (p4_2.class) {
			// The first call creates the cache and a new token object, then registers an observer
			// on the provider URI, including descendants. On later calls, if flag d was set,
			// getAndSet clears it, every cache map is emptied and the token is replaced.
			if (p4_2.e == null) {
				p4_2.d.set(false);
				p4_2.e = new HashMap<>();
				p4_2.j = new Object();
				contentResolver.registerContentObserver(p4_2.a, true, new o4_2());
			} else if (p4_2.d.getAndSet(false)) {
				p4_2.e.clear();
				p4_2.f.clear();
				p4_2.g.clear();
				p4_2.h.clear();
				p4_2.i.clear();
				p4_2.j = new Object();
			}
			obj = p4_2.j;
			// A cached entry returns at once, even a cached null, so a name known to be absent is
			// not queried again.
			if (p4_2.e.containsKey(name)) {
				String str = (String) p4_2.e.get(name);
				return str != null ? str : null;
			}
			int length = p4_2.k.length;
		}

		// The query runs outside the lock with the name as the selection argument; column 1 of the
		// first row holds the value.
		Cursor query = contentResolver.query(p4_2.a, null, null, new String[]{name}, null);
		if (query != null) {
			try {
				if (query.moveToFirst()) {
					String string = query.getString(1);
					String str2 = string != null && string.equals(null) ? null : string;
					// Only cache when the cache was not reset while querying
					synchronized (p4_2.class) {
						if (obj == p4_2.j) {
							p4_2.e.put(name, str2);
						}
					}
					if (str2 != null) {
						value = str2;
					}
				} else {
					synchronized (p4_2.class) {
						if (obj == p4_2.j) {
							// An empty result caches null for the name, under the same token
							// check.
							p4_2.e.put(name, null);
						}
					}
				}
			} finally {
				query.close();
			}
		}
		return value;
	}

	@Override
	public final lt c(a5.o_2 option) {
		// Calls a() on source, then calls g on that result with extra and the option, and returns
		// it.
		lt result = ((lt) source).a();

		result.g((String) extra, option);

		return result;
	}

	@Override
	public final void d(h5.h_2 task) {
		l4.l_2 side = ((l4.l_2) extra);
		side.b.remove((h5.i_2) source);
	}

	@Override
	public final void e(Object object) {
		switch (this.kind) {
			default:
				lf2 listener = (lf2) object;

				break;
		}

	}

	@Override
	public final void t(Throwable thr) {
		switch (this.kind) {
			case 4:
				w30 callback = (w30) extra;

				// Only kind 4 handles a failure, by calling q on the callback held in extra.
				callback.q();

				break;
			default:
				break;
		}

	}
}
