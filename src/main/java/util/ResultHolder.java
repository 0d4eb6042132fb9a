package util;

/**
 * An empty result callback for a purchase launched from the Go Premium sheet, which follows the
 * payment state instead.
 */
public final class ResultHolder implements Runnable {
    @Override
    public final void run() {
    }
}
