/*
 * Runs after a consent info update succeeds and decides what happens before ads continue. With
 * showForm, several cases are handled. A missing cached form with status other than 2 posts a
 * dismissal and may replay the last update once. Status 2 or missing consent info posts a
 * completion runnable. Otherwise the loaded form is shown, or a notify runnable is posted. Without
 * showForm, ads already allowed means an immediate dismiss. Otherwise a form-loading graph is
 * built from the loader's form data and loading starts. Every branch hands the single
 * dismissCallback to a runnable, listener or form.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import adsclient.NotifyRunnable;

import adsdk.ExecutorTask;

import adsinternal.ConsentUpdateTask;
import adsinternal.FormErrorListener;
import adsinternal.InstanceFactory;
import adsinternal.RetrySuccessListener;

import consent.ConsentDialog;
import consent.ConsentParameters;
import consent.ConsentUpdateListener;

import consentcore.CachedProvider;
import consentcore.ConsentError;
import consentcore.ConsentFormProvider;
import consentcore.ConsentGraph;
import consentcore.ConsentInfoImpl;
import consentcore.ConsentModule;
import consentcore.ConsentRegistry;
import consentcore.ConsentRequester;
import consentcore.DelegateProvider;
import consentcore.FormData;
import consentcore.FormLoadProvider;
import consentcore.FormLoadTask;
import consentcore.FormLoader;
import consentcore.FormResultProvider;
import consentcore.MainThread;
import consentcore.ValueProvider;

import factories.DerivedProvider;

import listeners.FormLoadedListener;

import support.CallbackRunnable;
import support.FormComponentBuilder;
import support.ListenerRunnable;

import workers.DismissRunnable;
import workers.RetryFailureListener;

public final class ConsentFlowRunner implements ConsentUpdateListener {
    public final AdsInitializer adsController;
    public final boolean showForm;

    public ConsentFlowRunner(AdsInitializer adsController, boolean showForm) {
        this.adsController = adsController;
        this.showForm = showForm;
    }

    @Override
    public final void onConsentInfoUpdated() {
        AdsInitializer adsController = this.adsController;
        boolean showForm = this.showForm;
        // One callback instance is shared by every branch below.
        ConsentShowCallback dismissCallback = new ConsentShowCallback(adsController);
        Activity activity = adsController.activity;
        if (showForm) {
            FormLoader formLoader = ConsentRegistry.of(activity).formLoader();
            // The form-showing and form-loading branches both check they are on the main thread
            // before touching the form loader.
            MainThread.checkMainThread();
            ConsentInfoImpl consentInfo = ConsentRegistry.of(activity).consentInformation();
            Handler handler;
            Runnable runnable;
            if (consentInfo == null) {
                handler = MainThread.handler;
                runnable = new CallbackRunnable(10, dismissCallback);
            } else {
                // A retry is considered only when no form is cached and the consent status is not
                // 2.
                if (consentInfo.formCache.form.get() == null && consentInfo.getConsentStatus() != 2) {
                    // The dismissal is queued before any retry decision, so the caller's callback
                    // is posted whether or not the retry runs.
                    MainThread.handler.post(new DismissRunnable(2, dismissCallback));
                    boolean updateRequested;
                    synchronized (consentInfo.updateLock) {
                        // Read under updateLock to match the write in
                        // AdsInitializer.requestConsent.
                        updateRequested = consentInfo.updateRequested;
                    }
                    if (updateRequested) {
                        boolean retryInProgress;
                        synchronized (consentInfo.retryLock) {
                            retryInProgress = consentInfo.retryInProgress;
                        }
                        if (!retryInProgress) {
                            // The flag is set before the task is queued. A later pass that sees it
                            // true skips the retry and falls through to the warning log.
                            synchronized (consentInfo.retryLock) {
                                consentInfo.retryInProgress = true;
                            }
                            // repeat the last consent update with the stored parameters
                            ConsentRequester requester = consentInfo.requester;
                            ConsentParameters parameters = consentInfo.lastParameters;
                            RetrySuccessListener successListener = new RetrySuccessListener(20, consentInfo);
                            RetryFailureListener failureListener = new RetryFailureListener(19, consentInfo);
                            // Replays the update with this activity as context and the parameters
                            // stored by the last requestConsent.
                            requester.executor.execute(new ConsentUpdateTask(requester, activity, parameters,
                                    successListener, failureListener));
                            return;
                        }
                    }
                    // These are re-read only to report both flags in the warning.
                    boolean updateCalled;
                    synchronized (consentInfo.updateLock) {
                        updateCalled = consentInfo.updateRequested;
                    }
                    boolean retrying;
                    synchronized (consentInfo.retryLock) {
                        retrying = consentInfo.retryInProgress;
                    }
                    Log.w("UserMessagingPlatform",
                            "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled
                            + ", retryRequestIsInProgress=" + retrying);
                    return;
                }
                if (consentInfo.getConsentStatus() == 2) {
                    handler = MainThread.handler;
                    runnable = new ListenerRunnable(9, dismissCallback);
                } else {
                    // The stored form is cast to ConsentDialog. When present it is shown with the
                    // dismiss callback, then an ExecutorTask for the loader is queued on the
                    // loader's executor.
                    ConsentDialog form = (ConsentDialog) formLoader.loadedForm.get();
                    if (form != null) {
                        form.show(activity, dismissCallback);
                        formLoader.executor.execute(new ExecutorTask(10, formLoader));
                        return;
                    }
                    handler = MainThread.handler;
                    // With no loaded form, the callback goes to a NotifyRunnable instead.
                    runnable = new NotifyRunnable(7, dismissCallback);
                }
            }
            // One post serves the three branches that only chose a handler and runnable.
            handler.post(runnable);
        } else if (ConsentRegistry.of(activity).consentInformation().canRequestAds()) {
            // Ads already allowed and no form requested, so the callback runs directly on this
            // thread without touching the form loader.
            dismissCallback.onDismissed();
        } else {
            FormLoader formLoader = ConsentRegistry.of(activity).formLoader();
            MainThread.checkMainThread();
            FormLoadedListener loadedListener = new FormLoadedListener(activity, dismissCallback);
            FormErrorListener errorListener = new FormErrorListener(12, dismissCallback);
            MainThread.checkMainThread();
            FormData formData = (FormData) formLoader.formData.get();
            if (formData == null) {
                // Without form data nothing is loaded; the error listener receives ConsentError
                // code 3 converted to a form error.
                errorListener.onError(new ConsentError("No available form can be built.", 3).asFormError());
            } else {
                // build the form loading graph for this form and start loading
                FormComponentBuilder builder = (FormComponentBuilder) formLoader.formComponentProvider.get();
                // The component builder gets this form's data before its graph is read.
                builder.formData = formData;
                ConsentGraph graph = (ConsentGraph) builder.component;
                InstanceFactory graphAppFactory = graph.appFactory;
                ValueProvider derivedProvider = CachedProvider.of(new DerivedProvider(graphAppFactory));
                InstanceFactory formFactory = new InstanceFactory(formData);
                // Created empty and passed into ConsentFormProvider before its target exists. It
                // is filled below with loadTaskProvider, which itself depends on formProvider
                // through resultProvider, closing the cycle.
                DelegateProvider delegate = new DelegateProvider();
                InstanceFactory appFactory = graph.appFactory;
                ValueProvider handlerProvider = graph.handlerProvider;
                ConsentModule module = graph.module;
                ValueProvider executorProvider = graph.executorProvider;
                ConsentFormProvider formProvider = new ConsentFormProvider(appFactory, derivedProvider,
                        handlerProvider, module, delegate, executorProvider);
                FormResultProvider resultProvider = new FormResultProvider(derivedProvider, formProvider);
                ValueProvider loaderProvider = graph.loaderProvider;
                ValueProvider loadTaskProvider = CachedProvider.of(new FormLoadProvider(appFactory, loaderProvider,
                        derivedProvider, executorProvider, formFactory, resultProvider));
                // A fresh delegate is never set, so this guard only trips if the wiring above
                // assigns it early.
                if (delegate.delegate != null) {
                    throw new IllegalStateException();
                }
                // The delegate's get returns the cached FormLoadTask, which is then loaded with
                // both listeners.
                delegate.delegate = loadTaskProvider;
                ((FormLoadTask) delegate.get()).load(loadedListener, errorListener);
            }
        }
    }
}
