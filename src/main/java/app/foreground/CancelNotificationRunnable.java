/*
 * Implements Runnable so the cancel happens only when the caller runs it, on whatever thread that
 * is. The id must match the one the notification was posted with, or the call removes nothing.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Cancels a notification through the service's notification manager.
 */
public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        ((android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }
}
