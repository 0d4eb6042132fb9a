/*
 * Runnable whose run body is empty, so running it does nothing.
 */
package widgets;

import com.jallevex.electrobox.electronics.ui.GoPremiumBS;

public final class PremiumPreload implements Runnable {
    @Override
    public final void run() {
    }
}
