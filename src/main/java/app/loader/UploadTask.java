/*
 * Implements several callback interfaces in one class, choosing behaviour from kind and reading
 * the untyped fields target and extra. Kind 2 collects Base64 text that toString returns once, and
 * kind 6 holds a map that unmodifiableMap copies on first use. Kinds 3 and 4 forward the stored
 * values to the object passed in. The upload callback a treats 200 and 204 as success: it records
 * the time, deletes each sent row from the queue table and may call o. Any other outcome records
 * failure times and hands the row list back to the queue.
 */
package app.loader;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Base64OutputStream;
import android.util.SparseArray;

import e5.a7_2;
import e5.o4_2;
import e5.p3_2;
import e5.s3_2;
import e5.w3_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import preferences.StringListPreference;
import app.core2.ag1;
import app.core2.d81;
import app.core2.h30;
import app.core2.j4_2;
import app.core2.lf2;
import app.core2.nd1;
import app.core2.pd1;
import app.core2.q81;
import app.core2.tk0;
import app.core2.vf1;
import app.core2.vf2;
import app.core2.w60;
import app.core2.wc0;
import app.core2.xs1;
import app.core2.yj0;

public final class UploadTask implements yj0,
		xs1,
		d81,
		q81,
		p3_2 {

	public UploadTask(int kind, Object source, Object extra) {
		this.kind = kind;
		this.target = source;
		this.extra = extra;
	}

	/**
	 * Chooses the branch taken in e, f, t and toString, and what the one-argument constructor
	 * allocates.
	 */
	public final int kind;

	public Object target;

	public Object extra;

	public UploadTask(int kind) {
		this.kind = kind;
		// Kind 2 collects Base64 output, kind 6 wraps a map
		if (kind == 2) {
			target = new ByteArrayOutputStream(4096);
			// Flags 10 are Base64.URL_SAFE (8) plus NO_WRAP (2): the URL-safe alphabet with no
			// line breaks.
			extra = new Base64OutputStream((ByteArrayOutputStream) target, 10);
		} else if (kind == 6) {
			target = new HashMap<>();
		}
	}

	public UploadTask(androidx.lifecycle.PreferenceStore p) {
		this.kind = 0;
		// Kind 0 pairs the store with a string list preference under WordsPreference, defaulting
		// to empty.
		this.extra = new StringListPreference("WordsPreference", new ArrayList<>());
		this.target = p;
	}

	public UploadTask(Object extra, Object source, int kind) {
		this.kind = kind;
		this.extra = extra;
		this.target = source;
	}

	public UploadTask(nd1 source, pd1 details) {
		this.kind = 4;
		this.target = source;
		this.extra = details;
	}


	/**
	 * bytes may be null and then counts as empty. The finally block resets uploader.I and calls A
	 * whatever the outcome, including a thrown exception.
	 */
	@Override
	public final void a(String name, int code, Throwable throwable, byte[] bytes, Map map) {
		a7_2 uploader = (a7_2) extra;

		uploader.p().d();
		uploader.b();
		try {
			if (bytes == null) {
				bytes = new byte[0];
			}
			// The row ids of this upload are read before the field is set to null.
			ArrayList resource = uploader.M;
			m4.l_2.h(resource);
			uploader.M = null;
			boolean successful = true;

			// Only 200 and 204 succeed: 304 or 500 take the failure branch, and so does a non-null
			// throwable even with 200.
			if (code != 200) {
				if (code != 204) {
					successful = false;
				}
			}

			if (!successful || throwable != null) {
				uploader.y().C.c(code, throwable, "Network upload failed. Will retry later. code, error");
				w3_2 lastFailure = uploader.x.z;
				((q4.c_2) uploader.z()).getClass();
				lastFailure.b(System.currentTimeMillis());

				// 503 and 429 also record the time in x.x, beside the failure time in x.z.
				if ((code == 503) || (code == 429)) {
					w3_2 lastBackoff = uploader.x.x;
					((q4.c_2) uploader.z()).getClass();
					lastBackoff.b(System.currentTimeMillis());
				}
				e5.k_2 queue = uploader.r;
				a7_2.H(queue);

				queue.Q(resource);
				uploader.C();
			}
			else {
				try {
					w3_2 lastSuccess = uploader.x.y;
					((q4.c_2) uploader.z()).getClass();
					lastSuccess.b(System.currentTimeMillis());

					uploader.x.z.b(0L);
					uploader.C();
					uploader.y().C.c(code, bytes.length, "Successful upload. Got network response. code, size");

					e5.k_2 queue = uploader.r;
					a7_2.H(queue);

					queue.O();
					try {
						for (Long rowId : (ArrayList<Long>) resource) {
							try {
								e5.k_2 bundleStore = uploader.r;
								a7_2.H(bundleStore);
								long rowIdValue = rowId;
								bundleStore.d();
								bundleStore.e();
								SQLiteDatabase database = bundleStore.B();
								String[] arguments = new String[1];
								arguments[0] = String.valueOf(rowIdValue);
								try {
									// Each delete must remove exactly one row; any other count
									// becomes an exception that is logged and rethrown.
									if (database.delete("queue", "rowid=?", arguments) != 1) {
										throw new SQLiteException("Deleted fewer rows from queue than expected");
									}
								} catch (SQLiteException deleteException) {
									((o4_2) bundleStore.p_2).y().u.b(deleteException, "Failed to delete a bundle in a queue table");
									throw deleteException;
								}

							} catch (SQLiteException rowException) {
								// Rows that are known to be retried may fail silently
								ArrayList list = uploader.N;
								// A failed row is skipped only when its id is in N. Otherwise the
								// exception ends the loop, skips i, runs P in the finally block
								// and reaches the outer handler.
								if (list == null) {
									throw rowException;
								} else if (!list.contains(rowId)) {
									throw rowException;
								}
							}
						}
						e5.k_2 committed = uploader.r;
						a7_2.H(committed);
						committed.i();
					} finally {
						e5.k_2 finished = uploader.r;
						a7_2.H(finished);

						finished.P();
					}

					uploader.N = null;
					s3_2 network = uploader.q;
					a7_2.H(network);

					if ((network.h()) && (uploader.E())) {
						uploader.o();
					} else {
						uploader.O = -1L;
						uploader.C();
					}
					uploader.D = 0L;
				} catch (SQLiteException databaseException) {
					uploader.y().u.b(databaseException, "Database error while trying to delete uploaded bundles");
					((q4.c_2) uploader.z()).getClass();
					// A database error stores the elapsed-realtime clock in D, which the success
					// path sets back to zero.
					uploader.D = SystemClock.elapsedRealtime();
					uploader.y().C.b(uploader.D, "Disable upload, time");
				}
			}
		}
		finally {
			uploader.I = false;
			uploader.A();
		}
	}

	/**
	 * Builds the unmodifiable copy of target once and returns it afterwards. The method is
	 * synchronized so concurrent first calls share one copy, and later changes to target are not
	 * seen.
	 */
	public final synchronized Map unmodifiableMap() {
		if (extra == null) {
			Map map = (Map) target;
			extra = Collections.unmodifiableMap(new HashMap<>(map));
		}
		return (Map) extra;
	}

	@Override
	public final void e(Object object) {
		// Kind 3 passes the two stored strings to the sink; other kinds only cast the argument.
		switch (this.kind) {
			case 3:
				tk0 sink = (tk0) object;
				sink.a( (String) target, (String) extra);

				break;
			default:
				lf2 listener = (lf2) object;
		}
	}

	@Override
	public final void f(Object object) {
		switch (this.kind) {
			case 4:
				w60 client = (w60) object;
				client.g0((nd1) target, (pd1) extra);

				break;
			default:
				ag1 task = (ag1) extra;
				task.f.c.t0((vf1) target);
		}

	}

	@Override
	public final void j(Object object, j4_2 events) {
		vf2 player = (vf2) target;
		wc0 format = (wc0) this.extra;
		lf2 listener = (lf2) object;

		SparseArray sparse = player.t;
		listener.k(format, new i1.f_2(events, sparse));
	}

	@Override
	public final void t(Throwable thr) {
		switch (this.kind) {
			case 4:
				break;
			default:
				ag1 task = (ag1) extra;
				task.f.c.o0((vf1) target, thr);
		}

	}

	@Override
	public final String toString() {
		// Closing the encoder flushes its last Base64 block into the byte stream, so it must come
		// before reading the bytes. Both fields are then cleared, so a kind 2 holder can be read
		// only once.
		switch (this.kind) {
			case 2:
				String base64 = "";
				Base64OutputStream encoder = (Base64OutputStream) extra;

				try {
					encoder.close();
				} catch (IOException closeException) {
					h30.e("HashManager: Unable to convert to Base64.", closeException);
				}

				try {
					((ByteArrayOutputStream) target).close();
					base64 = ((ByteArrayOutputStream) target).toString();
				} catch (IOException closeException) {
					h30.e("HashManager: Unable to convert to Base64.", closeException);
				} finally {
					target = null;
					extra = null;
				}
				return base64;
			default:
				return super.toString();
		}
	}
}
