/*
 * Builds the object graph for one request and hands out its listener hubs, request controller and
 * sessions. The constructor wires dozens of factories in dependency order, wraps the shared ones
 * with Memoizer.memoize and stores them in fields. Most listener hubs are fed a ProviderSet that
 * joins single providers with collection providers. The accessor methods and createSession only
 * call obtain() on sources stored by the constructor, so a new dependency must be assigned before
 * the first factory that takes it.
 */
package app.core2;

import android.content.Context;

import bind.ScopeBindingFactory;
import collect.ListUtil;
import inject.ProviderSetBuilder;
import shared.ExecutorModule;
import shared.FontRequestReceiver;
import sync.SyncToken;
import assetpack.AppHelper;

import java.util.List;
import java.util.Set;

public final class TopicsComponent extends RequestComponent {

    /**
     * These are the application-level and service-level graphs that supply every provider not
     * built here. The constructor reads from both, and createSession reads appDeps again for
     * settings, trackers and the context string.
     */
    public final AppGraph appConfig;
    public final ServiceGraph appDeps;

    /**
     * delegateLink is one instance created with null and given to the fileSubscription,
     * contextMessages and lazyAnsScope factories. requestModule wraps requestScope and is passed
     * to most request-bound factories.
     */
    public final DelegateLink delegateLink;
    public final RequestScope requestScope;
    public final ContextHolder contextHolder;
    public final WrapperModule wrapperModule;
    public final RequestScopeModule requestModule;

    /**
     * Each InstanceSource field is written once in the constructor. Many are passed to several
     * later factories, which then share that one memoized source, while factories kept only in
     * local variables go to a single consumer unwrapped.
     */
    public final InstanceSource contextBinding;
    public final InstanceSource fileSubscription;
    public final InstanceSource sessionRelay;

    public final InstanceSource scopeBinding;
    public final InstanceSource hostBinding;
    public final InstanceSource forwarding;
    public final InstanceSource handlerPairing;
    public final InstanceSource selector;
    public final InstanceSource selectorExecutor;
    public final InstanceSource clickListenerHub;

    public final InstanceSource transformService;
    public final InstanceSource transformFiles;
    public final InstanceSource contextNode;
    public final InstanceSource fontRequests;
    public final InstanceSource configuration;
    public final InstanceSource storage;
    public final InstanceSource renderer;
    public final InstanceSource reporting;
    public final InstanceSource request;
    public final InstanceSource response;
    public final InstanceSource requestPairing;
    public final InstanceSource transformJson;
    public final InstanceSource timer;
    public final InstanceSource timerUploads;

    public final InstanceSource selectorBinding;
    public final InstanceSource webViewHost;
    public final InstanceSource exposureListenerHub;
    public final InstanceSource interceptorHost;
    public final InstanceSource overlayHost;

    public final InstanceSource impressionListenerHub;
    public final InstanceSource requestTriple;
    public final InstanceSource screenViewGroups;
    public final InstanceSource status;
    public final InstanceSource statusForwarding;
    public final InstanceSource adEventListenerHub;
    public final InstanceSource appEventListenerHub;
    public final InstanceSource preferenceUploads;

    public final InstanceSource trackingListenerHub;
    public final InstanceSource transformGroups;
    public final InstanceSource metadataListenerHub;
    public final InstanceSource contextMessages;
    public final InstanceSource loadListenerHub;
    public final InstanceSource impressionRelay;
    public final InstanceSource transformUploads;
    public final InstanceSource selectorScope;
    public final InstanceSource overlayListenerHub;
    public final InstanceSource videoListenerHub;
    public final InstanceSource requestAnalytics;
    public final InstanceSource failureListenerHub;
    public final InstanceSource transformMetrics;
    public final InstanceSource statusListener;
    public final InstanceSource requestLogger;
    public final InstanceSource loadedListenerHub;
    public final InstanceSource clickListenerSet;
    public final InstanceSource adapterLoadHub;

    public final InstanceSource adapterListenerHub;
    public final InstanceSource impressionUploads;
    public final InstanceSource rewardListenerHub;
    public final InstanceSource dynamicProxy;
    public final InstanceSource logger;
    public final InstanceSource title;
    public final InstanceSource wrappedTitle;
    public final InstanceSource titleListenerHub;
    public final InstanceSource requestController;
    public final InstanceSource listenerBundle;

