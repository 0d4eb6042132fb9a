/*
 * Creates a worker by reflection from a class name: the class must extend ListenableWorker and
 * declare a (Context, WorkerParameters) constructor. Either failure is logged and yields null
 * rather than an exception.
 */
package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.work.Logger;

public abstract class WorkerFactory {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    public final ListenableWorker createWorkerWithDefaultFallback(Context context, String className, WorkerParameters workerParameters) {
        Class cls;
        ListenableWorker listenableWorker = null;
        try {
            // asSubclass throws ClassCastException for a class outside ListenableWorker, which the
            // catch treats like a missing class.
            cls = Class.forName(className).asSubclass(ListenableWorker.class);
        } catch (Throwable th) {
            Logger.get().error(TAG, "Invalid class: ".concat(className), th);
            cls = null;
        }
        if (cls != null) {
            try {
                listenableWorker = (ListenableWorker) cls.getDeclaredConstructor(new Class[]{Context.class, WorkerParameters.class}).newInstance(new Object[]{context, workerParameters});
            } catch (Throwable th2) {
                Logger.get().error(TAG, "Could not instantiate ".concat(className), th2);
            }
        }
        // A null result is returned as is; a non-null worker that reports isUsed is rejected,
        // because each call must hand back a fresh instance.
        if (listenableWorker == null || !listenableWorker.isUsed()) {
            return listenableWorker;
        }
        throw new IllegalStateException(String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", new Object[]{getClass().getName(), className}));
    }
}
