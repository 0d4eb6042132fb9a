/*
 * Adds a suppressed exception to a cause. It uses Throwable.addSuppressed when the Android SDK
 * level is unknown or at least 19, and the Kotlin base implementation on older levels.
 */
package app.errors;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class SuppressingStrategy extends PlatformImplementations {
	@Override
	public final void addSuppressed(Throwable cause, Throwable exception) {
		Intrinsics.checkNotNullParameter(cause, "cause");
		Intrinsics.checkNotNullParameter(exception, "exception");
		Integer num = AndroidSdk.sdkInt;
		// A null level means Build.VERSION could not be read, as on a plain JVM, where
		// addSuppressed is available.
		if (num != null ? num >= 19 : true) {
			cause.addSuppressed(exception);
		} else {
			super.addSuppressed(cause, exception);
		}
	}

	public static final class AndroidSdk {
		public static final Integer sdkInt;

		public AndroidSdk() {
		}

		static {
			Integer sdkIntValue = 0;
			try {
				// Reads SDK_INT by reflection so the class also loads where android.os.Build is
				// absent.
				Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
				if (field instanceof Integer) {
					sdkIntValue = (Integer) field;
				} else {
					sdkIntValue = null;
				}
			} catch (Throwable t) {
				sdkIntValue = null;
			}

			// Zero or below also becomes null, so only a positive level is ever trusted.
			sdkInt = sdkIntValue != null && sdkIntValue > 0 ? sdkIntValue : null;
		}
	}
}