    /**
     * Statements follow dependency order: every field handed to a factory is assigned above it.
     * For example, hostBinding needs scopeBinding, forwarding and handlerPairing need hostBinding,
     * and selector needs all three, so these lines cannot be reordered.
     */
    public TopicsComponent(AppGraph appConfig, ServiceGraph appDeps, RequestScope requestScope, ContextHolder contextHolder) {
        this.appConfig = appConfig;
        this.appDeps = appDeps;
        this.delegateLink = new DelegateLink(null);
        // singleLock is the SyncToken later passed to emitterWithObservation, and no other factory
        // receives it.
        SyncToken singleLock = new SyncToken();
        this.requestScope = requestScope;
        this.contextHolder = contextHolder;

        this.wrapperModule = new WrapperModule();
        new SyncToken();
        // requestModule must exist before contextBinding, scopeBinding and the many later
        // factories that take it.
        this.requestModule = new RequestScopeModule(requestScope);
        // contextBinding is shared by fileSubscription and contextMessages, which both also
        // receive delegateLink.
        this.contextBinding = Memoizer.memoize(new ContextBindingFactory(appDeps.contextProvider, this.requestModule, appConfig.timeSource, 2));

        this.fileSubscription = Memoizer.memoize(new FileSubscribeFactory(this.delegateLink, this.contextBinding, 1));
        this.sessionRelay = Memoizer.memoize(new RelayFactory(appConfig.sessionProvider, 1));
        this.scopeBinding = Memoizer.memoize(new ScopeBindingFactory(this.requestModule, 2));

        this.hostBinding = Memoizer.memoize(new HostBindingFactory(appConfig.hostSource, this.scopeBinding, appDeps.nodeFactory, 0));
        this.forwarding = Memoizer.memoize(new ForwardingFactory(appConfig.appContext, this.hostBinding, 1));
        this.handlerPairing = Memoizer.memoize(new PairingFactory(this.hostBinding, this.sessionRelay, AppHelper.DEFAULT_HANDLER, 1));

        // selector joins sessionRelay, forwarding, handlerPairing and two app providers. It then
        // feeds selectorExecutor, selectorBinding, selectorScope, dynamicProxy and
        // requestController.
        this.selector = Memoizer.memoize(new CompositeFactory(this.sessionRelay, this.forwarding, appConfig.clockProvider, this.handlerPairing, appConfig.cacheProvider, 0));
        this.selectorExecutor = Memoizer.memoize(new ExecutorBindingFactory(this.selector, ExecutorModule.DEFAULT, this.scopeBinding, 0));

        // One WebViewSource serves the whole component. It is reused by webViewWrapper, renderer
        // and webViewHost, so they all read from the same contextHolder.
        WebViewSource internalWebViewProvider = new WebViewSource(contextHolder);
        WebViewWrapperFactory webViewWrapper = new WebViewWrapperFactory(internalWebViewProvider);
        ObservationEmitterFactory emitterWithObservation = new ObservationEmitterFactory(singleLock, webViewWrapper, 2);

        int defaultCapacity = ProviderSet.DEFAULT_CAPACITY;
        // Capacity hints equal the number of adds that follow. Here there are 2 single providers
        // (fileSubscription, emitterWithObservation) and 3 collection providers (two app listener
        // sets plus selectorExecutor), so keep the hints in step when adding a listener.
        List clickProviders = ListUtil.withCapacity(2);
        List clickCollections = ListUtil.withCapacity(3);
        clickCollections.add(appDeps.clickListeners);
        clickCollections.add(appDeps.extraClickListeners);
        clickProviders.add(this.fileSubscription);
        clickCollections.add(this.selectorExecutor);
        clickProviders.add(emitterWithObservation);
        ProviderSet ansGraphInputs = new ProviderSet(clickProviders, clickCollections);
        // clickListenerHub feeds clickListenerSet further down, and createSession obtains it
        // directly.
        this.clickListenerHub = Memoizer.memoize(new ListenerSetFactory(1, ansGraphInputs));

        // transformService is memoized from AppHelper.DEFAULT_CALLBACK rather than from a factory.
        // It is shared by transformFiles, transformJson, timer, screenViewGroups, transformGroups,
        // transformUploads and transformMetrics, and createSession obtains it.
        this.transformService = Memoizer.memoize(AppHelper.DEFAULT_CALLBACK);

        this.transformFiles = Memoizer.memoize(new FileServiceFactory(this.transformService, appConfig.clockProvider, 2));
        // jobScope is reused by renderer, request and response, while storeProcedureScope goes
        // only to storage; both derive from the same requestScope.
        JobScopeFactory jobScope = new JobScopeFactory(requestScope);
        StoreScopeFactory storeProcedureScope = new StoreScopeFactory(requestScope);
        this.contextNode = Memoizer.memoize(new NodeFactory(appConfig.appContext, 4));
        this.fontRequests = Memoizer.memoize(FontRequestReceiver.FACTORY);
        // configuration needs contextNode and fontRequests, built just above. It then feeds
        // storage here and requestController at the end, which also receives fontRequests
        // directly.
        this.configuration = Memoizer.memoize(new ConfigurationFactory(
                appConfig.appContext,
                appConfig.deviceInfo,
                this.contextNode,
                this.fontRequests,
                ExecutorModule.DEFAULT,
                appConfig.networkProvider,
                appConfig.executorProvider,
                0
        ));
        this.storage = Memoizer.memoize(new StorageProviderFactory(
                appConfig.storageProvider,
                appConfig.preferencesProvider,
                this.requestModule,
                storeProcedureScope,
                this.configuration,
                appDeps.configProvider
        ));
        SessionScopeFactory sessionScope = new SessionScopeFactory(2, contextHolder);
        // renderer takes the widest set of inputs, including storage and therefore configuration.
        // It is reused by sessionListenerScope, jsonService, fileService, sessionListener2,
        // webMessagesScope and ubaServiceB, so it must precede all of them.
        this.renderer = Memoizer.memoize(new RendererFactory(
                appConfig.appContext,
                appConfig.clockProvider,
                appConfig.executorProvider,
                jobScope,
                this.requestModule,
                appDeps.layoutProvider,
                this.storage,
                sessionScope,
                internalWebViewProvider,
                appConfig.documentProvider,
                appDeps.viewportProvider,
                appConfig.sessionScopeFactory,
                appDeps.configProvider,
                appDeps.signalSource
        ));

        SessionListenerFactory sessionListenerScope = new SessionListenerFactory(this.renderer, ExecutorModule.DEFAULT, 0);
        this.reporting = Memoizer.memoize(new ReportingFactory(this.requestModule, appConfig.reportingSource, 0));
        PixelUploaderFactory pixelUploader = new PixelUploaderFactory(this.reporting, ExecutorModule.DEFAULT, 2);

        // request and response share the queue provider, jobScope, requestModule and
        // storageProvider. They are always consumed as a pair by requestPairing, requestTriple,
        // requestAnalytics and requestLogger.
        this.request = Memoizer.memoize(new RequestFactory(
                appConfig.appContext,
                appConfig.requestQueueProvider,
                appConfig.samplesProvider,
                jobScope,
                this.requestModule,
                appConfig.storageProvider
        ));
        this.response = Memoizer.memoize(new ResponseFactory(
                appConfig.appContext,
                appConfig.requestQueueProvider,
                jobScope,
                this.requestModule,
                appConfig.storageProvider,
                appConfig.prefetchProvider,
                appDeps.responseConfigProvider
        ));
        this.requestPairing = Memoizer.memoize(new PairingFactory(this.request, ExecutorModule.DEFAULT, this.response, 2));
        this.transformJson = Memoizer.memoize(new JsonServiceFactory(this.transformService, appConfig.clockProvider, 3));
        this.timer = Memoizer.memoize(new TimerFactory(this.transformService, appConfig.clockProvider, 1));
        // The timer set has 1 provider (timer) and 1 collection (app timer listeners). It becomes
        // timerUploads, which ubaService wraps for the exposure set.
        List timerProviders = ListUtil.withCapacity(1);
        List timerCollections = ListUtil.withCapacity(1);
        timerCollections.add(appDeps.timerListeners);
        timerProviders.add(this.timer);
        ProviderSet timerGraphInputs = new ProviderSet(timerProviders, timerCollections);
        this.timerUploads = Memoizer.memoize(new PixelUploaderFactory(timerGraphInputs, this.requestModule, 3));
        UbaServiceFactory ubaService = new UbaServiceFactory(this.timerUploads, ExecutorModule.DEFAULT, 0);
        JsonServiceFactory jsonService = new JsonServiceFactory(this.renderer, ExecutorModule.DEFAULT, 2);
        // selectorBinding reuses ContextBindingFactory, but over selector rather than the context
        // provider, and joins the exposure set as a collection.
        this.selectorBinding = Memoizer.memoize(new ContextBindingFactory(this.selector, ExecutorModule.DEFAULT, this.scopeBinding, 1));
        this.webViewHost = Memoizer.memoize(new WebViewHostFactory(appConfig.appContext, internalWebViewProvider, this.requestModule, appConfig.hostSource, appDeps.loadHubFactory));
        // joinService pairs contextHolder with webViewHost, so webViewHost must be assigned first.
        ObservationEmitterFactory joinService = new ObservationEmitterFactory(contextHolder, this.webViewHost, 1);

        // Exposure inputs are 7 single providers (two app listeners, requestPairing,
        // transformJson, ubaService, jsonService, joinService) and 3 collections (two app listener
        // sets plus selectorBinding).
        List exposureProviders = ListUtil.withCapacity(7);
        List exposureCollections = ListUtil.withCapacity(3);
        exposureProviders.add(appDeps.exposureListener);
        exposureProviders.add(appDeps.extraExposureListener);
        exposureCollections.add(appDeps.exposureListeners);
        exposureCollections.add(appDeps.extraExposureListeners);
        exposureProviders.add(this.requestPairing);
        exposureProviders.add(this.transformJson);
        exposureProviders.add(ubaService);
        exposureProviders.add(jsonService);
        exposureCollections.add(this.selectorBinding);
        exposureProviders.add(joinService);
        ProviderSet messagesGraphInputs = new ProviderSet(exposureProviders, exposureCollections);

        // exposureListenerHub feeds interceptorHost. interceptorHost in turn feeds
        // ansInterceptorImpl, webViewMessageScope, indexedDbRoot, loggerAllDomainService and
        // createSession, so the exposure hub has to be built before the impression, failure,
        // loaded and logger sets.
        this.exposureListenerHub = Memoizer.memoize(new ExposureHubFactory(messagesGraphInputs, 0));

        InterceptorFactory interceptorFactory = new InterceptorFactory(requestScope);
        this.interceptorHost = Memoizer.memoize(new CompositeFactory(this.exposureListenerHub, this.requestModule, appConfig.executorProvider, ExecutorModule.DEFAULT, interceptorFactory, 1));
        InterceptorBindingFactory ansInterceptorImpl = new InterceptorBindingFactory(contextHolder, this.interceptorHost, 1);
        OverlaySourceFactory overlaySource = new OverlaySourceFactory(appConfig.appContext, appDeps.eventSource);
        OverlayFactory overlayFactory = new OverlayFactory(contextHolder);
        // overlayHost is built from locally created overlaySource and overlayFactory. It is
        // consumed by analyticsService and, at SECONDARY level, by createSession's listener group.
        this.overlayHost = Memoizer.memoize(new OverlayHostFactory(overlaySource, appConfig.appContext, appConfig.overlayProvider, overlayFactory, appDeps.loadHubFactory, 0));

        AnalyticsServiceFactory analyticsService = new AnalyticsServiceFactory(contextHolder, this.overlayHost);

        // Impression inputs are 6 single providers (two app listeners, transformFiles,
        // sessionListenerScope, pixelUploader, analyticsService) and 3 collections (two app
        // listener sets plus ansInterceptorImpl).
        List impressionProviders = ListUtil.withCapacity(6);
        List impressionCollections = ListUtil.withCapacity(3);
        impressionProviders.add(appDeps.impressionListener);
        impressionCollections.add(appDeps.impressionListeners);
        impressionCollections.add(appDeps.extraImpressionListeners);
        impressionProviders.add(appDeps.extraImpressionListener);
        impressionProviders.add(this.transformFiles);
        impressionProviders.add(sessionListenerScope);
        impressionProviders.add(pixelUploader);
        impressionCollections.add(ansInterceptorImpl);
        impressionProviders.add(analyticsService);
        ProviderSet analyticsGraphInputs = new ProviderSet(impressionProviders, impressionCollections);
        // impressionListenerHub is reused by impressionRelay, impressionUploads, requestController
        // and listenerBundle, so building it once here shares it among all four.
        this.impressionListenerHub = Memoizer.memoize(new PageMetricsFactory(analyticsGraphInputs, 3));

        this.requestTriple = Memoizer.memoize(new TripleFactory(this.request, ExecutorModule.DEFAULT, this.response, 1));
        this.screenViewGroups = Memoizer.memoize(new ScreenViewGroupFactory(this.transformService, appConfig.clockProvider, 1));
        this.status = Memoizer.memoize(new StatusFactory(appConfig.statusProvider, this.appDeps.eventSource, 0));
        this.statusForwarding = Memoizer.memoize(new ForwardingFactory(this.status, ExecutorModule.DEFAULT, 2));

        FileServiceFactory fileService = new FileServiceFactory(this.renderer, ExecutorModule.DEFAULT, 1);

        // Ad-event inputs are 5 single providers (two app listeners, requestTriple,
        // screenViewGroups, fileService) and 3 collections (two app listener sets plus
        // statusForwarding).
        List adEventProviders = ListUtil.withCapacity(5);
        List adEventCollections = ListUtil.withCapacity(3);
        adEventProviders.add(appDeps.adEventListener);
        adEventProviders.add(appDeps.extraAdEventListener);
        adEventCollections.add(appDeps.adEventListeners);
        adEventCollections.add(appDeps.extraAdEventListeners);
        adEventProviders.add(this.requestTriple);
        adEventProviders.add(this.screenViewGroups);
        adEventCollections.add(this.statusForwarding);
        adEventProviders.add(fileService);
        ProviderSet messagesGraphInputs2 = new ProviderSet(adEventProviders, adEventCollections);
        this.adEventListenerHub = Memoizer.memoize(new EventHubFactory(messagesGraphInputs2, 3));

        PixelUploaderFactory sessionListener2 = new PixelUploaderFactory(this.renderer, ExecutorModule.DEFAULT, 0);

        // The app-event set has 1 collection (app listeners) and 1 provider (sessionListener2 over
        // renderer). It is built with NodeFactory, the same class as contextNode but with
        // different arguments, and createSession obtains it as debugRouter.
        List appEventProviders = ListUtil.withCapacity(1);
        List appEventCollections = ListUtil.withCapacity(1);
        appEventCollections.add(appDeps.appEventListeners);
        appEventProviders.add(sessionListener2);
        ProviderSet generalEventsGraphInputs = new ProviderSet(appEventProviders, appEventCollections);
        this.appEventListenerHub = Memoizer.memoize(new NodeFactory(generalEventsGraphInputs, 1));

        // preferenceUploads is wrapped by screenViewGroupsScope, which is the only single provider
        // in the tracking set.
        this.preferenceUploads = Memoizer.memoize(new PixelUploaderFactory(this.requestModule, appConfig.preferencesProvider, 4));

        ScreenViewGroupFactory screenViewGroupsScope = new ScreenViewGroupFactory(this.preferenceUploads, ExecutorModule.DEFAULT, 0);
        List trackingProviders = ListUtil.withCapacity(1);
        List trackingCollections = ListUtil.withCapacity(1);
        trackingCollections.add(appDeps.trackingListeners);
        trackingProviders.add(screenViewGroupsScope);
        ProviderSet eventsGraphInputs = new ProviderSet(trackingProviders, trackingCollections);
        this.trackingListenerHub = Memoizer.memoize(new ExposureHubFactory(eventsGraphInputs, 1));

        // transformGroups is the sole provider of the metadata set, alongside the app metadata
        // listeners.
        this.transformGroups = Memoizer.memoize(new ScreenViewGroupFactory(this.transformService, appConfig.clockProvider, 2));
        List metadataProviders = ListUtil.withCapacity(1);
        List metadataCollections = ListUtil.withCapacity(1);
        metadataCollections.add(appDeps.metadataListeners);
        metadataProviders.add(this.transformGroups);
        ProviderSet stsGraphInputs = new ProviderSet(metadataProviders, metadataCollections);
        this.metadataListenerHub = Memoizer.memoize(new MetadataHubFactory(stsGraphInputs, 2));

        // contextMessages pairs delegateLink with contextBinding, like fileSubscription, and
        // becomes one of the load providers.
        this.contextMessages = Memoizer.memoize(new WebViewMessageFactory(this.delegateLink, this.contextBinding, 0));
        WebMessagesFactory webMessagesScope = new WebMessagesFactory(this.renderer, ExecutorModule.DEFAULT, 0);

        JsiServiceFactory jsiService = new JsiServiceFactory(contextHolder, this.webViewHost, 2);

        InitializationFactory initializationScope = new InitializationFactory(
                contextHolder,
                appDeps.contextProvider,
                appConfig.hostSource,
                this.requestModule,
                appDeps.eventSource
        );

        // ProviderSetBuilder takes the same two counts directly: 8 addProvider calls and 4
        // addCollectionProvider calls follow, in mixed order.
        ProviderSetBuilder loadBuilder = new ProviderSetBuilder(8, 4);
        loadBuilder.addProvider(appDeps.loadListener);
        loadBuilder.addCollectionProvider(appDeps.loadListeners);
        loadBuilder.addProvider(appDeps.adapterLoadListener);
        loadBuilder.addProvider(appDeps.mediationLoadListener);
        loadBuilder.addCollectionProvider(appDeps.extraLoadListeners);
        loadBuilder.addCollectionProvider(appDeps.adapterLoadListeners);
        loadBuilder.addCollectionProvider(appDeps.mediationLoadListeners);
        loadBuilder.addProvider(appDeps.extraLoadListener);
        loadBuilder.addProvider(this.contextMessages);
        loadBuilder.addProvider(webMessagesScope);
        loadBuilder.addProvider(jsiService);
        loadBuilder.addProvider(initializationScope);
        ProviderSet mergedTagRules = loadBuilder.build();

        this.loadListenerHub = Memoizer.memoize(new LoadHubFactory(mergedTagRules, 4));
        // impressionRelay wraps the impression hub and is passed to lazyAnsScope, so overlay
        // listeners reach impressions through it.
        this.impressionRelay = Memoizer.memoize(new RelayFactory(this.impressionListenerHub, 2));

        LazyScopeFactory lazyAnsScope = new LazyScopeFactory(this.delegateLink, this.impressionRelay, 2);
        this.transformUploads = Memoizer.memoize(new PixelUploaderFactory(this.transformService, appConfig.clockProvider, 1));
        this.selectorScope = Memoizer.memoize(new SelectorFactory(this.selector, this.scopeBinding, 0));
        MessageProxyFactory externalMessagesProxyScope = new MessageProxyFactory(contextHolder, this.webViewHost, 2);
        // Overlay inputs are 3 single providers (lazyAnsScope, transformUploads,
        // externalMessagesProxyScope) and 2 collections (app overlay listeners plus
        // selectorScope).
        List overlayProviders = ListUtil.withCapacity(3);
        List overlayCollections = ListUtil.withCapacity(2);
        overlayCollections.add(appDeps.overlayListeners);
        overlayProviders.add(lazyAnsScope);
        overlayProviders.add(this.transformUploads);
        overlayCollections.add(this.selectorScope);
        overlayProviders.add(externalMessagesProxyScope);
        ProviderSet mergedJsRules = new ProviderSet(overlayProviders, overlayCollections);

        this.overlayListenerHub = Memoizer.memoize(new MetadataHubFactory(mergedJsRules, 1));

        // Video has no single providers, so the list starts with capacity 0, and its only
        // collection is the app video listeners.
        List videoProviders = ListUtil.withCapacity(0);
        List videoCollections = ListUtil.withCapacity(1);
        videoCollections.add(appDeps.videoListeners);
        ProviderSet videoGraphInputs = new ProviderSet(videoProviders, videoCollections);
        this.videoListenerHub = Memoizer.memoize(new VideoHubFactory(videoGraphInputs));

        this.requestAnalytics = Memoizer.memoize(new AnalyticsServiceFactory(this.request, ExecutorModule.DEFAULT, this.response, 0));
        WebViewMessageFactory webViewMessageScope = new WebViewMessageFactory(contextHolder, this.interceptorHost, 1);

        // Failure inputs are 1 provider (requestAnalytics) and 1 collection (webViewMessageScope
        // over interceptorHost).
        List failureProviders = ListUtil.withCapacity(1);
        List failureCollections = ListUtil.withCapacity(1);
        failureProviders.add(this.requestAnalytics);
        failureCollections.add(webViewMessageScope);
        ProviderSet mergedGetJsRules = new ProviderSet(failureProviders, failureCollections);
        this.failureListenerHub = Memoizer.memoize(new PageMetricsFactory(mergedGetJsRules, 4));

        this.transformMetrics = Memoizer.memoize(new UbaServiceFactory(this.transformService, appConfig.clockProvider, 2));
        UbaServiceFactory ubaServiceB = new UbaServiceFactory(this.renderer, ExecutorModule.DEFAULT, 1);
        IndexedDbFactory indexedDbRoot = new IndexedDbFactory(contextHolder, this.interceptorHost, 0);
        // statusListener is assigned here, ahead of localStorageRoot and fileSubscribeService,
        // which need it. createSession also binds it at SECONDARY level.
        this.statusListener = Memoizer.memoize(new FileServiceFactory(appConfig.appContext, this.appDeps.configProvider, 10));
        LocalStorageFactory localStorageRoot = new LocalStorageFactory(contextHolder, this.statusListener, 0);

        // Loaded inputs are 3 single providers (transformMetrics, ubaServiceB, localStorageRoot)
        // and 2 collections (app loaded listeners plus indexedDbRoot). They are wrapped by
        // LoadedSetFactory and then combined with the published set (1 provider, 0 collections) in
        // loadedListenerHub.
        List loadedProviders = ListUtil.withCapacity(3);
        List loadedCollections = ListUtil.withCapacity(2);
        loadedCollections.add(appDeps.loadedListeners);
        loadedProviders.add(this.transformMetrics);
        loadedProviders.add(ubaServiceB);
        loadedCollections.add(indexedDbRoot);
        loadedProviders.add(localStorageRoot);
        ProviderSet mergedSetJsRules = new ProviderSet(loadedProviders, loadedCollections);
        LoadedSetFactory loadedSet = new LoadedSetFactory(mergedSetJsRules);

        this.requestLogger = Memoizer.memoize(new LoggerFactory(this.request, ExecutorModule.DEFAULT, this.response, 1));
        List publishedProviders = ListUtil.withCapacity(1);
        List publishedCollections = ListUtil.withCapacity(0);
        publishedProviders.add(this.requestLogger);
        ProviderSet setPublishedData = new ProviderSet(publishedProviders, publishedCollections);

        this.loadedListenerHub = Memoizer.memoize(new LoadedHubFactory(loadedSet, setPublishedData, ExecutorModule.DEFAULT, appConfig.executorProvider, 0));

        // Click listeners reach the adapter path through a chain: clickListenerHub is wrapped by
        // clickListenerSet, then by pageMetricsService. That result is added as a collection to
        // the adapter-load set next to fileSubscribeService.
        this.clickListenerSet = Memoizer.memoize(new ListenerSetFactory(2, this.clickListenerHub));
        PageMetricsFactory pageMetricsService = new PageMetricsFactory(this.clickListenerSet, 5);

        FileSubscribeFactory fileSubscribeService = new FileSubscribeFactory(contextHolder, this.statusListener, 2);

        List adapterLoadProviders = ListUtil.withCapacity(1);
        List adapterLoadCollections = ListUtil.withCapacity(1);
        adapterLoadCollections.add(pageMetricsService);
        adapterLoadProviders.add(fileSubscribeService);
        ProviderSet subscribeFilePubData = new ProviderSet(adapterLoadProviders, adapterLoadCollections);

        this.adapterLoadHub = Memoizer.memoize(new LoadHubFactory(subscribeFilePubData, 5));

        // adapterListenerHub joins the overlay hub with adapterLoadHub, so both must be assigned
        // first.
        this.adapterListenerHub = Memoizer.memoize(new SessionListenerFactory(this.overlayListenerHub, this.adapterLoadHub, 1));
        // impressionUploads wraps the impression hub. startBufferSenderScope wraps
        // impressionUploads and is the only provider of the reward set, which has no collections.
        this.impressionUploads = Memoizer.memoize(new PixelUploaderFactory(this.impressionListenerHub, this.requestModule, 5));
        LazyScopeFactory startBufferSenderScope = new LazyScopeFactory(contextHolder, this.impressionUploads, 4);
        List rewardProviders = ListUtil.withCapacity(1);
        List rewardCollections = ListUtil.withCapacity(0);
        rewardProviders.add(startBufferSenderScope);
        ProviderSet startBufferingGet = new ProviderSet(rewardProviders, rewardCollections);
        this.rewardListenerHub = Memoizer.memoize(new RewardHubFactory(1, startBufferingGet));

        this.dynamicProxy = Memoizer.memoize(new DynamicProxyFactory(this.selector, ExecutorModule.DEFAULT, this.scopeBinding, 0));
        LoggerServiceFactory loggerAllDomainService = new LoggerServiceFactory(contextHolder, this.interceptorHost, 1);

        // The logger set has no single providers and 3 collections: app logger listeners,
        // dynamicProxy and loggerAllDomainService.
        List loggerProviders = ListUtil.withCapacity(0);
        List loggerCollections = ListUtil.withCapacity(3);
        loggerCollections.add(appDeps.loggerListeners);
        loggerCollections.add(this.dynamicProxy);
        loggerCollections.add(loggerAllDomainService);
        ProviderSet loggerGroups = new ProviderSet(loggerProviders, loggerCollections);

        this.logger = Memoizer.memoize(new LoggerFactory(appDeps.contextProvider, loggerGroups, this.requestModule, 2));

        this.title = Memoizer.memoize(new TitleFactory(
                appDeps.contextProvider,
                appConfig.hostSource,
                this.requestModule,
                appConfig.mediaSource
        ));
        // wrappedTitle wraps title together with wrapperModule. requestController receives both
        // the wrapped and the unwrapped title.
        this.wrappedTitle = Memoizer.memoize(new TripleFactory(this.wrapperModule, appDeps.contextProvider, this.title));

        IndexedDbFactory getIndexedDbRoot = new IndexedDbFactory(contextHolder, appConfig.clockProvider, 1);

        // The title set has 1 provider (getIndexedDbRoot over clockProvider) and 1 collection (app
        // title listeners).
        List titleProviders = ListUtil.withCapacity(1);
        List titleCollections = ListUtil.withCapacity(1);
        titleCollections.add(appDeps.titleListeners);
        titleProviders.add(getIndexedDbRoot);
        ProviderSet getTitleService = new ProviderSet(titleProviders, titleCollections);

        this.titleListenerHub = Memoizer.memoize(new EventHubFactory(getTitleService, 4));
        // requestController takes 19 inputs, among them five hubs, logger, selector, both titles
        // and configuration, so it is built after all of them.
        this.requestController = Memoizer.memoize(new RequestControllerFactory(
                this.adEventListenerHub,
                this.impressionListenerHub,
                appDeps.metricsHubProvider,
                this.overlayListenerHub,
                appDeps.viewabilityHubProvider,
                appConfig.clockProvider,
                this.logger,
                this.selector,
                this.wrappedTitle,
                this.title,
                appConfig.documentProvider,
                this.titleListenerHub,
                appConfig.storageProvider,
                appConfig.preferencesProvider,
                appConfig.samplesProvider,
                appConfig.prefetchProvider,
                this.metadataListenerHub,
                this.configuration,
                this.fontRequests
        ));

        // listenerBundle takes the same eleven hubs in the same order that listenerSnapshot uses,
        // viewability coming from appDeps rather than from this component.
        this.listenerBundle = Memoizer.memoize(new ListenerBundleFactory(
                this.adEventListenerHub,
                this.metadataListenerHub,
                this.exposureListenerHub,
                this.impressionListenerHub,
                this.loadListenerHub,
                this.loadedListenerHub,
                appDeps.viewabilityHubProvider,
                this.videoListenerHub,
                this.overlayListenerHub,
                this.rewardListenerHub,
                this.failureListenerHub
        ));
    }

