/*
 * Puts the service in the foreground with the given notification when run.
 */
package app.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    /**
     * Read only on API 29 and above.
     */
    public final int foregroundServiceType;

    public StartForegroundRunnable(SystemForegroundService service, int notificationId,
                                   Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        // The three-argument startForeground overload, which takes a foreground service type,
        // exists only from API 29; older devices use the two-argument form, and
        // foregroundServiceType is ignored there.
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } else {
            service.startForeground(notificationId, notification);
        }
    }
}
