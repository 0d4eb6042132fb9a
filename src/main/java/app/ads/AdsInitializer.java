/*
 * Gates ads on premium status, a stored setting and the consent result. It starts the ads SDK at
 * most once and loads an interstitial when the SDK reports ready. canRequestAds starts false, so
 * requestConsent must run before initializeAds can get past its first check. Under
 * runtime.initLock the completion listener is queued, run at once, or claims the start. The start
 * runs under settingsLock and picks background, deferred or calling-thread init from flags.
 * initDate records the last init call or ad dismissal.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import androidx.lifecycle.PreferenceStore;

import app.billing.PaymentState;

import app.loader.ConsentInfoUpdateFailureListener;

import adsclient.AdsRuntime;
import adsclient.ClientSettings;
import adsclient.InitCallback;

import adsdk.AdRequestSpec;

import adsinternal.AdExecutors;
import adsinternal.AdFlags;
import adsinternal.AdapterRegistry;
import adsinternal.AdsLog;
import adsinternal.ConsentUpdateTask;
import adsinternal.Flag;
import adsinternal.InitFlags;

import checks.StateChecks;

import consent.ConsentParameters;

import consentcore.ConsentInfoImpl;
import consentcore.ConsentRegistry;
import consentcore.ConsentRequester;

import initlisteners.InitListener;

import interstitial.InterstitialUnit;

import java.util.Date;

import settings.Setting;

import workers.BackgroundInitTask;
import workers.DeferredInitTask;

public final class AdsInitializer implements InterstitialAdHolder.AdStateListener {

    public final Activity activity;
    public final PreferenceStore lifecycle;
    public final PaymentState premiumStatus;
    public final Setting canShowAdsSetting;
    public final ConsentInfoImpl consentInfo;

    public final InterstitialAdHolder interstitialLoader;

    /**
     * Set before any SDK work, so later calls return early even if this one throws.
     */
    public boolean initStarted;
    public boolean canRequestAds;
    /**
     * Epoch zero until the first init. It is set to now after initializeAds and again by
     * FullScreenAdCallback on each dismissal.
     */
    public Date initDate;

    
    public AdsInitializer(Activity activity, PreferenceStore lifecycle, PaymentState premiumStatus) {

        canShowAdsSetting = new Setting("AdsComponent.canShowAds", Boolean.TRUE);
        initDate = new Date(0L);

        this.activity = activity;
        this.lifecycle = lifecycle;
        this.premiumStatus = premiumStatus;

        // FullScreenAdCallback casts the holder's listener back to AdsInitializer, so the holder
        // must be created with this instance.
        interstitialLoader = new InterstitialAdHolder(this);

        consentInfo = ConsentRegistry.of(activity).consentInformation();
    }

    
    public final void initializeAds() {
        // This returns before initStarted is set, so a call rejected here can still start init
        // later once premium, setting and consent allow it.
        if (!canShowAds())
            return;

        if (initStarted) return;
        initStarted = true;

        Activity context = activity;
        // Runs once the SDK is ready, possibly much later than queueing. It sets the app volume,
        // then rechecks canShowAds before loading the first interstitial.
        InitListener listener = new InitListener() {
            @Override
            public final void onInitComplete() {
                AdsRuntime runtime = AdsRuntime.getInstance();
                synchronized (runtime.settingsLock) {
                    // Fails unless the runtime client exists, and the volume is only set under
                    // settingsLock, the same lock that guards client setup below.
                    StateChecks.checkState("MobileAds.initialize() must be called prior to setting the app volume.",
                            runtime.client != null);
                    try {
                        runtime.client.applyVolume(0.1F);
                    } catch (RemoteException e) {
                        // A RemoteException is only logged, so the interstitial load below still
                        // runs.
                        AdsLog.logError("Unable to set app volume.", e);
                    }
                }
                AdsInitializer initializer = AdsInitializer.this;
                if (initializer.canShowAds()) {
                    InterstitialAdHolder adHolder = initializer.interstitialLoader;
                    Activity adActivity = initializer.activity;
                    AdRequestSpec.Builder builder = new AdRequestSpec.Builder();
                    InterstitialUnit.load(adActivity, "ca-app-pub-0000000000000000/0000000000",
                            new AdRequestSpec(builder), new AdLoadCallback(adHolder, adActivity));
                }
            }
        };

        // queue the listener while the SDK starts; run it at once when it is already initialized
        AdsRuntime runtime = AdsRuntime.getInstance();
        // The decision is made inside initLock but acted on after it is released, so client setup
        // does not hold initLock.
        boolean startInit = false;
        synchronized (runtime.initLock) {
            // Three cases. Already initializing: queue the listener. Never started: claim the
            // start and queue it. Already initialized: call it at once, still under the lock.
            if (runtime.initializing) {
                runtime.pendingListeners.add(listener);
            } else if (!runtime.initialized) {
                runtime.initializing = true;
                runtime.pendingListeners.add(listener);
                startInit = true;
            } else {
                runtime.currentStatus();
                listener.onInitComplete();
            }
        }
        if (startInit) {
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (runtime.settingsLock) {
                try {
                    runtime.prepareClient(context);
                    runtime.client.registerInitCallback(new InitCallback(runtime));
                    runtime.client.attachAdapters(new AdapterRegistry());
                } catch (RemoteException e) {
                    // Setup failures are logged as a warning, and the flag-based init choice below
                    // still runs.
                    AdsLog.logWarning("MobileAdsSettingManager initialization failed", e);
                }
                AdFlags.load(context);
                Flag backgroundFlag = AdFlags.initOnBackgroundThread;
                // Background init needs both InitFlags.backgroundInit and the
                // initOnBackgroundThread flag. Deferred init needs deferredInit plus that same
                // flag. Otherwise init runs on the calling thread.
                if ((Boolean) InitFlags.backgroundInit.value()
                        && (Boolean) ClientSettings.instance.flags.read(backgroundFlag)) {
                    AdsLog.logInfo("Initializing on bg thread");
                    AdExecutors.background.execute(new BackgroundInitTask(runtime, context));
                } else if ((Boolean) InitFlags.deferredInit.value()
                        && (Boolean) ClientSettings.instance.flags.read(AdFlags.initOnBackgroundThread)) {
                    AdExecutors.serial.execute(new DeferredInitTask(runtime, context));
                } else {
                    AdsLog.logInfo("Initializing on calling thread");
                    runtime.startInit(context);
                }
            }
        }

        // Set even when the listener was only queued, so it marks the call, not completion.
        initDate = new Date();
    }

    /**
     * All three conditions must hold, checked in order with short-circuiting. The stored setting
     * must be a non-null Boolean for the cast and unboxing to succeed.
     */
    public final boolean canShowAds() {
        return !premiumStatus.checkPremium() &&
               (Boolean) lifecycle.get(canShowAdsSetting) &&
               canRequestAds;
    }

    
    /**
     * Starts a consent info update whose success runs ConsentFlowRunner with showForm.
     */
    public final void requestConsent(boolean showForm) {

        ConsentParameters.Builder builder = new ConsentParameters.Builder();
        ConsentParameters parameters = new ConsentParameters(builder);
        ConsentInfoImpl info = consentInfo;
        Activity context = activity;
        ConsentFlowRunner successListener = new ConsentFlowRunner(this, showForm);
        ConsentInfoUpdateFailureListener failureListener = new ConsentInfoUpdateFailureListener();
        synchronized (info.updateLock) {
            // Written under updateLock, where ConsentFlowRunner reads it to decide whether a retry
            // may be sent.
            info.updateRequested = true;
        }
        // These parameters are what ConsentFlowRunner replays when it retries the update.
        info.lastParameters = parameters;
        ConsentRequester requester = info.requester;
        requester.executor.execute(new ConsentUpdateTask(requester, context, parameters,
                successListener, failureListener));

        // This is read right after the update task is handed to the executor, so it need not
        // reflect that update's result.
        canRequestAds = consentInfo.canRequestAds();
    }
}