    /**
     * Each accessor calls obtain() on the stored source and casts the result to the hub type, so a
     * source that yields another type fails here with ClassCastException.
     */
    @Override
    public final AdEventListenerHub adEventListenerHub() {
        return (AdEventListenerHub) this.adEventListenerHub.obtain();
    }

    @Override
    public final ExposureListenerHub exposureListenerHub() {
        return (ExposureListenerHub) this.exposureListenerHub.obtain();
    }

    @Override
    public final RewardListenerHub rewardListenerHub() {
        return (RewardListenerHub) this.rewardListenerHub.obtain();
    }

    @Override
    public final AdapterListenerHub adapterListenerHub() {
        return (AdapterListenerHub) this.adapterListenerHub.obtain();
    }

    /**
     * Assembles a session from the graph on every call. It first builds RequestDependencies from
     * request data, two hubs, settings, an ActiveConfig, transformService, a message router and
     * the app-event hub. It then adds the app Context, contextHolder timing and format, a listener
     * group and further hubs and trackers. Every obtain() happens here, at session creation, not
     * in the constructor.
     */
    @Override
    public final AdRequestSession createSession() {
        RequestInfo requestInfo = this.requestScope.requestInfo();
        AppHelper.checkNotNull(requestInfo);

        // requestScope.params is read and checked three times (here, for ActiveConfig and for the
        // session). All three reads hit the same field, so they agree unless it changes in
        // between.
        RequestParams params = (RequestParams) this.requestScope.params;
        AppHelper.checkNotNull(params);

        ClickListenerHub clickHub = (ClickListenerHub) this.clickListenerHub.obtain();
        LoadListenerHub loadHub = (LoadListenerHub) this.loadListenerHub.obtain();

        AdConfig adConfig = this.appDeps.settings.adConfig;

        RequestParams requestParams = (RequestParams) this.requestScope.params;
        AppHelper.checkNotNull(requestParams);

        String requestId = (String) this.requestScope.requestId;
        TimeInfo time = (TimeInfo) this.appDeps.timeInfoProvider.obtain();
        RequestMetadata metadata = this.requestScope.metadata();
        String context = (String) this.appDeps.contextStringProvider.obtain();
        // ActiveConfig gathers the checked params, request id, current time info, request metadata
        // and the context string.
        ActiveConfig activeConfigData = new ActiveConfig(requestParams, requestId, time, metadata, context);

        TransformService protoTransformService = (TransformService) this.transformService.obtain();

        int sizeHint = FrozenSet.SIZE_HINT;
        // The message router receives the app's base listeners plus the event tracker bound at
        // PRIMARY level, frozen into one set.
        FrozenSetBuilder messageBuilder = new FrozenSetBuilder(2);
        messageBuilder.addAll(this.appDeps.settings.baseListeners);
        EventTracker tracker = (EventTracker) this.appDeps.eventTrackerProvider.obtain();
        Level primaryLevel = ErrorLevel.PRIMARY;
        AppHelper.checkNotNull(primaryLevel);
        messageBuilder.add(new ListenerBinding(tracker, primaryLevel));
        FrozenSet messageList = messageBuilder.build();
        MessageRouter messageRouter = new MessageRouter(messageList);

        AppEventListenerHub debugRouter = (AppEventListenerHub) this.appEventListenerHub.obtain();

        RequestDependencies di = new RequestDependencies(
                requestInfo,
                params,
                clickHub,
                loadHub,
                adConfig,
                activeConfigData,
                protoTransformService,
                messageRouter,
                debugRouter
        );

        Context app = (Context) this.appDeps.contextProvider.obtain();
        InstanceSource interceptorSource = this.interceptorHost;
        ContextModule module = this.contextHolder;
        TimingSource timing = module.timing;
        FormatSource format = module.format;
        // The listener group starts with whatever contextHolder returns for the interceptor host,
        // checked not null. It then adds the overlay host and the status listener, both at
        // SECONDARY level.
        FrozenSetBuilder listenerBuilder = new FrozenSetBuilder(3);
        InterceptorHost interceptor = (InterceptorHost) interceptorSource.obtain();
        Set interceptorListeners = this.contextHolder.listenersFor(interceptor);
        AppHelper.checkNotNull(interceptorListeners);
        listenerBuilder.addAll(interceptorListeners);
        OverlayHost overlay = (OverlayHost) this.overlayHost.obtain();
        Level secondaryLevel = ErrorLevel.SECONDARY;
        listenerBuilder.add(new ListenerBinding(overlay, secondaryLevel));
        StatusListener statusTarget = (StatusListener) this.statusListener.obtain();
        listenerBuilder.add(new ListenerBinding(statusTarget, secondaryLevel));
        FrozenSet listeners = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        LoadedListenerHub loadedHub = (LoadedListenerHub) this.loadedListenerHub.obtain();
        MetricsHub metricsHub = (MetricsHub) this.appDeps.metricsHubProvider.obtain();
        ImpressionRelay relay = (ImpressionRelay) this.impressionRelay.obtain();
        RequestParams sessionParams = (RequestParams) this.requestScope.params;
        AppHelper.checkNotNull(sessionParams);
        Reporter reporter = (Reporter) this.appConfig.reporterProvider.obtain();
        UsageTracker usageTracker = (UsageTracker) this.appDeps.usageTrackerProvider.obtain();

        // Argument order must match the AdRequestSession constructor. The dependencies come first,
        // followed by context, timing, format, the listener group, loaded hub, metrics hub,
        // impression relay, params, reporter and usage tracker.
        return new AdRequestSession(
                di,
                app,
                timing,
                format,
                listenerGroup,
                loadedHub,
                metricsHub,
                relay,
                sessionParams,
                reporter,
                usageTracker
        );
    }

