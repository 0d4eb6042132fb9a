/*
 * Adapts a banner slot to its base adapter. It reports the slot's view, its fallback size, its
 * client info and a gated configured value, and it works out the current ad size. start() queues a
 * BatchTask on the given executor before the base start runs. applySize stores a size parcel, and
 * getAdSize prefers that parcel over the slot's declared sizes and the view's measured size.
 */
package app.core2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BannerAdAdapter extends BaseBannerAdapter {
    public final Context context;
    public final View view;
    public final AdViewHost clickListener;
    public final AdSizeSpec fallbackSize;
    public final AdLoader adLoader;
    public final ViewPool pool;
    public final ViewTracker viewTracker;
    public final TimeoutHandler timeoutHandler;
    public final Executor executor;
    /**
     * Null until applySize succeeds; while it is null, getAdSize falls back to the slot's formats
     * and sizes.
     */
    public t3.AdSizeParcel adSize;

    public BannerAdAdapter(AdapterDependencies dependencies, Context context, AdSizeSpec fallbackSize, View view, AdViewHost clickListener, AdLoader adLoader, ViewPool pool, ViewTracker viewTracker, TimeoutHandler timeoutHandler, Executor executor) {
        super(dependencies);
        this.context = context;
        this.view = view;
        this.clickListener = clickListener;
        this.fallbackSize = fallbackSize;
        this.adLoader = adLoader;
        this.pool = pool;
        this.viewTracker = viewTracker;
        this.timeoutHandler = timeoutHandler;
        this.executor = executor;
    }

    @Override
    public final void start() {
        BatchTask batchTask = new BatchTask(2, this);
        executor.execute(batchTask);
        super.start();
    }

    @Override
    public final int getConfiguredValue() {
        // Zero is returned only when the size-gate flag is on, the slot is gated and the override
        // flag is off; any other mix reads configuredValue from the request's SlotConfig settings.
        boolean enabled = ((Boolean) adsclient.ClientSettings.instance.flags.read(FlagRegistry.sizeGateFlag)).booleanValue() && slotInfo.gated && !((Boolean) adsclient.ClientSettings.instance.flags.read(FlagRegistry.sizeGateOverrideFlag)).booleanValue();
        return enabled ? 0 : ((SlotConfig) request.config.settings).configuredValue;
    }

    @Override
    public final View getView() {
        return view;
    }

    @Override
    public final t3.ClientInfo getClientInfo() {
        try {
            return adLoader.getClientInfo();
        } catch (AdLoadException e) {
            // A failed load gives null instead of propagating, so callers must accept a missing
            // ClientInfo.
            return null;
        }
    }

    @Override
    public final AdSizeSpec getAdSize() {
        // The local copy makes the null check and the later reads use one reference. A flexible
        // parcel maps to the spec (-3, 0, true); a fixed 320x50 parcel maps to (320, 50, false).
        t3.AdSizeParcel adSizeCopy = adSize;
        if (adSizeCopy != null) {
            return adSizeCopy.flexible ? new AdSizeSpec(-3, 0, true) : new AdSizeSpec(adSizeCopy.width, adSizeCopy.height, false);
        }

        SlotInfo adSlotInfo = slotInfo;
        // When checkFormats is set, the first format containing FirstParty sends control on to
        // sizes.get(0).
        if (adSlotInfo.checkFormats) {
            Iterator iterator = adSlotInfo.formats.iterator();
            String slotFormat;
            // without a first-party format the view's own size is used
            do {
                if (!iterator.hasNext()) {
                    return new AdSizeSpec(view.getWidth(), view.getHeight(), false);
                }
                slotFormat = (String) iterator.next();
            } while (slotFormat == null || !slotFormat.contains("FirstParty"));
        }

        // Reached when checkFormats is off or a FirstParty format was found; an empty sizes list
        // throws here.
        return (AdSizeSpec) slotInfo.sizes.get(0);
    }

    @Override
    public final AdSizeSpec getFallbackSize() {
        return fallbackSize;
    }

    @Override
    public final void notifyTracker() {
        synchronized (viewTracker) {
            viewTracker.dispatch(e5.TrackerActions.NOTIFY);
        }
    }

    @Override
    public final void applySize(FrameLayout layout, t3.AdSizeParcel size) {
        // With no layout or no click listener nothing is applied, and adSize keeps its previous
        // value.
        if (layout != null && clickListener != null) {
            clickListener.setAdSize(AdSizes.fromParcel(size));
            layout.setMinimumHeight(size.heightPixels);
            layout.setMinimumWidth(size.widthPixels);
            adSize = size;
        }
    }
}
