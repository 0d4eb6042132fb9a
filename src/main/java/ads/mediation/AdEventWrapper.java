/*
 * One class that plays several callback roles, chosen by the kind field and by what the
 * constructor stores in the untyped primary and secondary fields. As a native-ad bridge, primary
 * is a NativeAdView that the JSON, touch and click calls go to. With kind 3, the error and success
 * callbacks build a request from an AdRequestContext in secondary and a string in primary. With
 * any other kind, they record into an AdCollector in secondary against the AdSettings in primary.
 * Kind 8 holds two lists that the add methods fill before buildResult pairs them. Every method
 * casts these fields, so calling one that does not match how the instance was built fails at the
 * cast.
 */
package ads.mediation;

import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.core2.AdConstants;
import app.core2.AdEventCallback;
import app.core2.AdEventData;
import app.core2.AdEventResult;
import app.core2.AdCallback;
import app.core2.AdCollector;
import app.core2.AdListener;
import app.core2.Logger;
import app.core2.AdRequestContext;
import app.core2.AdResult;
import app.core2.AdSender;
import app.core2.AdSettings;
import app.core2.ClickHandler;
import app.core2.KeyList;
import app.core2.NativeAdView;
import inject.Provider;

import app.ads.tasks.AdPresentationRequest;

import collect.ListUtils;

public final class AdEventWrapper implements MediationAdapter, AdListener, ClickHandler, AdEventCallback {
    /**
     * Chooses the branch in handleError and handleSuccess: 3 means request dispatch, and any other
     * value means result collection.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on the constructor; the methods read it as a
     * NativeAdView, AdSender, AdSettings, String or List.
     */
    public Object primary;
    /**
     * Second untyped slot, read as a ViewGroup, AdRequestContext, AdCollector or List depending on
     * the method.
     */
    public Object secondary;

    public AdEventWrapper(final int type) {
        kind = type;
    }

    /**
     * Always sets kind 8 whatever the first argument is; both ints only size the two entry lists.
     * For example, new AdEventWrapper(4, 2) gives kind 8, a primary list of capacity 4 and a
     * secondary list of capacity 2.
     */
    public AdEventWrapper(final int type, final int rootValues) {
        kind = 8;
        primary = ListUtils.withCapacity(type);
        secondary = ListUtils.withCapacity(rootValues);
    }

    public AdEventWrapper(final int type, final Object destination, final Object source) {
        kind = type;
        primary = destination;
        secondary = source;
    }

    /**
     * Takes the slots in secondary, primary order, with kind last.
     */
    public AdEventWrapper(final Object secondary, final Object primary, final int type) {
        kind = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 2 form for presentAd, which sends through the AdSender held in primary.
     */
    public AdEventWrapper(final AdSender primary, final AdCallback secondary) {
        kind = 2;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final JSONObject getPrimaryJson() {
        return ((NativeAdView) primary).buildPrimaryJson();
    }

    @Override
    public final JSONObject getSecondaryJson() {
        return ((NativeAdView) primary).buildSecondaryJson();
    }

    @Override
    public final void dispatchTouch(final MotionEvent event) {
        ((NativeAdView) primary).onTouch(null, event);
    }

    @Override
    public final void performClickIfReady() {
        // Clicks only when at least one shared asset key has a registered view, passing secondary
        // as the clicked group; the break fires the click at most once per call, and a null map
        // means no click.
        final KeyList keys = AdConstants.ASSET_KEYS;
        final Map images = ((NativeAdView) primary).getAssetViews();
        if (images != null) {
            int size = keys.size;
            for (int i = 0; i < size; ++i) {
                Object o = images.get((String) keys.get(i));
                if (o != null) {
                    ((NativeAdView) primary).onClick((ViewGroup) secondary);
                    break;
                }
            }
        }
    }

    @Override
    public final void handleResult(final Object p0) {
        AdEventData eventData = (AdEventData) p0;
    }

    @Override
    public final void handleError(final Throwable p0) {
        switch (kind) {
            // Builds the request with a null response string where handleSuccess passes the
            // received one, then dispatches it; the throwable itself is not forwarded.
            case 3: {
                AdRequestContext requestContext = (AdRequestContext) secondary;
                requestContext.dispatcher.dispatch(requestContext.builder.build(requestContext.request, requestContext.settings, false, (String) primary, null, requestContext.settings.extras));
                return;
            }
            default:
                // Holding the collector's lock makes adding the failure and checking completeness
                // one step with respect to other callbacks that lock the same collector.
                synchronized ((AdCollector) secondary) {
                    ((AdCollector) secondary).results.addFailure((AdSettings) primary);
                    if (((AdCollector) secondary).results.isComplete()) {
                        AdCollector collector = (AdCollector) secondary;
                        collector.deliver(collector.results.build());
                    }
                    return;
                }
        }
    }

    @Override
    public final void handleSuccess(final Object p0) {
        switch (kind) {
            case 3: {
                AdRequestContext requestContext = (AdRequestContext) secondary;
                String response = (String) p0;
                // Same build and dispatch as the error path, but with the received string as the
                // response.
                requestContext.dispatcher.dispatch(requestContext.builder.build(requestContext.request, requestContext.settings, false, (String) primary, response, requestContext.settings.extras));
                return;
            }
            default: {
                AdCollector collector = (AdCollector) secondary;
                AdResult result = (AdResult) p0;
                // Mirrors the error path under the same lock, recording a result instead of a
                // failure before the completeness check.
                synchronized (collector) {
                    ((AdCollector) secondary).results.addResult(result, (AdSettings) primary);
                    if (((AdCollector) secondary).results.isComplete()) {
                        AdCollector completed = (AdCollector) secondary;
                        completed.deliver(completed.results.build());
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void presentAd(final AdPresentationRequest p0) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AdSender) this.primary).send(p0.asParcel());
        } catch (final RemoteException e) {
            Logger.error("", e);
        }
    }

    public final void addSecondaryEntry(final Provider entry) {
        ((List) this.secondary).add(entry);
    }

    public final void addPrimaryEntry(final Provider entry) {
        ((List) this.primary).add(entry);
    }

    /**
     * Pairs the primary and secondary entry lists in that order; only valid for the kind 8 form.
     */
    public final AdEventResult buildResult() {
        return new AdEventResult((List) this.primary, (List) this.secondary);
    }
}