    @Override
    public final RequestController requestController() {
        return (RequestController) this.requestController.obtain();
    }

    public final OverlayListenerHub overlayListenerHub() {
        return (OverlayListenerHub) this.overlayListenerHub.obtain();
    }

    public final ClickListenerHub clickListenerHub() {
        return (ClickListenerHub) this.clickListenerHub.obtain();
    }

    public final ImpressionListenerHub impressionListenerHub() {
        return (ImpressionListenerHub) this.impressionListenerHub.obtain();
    }

    public final ListenerBundle listenerBundle() {
        return (ListenerBundle) this.listenerBundle.obtain();
    }

    /**
     * Builds a new ListenerSnapshot on each call from eleven obtain() calls, whereas
     * listenerBundle returns whatever its memoized source yields.
     */
    public final ListenerSnapshot listenerSnapshot() {
        return new ListenerSnapshot(
                (AdEventListenerHub) this.adEventListenerHub.obtain(),
                (MetadataListenerHub) this.metadataListenerHub.obtain(),
                (ExposureListenerHub) this.exposureListenerHub.obtain(),
                (ImpressionListenerHub) this.impressionListenerHub.obtain(),
                (LoadListenerHub) this.loadListenerHub.obtain(),
                (LoadedListenerHub) this.loadedListenerHub.obtain(),
                (ViewabilityListenerHub) this.appDeps.viewabilityHubProvider.obtain(),
                (VideoListenerHub) this.videoListenerHub.obtain(),
                (OverlayListenerHub) this.overlayListenerHub.obtain(),
                (RewardListenerHub) this.rewardListenerHub.obtain(),
                (FailureListenerHub) this.failureListenerHub.obtain()
        );
    }
}
