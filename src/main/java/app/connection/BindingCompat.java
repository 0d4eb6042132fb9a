/*
 * Static wrappers over two API 29 platform calls: binding a service with callbacks run on an
 * Executor, and setting an AudioAttributes capture policy.
 */
package app.connection;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioAttributes;

import java.util.concurrent.Executor;

public final class BindingCompat {
	/**
	 * Only reorders arguments into the Executor overload of Context.bindService, which exists only
	 * from API 29, so callers must check the SDK level first.
	 */
	public static boolean bindServiceCompat(int flags, Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
		return context.bindService(
				intent,
				flags,
				executor,
				serviceConnection);
	}

	public static void setCapturePolicy(AudioAttributes.Builder builder, int i) {
		builder.setAllowedCapturePolicy(i);
	}
}
