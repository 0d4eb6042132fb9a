// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.BannerAdAdapter names (not served here); only the members it calls.
package app.core2;

import android.view.View;
import android.widget.FrameLayout;

/** The base of a banner ad adapter: its slot info and request, and what a banner adapter answers. */
public abstract class BaseBannerAdapter {
    public final AdapterDependencies dependencies;
    public SlotInfo slotInfo;
    public Request request;
    public boolean started;

    public BaseBannerAdapter(AdapterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public void start() {
        started = true;
    }

    public abstract int getConfiguredValue();

    public abstract View getView();

    public abstract t3.ClientInfo getClientInfo();

    public abstract AdSizeSpec getAdSize();

    public abstract AdSizeSpec getFallbackSize();

    public abstract void notifyTracker();

    public abstract void applySize(FrameLayout layout, t3.AdSizeParcel size);

    /** The ad request: its config. */
    public static final class Request {
        public final Config config;

        public Request(Config config) {
            this.config = config;
        }
    }

    /** A request config: its slot settings. */
    public static final class Config {
        public final Object settings;

        public Config(Object settings) {
            this.settings = settings;
        }
    }
}
