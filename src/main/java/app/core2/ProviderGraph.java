/*
 * Wires a fixed object graph in one constructor from the AppComponent, SettingsComponent,
 * AdModule, RuntimeModule and AppContextModule passed in. Each node is kept in a final field, and
 * most are wrapped by ScopedProviders.scoped. Later nodes take earlier ones as constructor inputs,
 * and some groups of providers are collected into SetProviderFactory instances that feed aggregate
 * factories. The getters call get on one chosen provider and cast the result. createSnapshot
 * bundles three module instances with a lazy wrapper of loadProvider. An empty DelegateProvider is
 * created before the providers that need it and is filled near the end, which closes the loop
 * between the pending-state factory and its own inputs.
 */
package app.core2;

import collect.ListSupport;
import common.CommonFactories;
import internal.Checks;
import java.util.List;
import platform.AppContextModule;
import support.ExecutorFactories;
import support.ItemRepository;

public final class ProviderGraph extends GraphComponent {
    /**
     * deferredHolder's delegate is the local pendingProvider assigned at the end of the
     * constructor, and no field keeps that provider, so this is the only way out to it; a value of
     * another type throws ClassCastException at the cast.
     */
    public final PendingState getPendingState() {
        return (PendingState) deferredHolder.get();
    }

    /**
     * Reads outcomeHolder, which is built from the clock, eventSinkProvider and nativeProvider;
     * the cast throws ClassCastException if that provider yields anything other than a
     * SessionState.
     */
    public final SessionState getSessionState() {
        return (SessionState) outcomeHolder.get();
    }

    /**
     * Each of the three module instances goes through Checks.checkNotNull before it reaches the
     * Snapshot, and loadProvider is handed to ScopedProviders.lazy rather than having get called
     * on it here.
     */
    public final Snapshot createSnapshot() {
        // rootModule comes from the settings component, while the runtime and app-context modules
        // are the ones passed to the constructor.
        AppBridge appBridge = (AppBridge) settings.rootModule.instance;
        Checks.checkNotNull(appBridge);

        RuntimeBridge runtimeBridge = (RuntimeBridge) runtimeModule.instance;
        Checks.checkNotNull(runtimeBridge);

        ContextBridge contextBridge = (ContextBridge) appContext.instance;
        Checks.checkNotNull(contextBridge);

        LazyValue loader = ScopedProviders.lazy(loadProvider);

        return new Snapshot(appBridge, runtimeBridge, contextBridge, loader);
    }

    /**
     * mappingProvider and reportProvider share their first five inputs, so these two getters
     * differ only in their last arguments and target type.
     */
    public final AuctionState getAuctionState() {
        return (AuctionState) mappingProvider.get();
    }

    public final ReportState getReportState() {
        return (ReportState) reportProvider.get();
    }

    /**
     * Every field is final and most are read by simple name further down, so Java requires each to
     * be assigned before any line that reads it; moving a statement above the one that assigns a
     * field it uses no longer compiles.
     */
    public ProviderGraph(AppComponent config, SettingsComponent settings, AdModule module, RuntimeModule runtimeModule, AppContextModule appContext) {
        super();

        this.config = config;
        this.settings = settings;

        // This one SharedLock instance is shared by handlerProvider and overlayProvider, both
        // built over loaderProvider, and by queueBinding over queueProvider.
        lock = new SharedLock(null);
        this.runtimeModule = runtimeModule;
        this.appContext = appContext;

        // baseProvider is built from config.keyProvider and feeds converterProvider and
        // repositoryProvider; BaseFactory is reused later with bidProvider for queueProvider.
        baseProvider = ScopedProviders.scoped(new BaseFactory(config.keyProvider, 1));
        // networkModule wraps the AdModule and is passed to many factories below, among them the
        // ad, ad request, media, auction, tracker, gateway, key, client and mapping providers.
        networkModule = new NetworkModule(module);
        storageModule = new StorageModule(appContext);

        // CacheFactory is reused later with other arguments for consentProvider, zoneProvider and
        // adSignalsCache, so the class name alone does not tell what a provider yields.
        cacheProvider = ScopedProviders.scoped(new CacheFactory(networkModule, storageModule, 1));
        // cacheProvider is not handed to later factories directly; only this CacheHolder wrapping
        // it is, reaching the HTTP client, header, content and pending-state factories.
        cacheHolder = new CacheHolder(cacheProvider);

        // The HTTP client feeds retrofitProvider next, and later the session, banner and alert
        // providers.
        httpClientProvider = ScopedProviders.scoped(new HttpClientFactory(appContext, cacheHolder, 1));

        // The same default TimeSource goes to retrofitProvider here and to dialogProvider much
        // later.
        TimeSource timeSource = Defaults.timeSource;

        retrofitProvider = ScopedProviders.scoped(new RetrofitFactory(config.hostModule, httpClientProvider, timeSource, 0));

        apiProvider = ScopedProviders.scoped(new ApiFactory(config.contextModule, retrofitProvider, 1));

        // Used only by converterProvider.
        ExecutorSource executorSource = Checks.executorSource;

        converterProvider = ScopedProviders.scoped(new ConverterFactory(retrofitProvider, baseProvider, executorSource, 1));

        // apiProvider and converterProvider both sit on retrofitProvider, and repositoryProvider
        // joins them with baseProvider, the clock and config.outputProvider.
        repositoryProvider = ScopedProviders.scoped(new RepositoryFactory(baseProvider, apiProvider, config.clockProvider, converterProvider, config.outputProvider, 0));

        // One worker is passed to many factories and bindings below, usually right after the
        // provider it is paired with.
        WorkerSource worker = ItemRepository.worker;

        // repositoryProvider, worker and httpClientProvider form a trio that sessionProvider,
        // bannerProvider and alertProvider each take in that order, with different factory classes
        // and trailing ints.
        sessionProvider = ScopedProviders.scoped(new SessionFactory(repositoryProvider, worker, httpClientProvider, 0));

        loaderProvider = ScopedProviders.scoped(new LoaderFactory(settings.webViewProvider, networkModule, config.sourceHolder, 2));
        // loaderProvider feeds both this handler and overlayProvider, which differ in class and
        // trailing int but share the lock.
        handlerProvider = ScopedProviders.scoped(new HandlerFactory(lock, loaderProvider, 1));

        int setMarker = SetProviderFactory.marker;

        // Each set is built from single providers (first list) and collection providers (second list).
        List interceptorItems = ListSupport.withCapacity(1);
        // The interceptor set collects one item, handlerProvider, and three groups: the SDK info
        // provider, the JSON mapper and sessionProvider. In every set here, each withCapacity
        // argument equals the number of adds that follow into that list.
        List interceptorGroups = ListSupport.withCapacity(3);

        interceptorGroups.add(settings.sdkInfoProvider);
        interceptorGroups.add(settings.jsonMapper);
        interceptorGroups.add(sessionProvider);
        interceptorItems.add(handlerProvider);

        SetProviderFactory interceptorSet = new SetProviderFactory(interceptorItems, interceptorGroups);

        // interceptorProvider reaches the rest of the graph only through loaderBinding.
        interceptorProvider = ScopedProviders.scoped(
                    new InterceptorFactory(1, interceptorSet)
            );

        // schedulerProvider is paired with config.clockProvider for the timer, request, device,
        // encoder, mediator, reporter and window providers, and also goes alone to loaderBinding.
        schedulerProvider = ScopedProviders.scoped(
                Checks.schedulerFactory
        );

        timerProvider = ScopedProviders.scoped(
                    new TimerFactory(schedulerProvider, config.clockProvider, 2)
            );

        // dispatcherModule and analyticsModule, like networkModule, wrap the same AdModule
        // instance.
        dispatcherModule = new DispatcherModule(module);
        analyticsModule = new AnalyticsModule(module);

        // loggerProvider feeds configProvider only; LoggerFactory is reused with jsonSet for
        // jsonProvider.
        loggerProvider = ScopedProviders.scoped(
                new LoggerFactory(config.contextModule, 4)
        );

        executorProvider = ScopedProviders.scoped(ExecutorFactories.executorFactory);

        // configProvider is read only by adProvider, alongside settings.configProvider.
        configProvider = ScopedProviders.scoped(
                    new ConfigFactory(
                            config.contextModule,
                            config.actionHolder,
                            loggerProvider,
                            executorProvider,
                            worker,
                            config.idProvider,
                            config.keyStoreProvider,
                            0
                    )
            );

        adProvider = ScopedProviders.scoped(
                    new AdFactory(config.alarmProvider, config.registryProvider, networkModule, analyticsModule, configProvider, settings.configProvider)
            );

        // runtimeSource and runtimeLink are not wrapped by ScopedProviders.scoped and serve only
        // as adRequestProvider inputs.
        SourceFactory runtimeSource = new SourceFactory(2, runtimeModule);
        RuntimeLinkFactory runtimeLink = new RuntimeLinkFactory(1, runtimeModule);

        // adRequestProvider is a hub. After this point it is paired with worker in six bindings of
        // different classes, which feed the bid, renderer, interstitial, JSON, parser and window
        // sets.
        adRequestProvider = ScopedProviders.scoped(
                    new AdRequestFactory(
                            config.contextModule,
                            config.clockProvider,
                            config.keyStoreProvider,
                            dispatcherModule,
                            networkModule,
                            settings.adLoaderProvider,
                            adProvider,
                            runtimeSource,
                            runtimeLink,
                            config.networkProvider,
                            settings.geoProvider,
                            config.deviceHolder,
                            settings.configProvider,
                            settings.localeProvider
                    )
            );

        // Not wrapped by ScopedProviders.scoped, unlike the fields; it is only placed into
        // bidItems.
        AdRequestBindingFactory adRequestBinding = new AdRequestBindingFactory(adRequestProvider, worker, 0);

        // Takes config.cacheHolder, which is a different reference from this class's cacheHolder
        // field.
        mediaProvider = ScopedProviders.scoped(
                    new MediaFactory(networkModule, config.cacheHolder, 0)
            );

        MediaBindingFactory mediaBinding = new MediaBindingFactory(mediaProvider, worker, 2);

        // bidItems ends up with four entries (log, timer and the two bindings) and bidGroups with
        // two (screen and thread).
        List bidItems = ListSupport.withCapacity(4);
        List bidGroups = ListSupport.withCapacity(2);

        bidItems.add(settings.logProvider);

        bidGroups.add(settings.screenProvider);
        bidGroups.add(settings.threadProvider);

        bidItems.add(timerProvider);
        bidItems.add(adRequestBinding);
        bidItems.add(mediaBinding);

        SetProviderFactory bidSet = new SetProviderFactory(bidItems, bidGroups);

        // bidProvider feeds queueProvider, mappingProvider and reportProvider.
        bidProvider = ScopedProviders.scoped(
                    new BidFactory(bidSet, 3)
            );

        // auctionProvider and trackerProvider share the context, codec, dispatcher, network and
        // alarm inputs; only the auction one adds config.syncProvider, and only the tracker one
        // adds the link provider and settings.dispatcherProvider.
        auctionProvider = ScopedProviders.scoped(
                    new AuctionFactory(
                            config.contextModule,
                            config.codecProvider,
                            config.syncProvider,
                            dispatcherModule,
                            networkModule,
                            config.alarmProvider
                    )
            );

        trackerProvider = ScopedProviders.scoped(
                    new TrackerFactory(
                            config.contextModule,
                            config.codecProvider,
                            dispatcherModule,
                            networkModule,
                            config.alarmProvider,
                            config.linkProvider,
                            settings.dispatcherProvider
                    )
            );

        // auctionProvider, worker and trackerProvider form a second reused trio: the event,
        // cookie, uploader and xml providers each take them in that order.
        eventProvider = ScopedProviders.scoped(
                    new EventFactory(auctionProvider, worker, trackerProvider, 1)
            );

        requestProvider = ScopedProviders.scoped(new RequestFactory(schedulerProvider, config.clockProvider, 1));

        // Reuses CacheFactory with config.hashProvider and settings.gateway; the result is
        // consumed only by storeProvider, which lands in the renderer set's groups.
        consentProvider = ScopedProviders.scoped(
                new CacheFactory(config.hashProvider, settings.gateway, 0)
        );

        storeProvider = ScopedProviders.scoped(
                new ApiFactory(consentProvider, worker, 2)
        );

        // TimerFactory, used earlier with schedulerProvider and the clock, is given
        // adRequestProvider and worker here.
        TimerFactory adRequestTimer = new TimerFactory(adRequestProvider, worker, 1);

        // The renderer set gets five items and three groups, added interleaved; rendererProvider
        // built from it feeds clientProvider, mappingProvider and reportProvider.
        List rendererItems = ListSupport.withCapacity(5);
        List rendererGroups = ListSupport.withCapacity(3);

        rendererItems.add(settings.eventTrackerHelper);
        rendererItems.add(settings.bufferProvider);

        rendererGroups.add(settings.batteryProvider);
        rendererGroups.add(settings.vibrationProvider);

        rendererItems.add(eventProvider);
        rendererItems.add(requestProvider);

        rendererGroups.add(storeProvider);
        rendererItems.add(adRequestTimer);

        SetProviderFactory rendererSet = new SetProviderFactory(rendererItems, rendererGroups);

        rendererProvider = ScopedProviders.scoped(new RendererFactory(rendererSet, 3));
        // LoaderFactory here takes the repository trio rather than the web-view inputs used for
        // loaderProvider; bannerProvider ends up in interstitialGroups.
        bannerProvider = ScopedProviders.scoped(
                new LoaderFactory(repositoryProvider, worker, httpClientProvider, 1)
        );

        cookieProvider = ScopedProviders.scoped(new ConverterFactory(auctionProvider, worker, trackerProvider, 2));

        deviceProvider = ScopedProviders.scoped(new DeviceFactory(schedulerProvider, config.clockProvider, 3));

        encoderProvider = ScopedProviders.scoped(new EncoderFactory(schedulerProvider, config.clockProvider, 1));

        // featureProvider is read twice: through featureBinding into the gateway set, and directly
        // by the pending-state factory.
        featureProvider = ScopedProviders.scoped(CommonFactories.featureFactory);

        RequestFactory featureBinding = new RequestFactory(featureProvider, worker, 3);

        List gatewayItems = ListSupport.withCapacity(2);
        List gatewayGroups = ListSupport.withCapacity(1);

        gatewayGroups.add(settings.formatProvider);

        gatewayItems.add(encoderProvider);
        gatewayItems.add(featureBinding);

        SetProviderFactory gatewaySet = new SetProviderFactory(gatewayItems, gatewayGroups);

        // gatewayProvider reaches other code only through gatewayInput, which is an interstitial
        // item.
        gatewayProvider = ScopedProviders.scoped(new MediaBindingFactory(gatewaySet, networkModule, 3));

        GatewayInputFactory gatewayInput = new GatewayInputFactory(gatewayProvider, worker, 0);

        DeviceFactory adRequestDevice = new DeviceFactory(adRequestProvider, worker, 2);

        // runtimeBinding wraps runtimeModule and is reused by the header, fetch, content, host,
        // impression, join, kind, load, client and pending-state inputs.
        RuntimeBinding runtimeBinding = new RuntimeBinding(runtimeModule);

        headerProvider = ScopedProviders.scoped(
                new HeaderFactory(runtimeBinding, cacheHolder, config.clockProvider, worker, 1)
        );

        // headerBinding combines the app-context module with headerProvider and is used only as an
        // interstitial item.
        HeaderBindingFactory headerBinding = new HeaderBindingFactory(appContext, headerProvider, 1);

        // The interstitial set gets seven items and three groups; interstitialProvider feeds
        // clientProvider.
        List interstitialItems = ListSupport.withCapacity(7);
        List interstitialGroups = ListSupport.withCapacity(3);

        interstitialItems.add(settings.networkTypeProvider);
        interstitialItems.add(settings.connectivityProvider);

        interstitialGroups.add(settings.displayProvider);
        interstitialGroups.add(settings.ipProvider);
        interstitialGroups.add(bannerProvider);

        interstitialItems.add(cookieProvider);
        interstitialItems.add(deviceProvider);
        interstitialItems.add(gatewayInput);
        interstitialItems.add(adRequestDevice);
        interstitialItems.add(headerBinding);

        SetProviderFactory interstitialSet = new SetProviderFactory(interstitialItems, interstitialGroups);

        // InterstitialFactory is reused for lifecycleProvider with a different set and trailing
        // int.
        interstitialProvider = ScopedProviders.scoped(new InterstitialFactory(interstitialSet, 0));

        // jsonProvider is built from the mcc group and this adRequestMedia binding, and is passed
        // to loaderBinding.
        MediaBindingFactory adRequestMedia = new MediaBindingFactory(adRequestProvider, worker, 0);

        List jsonItems = ListSupport.withCapacity(1);
        List jsonGroups = ListSupport.withCapacity(1);

        jsonGroups.add(settings.mccProvider);
        jsonItems.add(adRequestMedia);

        SetProviderFactory jsonSet = new SetProviderFactory(jsonItems, jsonGroups);

        jsonProvider = ScopedProviders.scoped(new LoggerFactory(jsonSet, 1));

        // keyProvider combines networkModule with config.registryProvider and is used only as
        // keyBinding inside lifecycleSet.
        keyProvider = ScopedProviders.scoped(new MediaBindingFactory(networkModule, config.registryProvider, 4));

        RequestFactory keyBinding = new RequestFactory(keyProvider, worker, 0);

        List lifecycleItems = ListSupport.withCapacity(1);
        List lifecycleGroups = ListSupport.withCapacity(1);

        lifecycleGroups.add(settings.stringPool);
        lifecycleItems.add(keyBinding);

        SetProviderFactory lifecycleSet = new SetProviderFactory(lifecycleItems, lifecycleGroups);

        lifecycleProvider = ScopedProviders.scoped(new InterstitialFactory(lifecycleSet, 1));

        mediatorProvider = ScopedProviders.scoped(new RequestFactory(schedulerProvider, config.clockProvider, 2));

        List networkItems = ListSupport.withCapacity(1);
        List networkGroups = ListSupport.withCapacity(1);

        networkGroups.add(settings.hashProvider);
        networkItems.add(mediatorProvider);

        SetProviderFactory networkSet = new SetProviderFactory(networkItems, networkGroups);

        // networkProvider is this class's field, distinct from config.networkProvider, and feeds
        // clientProvider and reportProvider; clientProvider takes both.
        networkProvider = ScopedProviders.scoped(new NetworkFactory(networkSet, 2));

        overlayProvider = ScopedProviders.scoped(new OverlayFactory(lock, loaderProvider, 0));

        ParserInputFactory adRequestParserInput = new ParserInputFactory(adRequestProvider, worker, 0);

        // The parser set gets six items and four groups, added interleaved; parserProvider feeds
        // loaderBinding.
        List parserItems = ListSupport.withCapacity(6);
        List parserGroups = ListSupport.withCapacity(4);

        parserItems.add(settings.fontProvider);
        parserGroups.add(settings.sensorProvider);
        parserItems.add(settings.viewportProvider);
        parserItems.add(settings.inspectorProvider);
        parserGroups.add(settings.memoryProvider);
        parserGroups.add(settings.diskProvider);
        parserGroups.add(settings.counterProvider);
        parserItems.add(settings.bannerSizeProvider);
        parserItems.add(overlayProvider);
        parserItems.add(adRequestParserInput);

        SetProviderFactory parserSet = new SetProviderFactory(parserItems, parserGroups);

        parserProvider = ScopedProviders.scoped(new ParserFactory(parserSet, 4));

        // queueProvider wraps bidProvider through BaseFactory and is used only through
        // queueBinding, which also takes the shared lock.
        queueProvider = ScopedProviders.scoped(new BaseFactory(bidProvider, 2));

        QueueBindingFactory queueBinding = new QueueBindingFactory(lock, queueProvider, 2);

        // MediaBindingFactory gets schedulerProvider and the clock here. Elsewhere the same class
        // takes gatewaySet with networkModule, networkModule with the registry provider, and
        // adRequestProvider or mediaProvider with worker.
        reporterProvider = ScopedProviders.scoped(new MediaBindingFactory(schedulerProvider, config.clockProvider, 1));

        List sessionStoreItems = ListSupport.withCapacity(2);
        List sessionStoreGroups = ListSupport.withCapacity(1);

        sessionStoreGroups.add(settings.slotProvider);
        sessionStoreItems.add(queueBinding);
        sessionStoreItems.add(reporterProvider);

        SetProviderFactory sessionStoreSet = new SetProviderFactory(sessionStoreItems, sessionStoreGroups);

        // sessionStoreProvider feeds mappingProvider and reportProvider.
        sessionStoreProvider = ScopedProviders.scoped(new NetworkFactory(sessionStoreSet, 1));

        // The transport set has no items and only settings.noopProvider as a group. The validator
        // and xml sets below are the reverse, with one item and no groups, and the bidder set has
        // two groups and no items.
        List transportItems = ListSupport.withCapacity(0);
        List transportGroups = ListSupport.withCapacity(1);

        transportGroups.add(settings.noopProvider);
        SetProviderFactory transportSet = new SetProviderFactory(transportItems, transportGroups);

        transportProvider = ScopedProviders.scoped(
                new TransportFactory(transportSet)
        );

        uploaderProvider = ScopedProviders.scoped(new UploaderFactory(auctionProvider, worker, trackerProvider, 0));

        List validatorItems = ListSupport.withCapacity(1);
        List validatorGroups = ListSupport.withCapacity(0);

        validatorItems.add(uploaderProvider);

        SetProviderFactory validatorSet = new SetProviderFactory(validatorItems, validatorGroups);

        validatorProvider = ScopedProviders.scoped(new BidFactory(validatorSet, 4));

        windowProvider = ScopedProviders.scoped(new GatewayInputFactory(schedulerProvider, config.clockProvider, 2));

        GatewayInputFactory adRequestWindow = new GatewayInputFactory(adRequestProvider, worker, 1);

        List windowItems = ListSupport.withCapacity(2);
        List windowGroups = ListSupport.withCapacity(1);

        windowGroups.add(settings.headerProvider);
        windowItems.add(windowProvider);
        windowItems.add(adRequestWindow);

        SetProviderFactory windowSet = new SetProviderFactory(windowItems, windowGroups);

        // signalsBinding wraps windowSet and is passed to signalsProvider together with xmlSet.
        SignalsBinding signalsBinding = new SignalsBinding(windowSet);

        xmlProvider = ScopedProviders.scoped(new XmlFactory(auctionProvider, worker, trackerProvider, 1));

        List xmlItems = ListSupport.withCapacity(1);
        List xmlGroups = ListSupport.withCapacity(0);

        xmlItems.add(xmlProvider);

        SetProviderFactory xmlSet = new SetProviderFactory(xmlItems, xmlGroups);

        signalsProvider = ScopedProviders.scoped(new SignalsFactory(signalsBinding, xmlSet, worker, config.keyStoreProvider, 0));

        // infoModule is another wrapper of the AdModule and is used by handlerBinding and by the
        // host, impression and join providers.
        InfoModule infoModule = new InfoModule(module);

        HandlerBinding handlerBinding = new HandlerBinding(networkModule, infoModule, settings.dataBufferProvider, analyticsModule, settings.jsonProvider);

        List infoItems = ListSupport.withCapacity(1);
        List infoGroups = ListSupport.withCapacity(1);

        infoGroups.add(settings.queryProvider);
        infoItems.add(settings.versionProvider);

        SetProviderFactory infoSet = new SetProviderFactory(infoItems, infoGroups);

        InfoSetBinding infoSetBinding = new InfoSetBinding(infoSet);

        // loaderBinding gathers the interceptor, parser and JSON aggregates with the handler and
        // info bindings, and is consumed only by the pending-state factory.
        LoaderBinding loaderBinding = new LoaderBinding(
                dispatcherModule,
                networkModule,
                interceptorProvider,
                parserProvider,
                settings.pixelProvider,
                handlerBinding,
                schedulerProvider,
                infoSetBinding,
                jsonProvider
        );

        // zoneModule wraps the app-context module and is used by zoneProvider, clientProvider,
        // contentSource and adSignalsCache.
        ZoneModule zoneModule = new ZoneModule(appContext);

        zoneProvider = ScopedProviders.scoped(new CacheFactory(zoneModule, config.outputProvider, 2));

        alertProvider = ScopedProviders.scoped(new AlertFactory(repositoryProvider, worker, httpClientProvider, 0));

        List bidderItems = ListSupport.withCapacity(0);
        List bidderGroups = ListSupport.withCapacity(2);

        bidderGroups.add(settings.signalCacheProvider);
        bidderGroups.add(alertProvider);

        SetProviderFactory bidderSet = new SetProviderFactory(bidderItems, bidderGroups);

        bidderProvider = ScopedProviders.scoped(new XmlFactory(settings.webViewProvider, bidderSet, networkModule, 2));

        // clientProvider takes eighteen inputs, including the interstitial, renderer, network and
        // bidder aggregates, and reaches other code only through clientBinding.
        clientProvider = ScopedProviders.scoped(new ClientFactory(settings.webViewProvider, settings.contextWrapper, storageModule,
                zoneModule, runtimeBinding, config.networkProvider, interstitialProvider, rendererProvider, networkProvider,
                networkModule, config.hostModule, settings.gateway, repositoryProvider, zoneProvider,
                config.outputProvider, bidderProvider, config.registryProvider, settings.configProvider));

        // clientBinding feeds both contentSource and the pending-state factory.
        ClientBinding clientBinding = new ClientBinding(clientProvider);

        // dialogProvider takes config.hostModule and the shared TimeSource, and feeds only
        // eventSinkProvider.
        dialogProvider = ScopedProviders.scoped(
                        new AdRequestBindingFactory(config.hostModule, timeSource, 2)
                );

        // eventSinkProvider is read by contentSource and by outcomeHolder, the provider behind
        // getSessionState.
        eventSinkProvider = ScopedProviders.scoped(new SignalsFactory(dialogProvider, config.clockProvider, settings.webViewProvider, config.outputProvider, 1));

        JoinFactory contentSource = new JoinFactory(settings.adSignalsProvider, zoneModule, eventSinkProvider, clientBinding, 0);

        // contentSource and adSignalsCache both start from settings.adSignalsProvider and
        // zoneModule; only contentSource adds eventSinkProvider and clientBinding, and both go
        // into contentBinding.
        CacheFactory adSignalsCache = new CacheFactory(settings.adSignalsProvider, zoneModule, 3);

        FetchBinding fetchBinding = new FetchBinding(runtimeBinding);

        // fetchProvider wraps runtimeBinding through FetchBinding and is used by contentBinding
        // and the pending-state factory.
        fetchProvider = ScopedProviders.scoped(new NetworkFactory(fetchBinding, 3));

        // contentBinding is read by loadProvider and by the pending-state factory.
        ContentBinding contentBinding = new ContentBinding(config.actionHolder, settings.gateway, cacheHolder, runtimeBinding, contentSource, adSignalsCache, config.clockProvider, fetchProvider);

        // Created empty before the providers that need it, because those same providers are inputs
        // to pendingProvider; the delegate can only be filled once pendingProvider exists.
        deferredHolder = new DelegateProvider();

        // The host, impression, join and kind providers all take deferredHolder and are themselves
        // inputs to pendingProvider, which is the loop deferredHolder closes.
        hostProvider = ScopedProviders.scoped(new HostFactory(infoModule, deferredHolder, runtimeBinding, 1));

        impressionProvider = ScopedProviders.scoped(new ImpressionFactory(infoModule, deferredHolder, runtimeBinding, 0));

        joinProvider = ScopedProviders.scoped(new JoinFactory(infoModule, deferredHolder, runtimeBinding, config.syncProvider, 1));

        kindProvider = ScopedProviders.scoped(new ParserInputFactory(deferredHolder, runtimeBinding, 2));

        // loadProvider also takes deferredHolder; it is read by pendingProvider and, through
        // ScopedProviders.lazy, by createSnapshot.
        loadProvider = ScopedProviders.scoped(new LoadFactory(config.contextModule, runtimeBinding, contentBinding, deferredHolder));

        GatewayBinding gatewayBinding = new GatewayBinding(config.contextModule, settings.gateway);

        // pendingProvider is a local, so once the constructor returns it is reachable only as
        // deferredHolder's delegate; it takes nineteen inputs.
        Provider pendingProvider = ScopedProviders.scoped(new DeferredFactory(loaderBinding, config.clockProvider, runtimeBinding, clientBinding,
                contentBinding, cacheHolder, settings.contextWrapper, hostProvider, impressionProvider, joinProvider, kindProvider,
                loadProvider, gatewayBinding, config.networkProvider, config.hostModule, config.contextModule, fetchProvider,
                featureProvider, config.deviceIdProvider));

        // The pending-state providers above depend on deferredHolder, so its delegate is set only once.
        if (deferredHolder.delegate != null) {
            // Throws IllegalStateException with no message when a delegate is already present, so
            // a second assignment fails instead of replacing the first.
            throw new IllegalStateException();
        }
        // Must follow pendingProvider's construction; getPendingState relies on this assignment
        // having run.
        deferredHolder.delegate = pendingProvider;

        // mappingProvider takes the same first five inputs as reportProvider (renderer, bid,
        // settings state, session store and settings game), then networkModule and analyticsModule
        // where reportProvider takes networkProvider.
        mappingProvider = ScopedProviders.scoped(new MappingFactory(rendererProvider, bidProvider, settings.stateProvider, sessionStoreProvider, settings.gameProvider, networkModule, analyticsModule));

        // nativeProvider feeds only outcomeHolder.
        nativeProvider = ScopedProviders.scoped(new TimerFactory(settings.webViewProvider, networkModule, 3));

        // RetrofitFactory here takes the clock, eventSinkProvider and nativeProvider, unlike its
        // earlier use with the host module and HTTP client.
        outcomeHolder = ScopedProviders.scoped(new RetrofitFactory(config.clockProvider, eventSinkProvider, nativeProvider, 1));

        reportProvider = ScopedProviders.scoped(new ReportFactory(rendererProvider, bidProvider, settings.stateProvider, sessionStoreProvider, settings.gameProvider, networkProvider, 1));
    }

    /**
     * Every field below is final and assigned exactly once by the constructor; the bindings and
     * sets built there stay local.
     */
    public final AppComponent config;
    public final SettingsComponent settings;
    public final SharedLock lock;
    public final RuntimeModule runtimeModule;
    public final AppContextModule appContext;
    public final Provider baseProvider;
    public final NetworkModule networkModule;
    public final StorageModule storageModule;
    public final Provider cacheProvider;
    public final CacheHolder cacheHolder;
    public final Provider httpClientProvider;
    public final Provider retrofitProvider;
    public final Provider apiProvider;
    public final Provider converterProvider;
    public final Provider repositoryProvider;
    public final Provider sessionProvider;
    public final Provider loaderProvider;
    public final Provider handlerProvider;
    public final Provider interceptorProvider;
    public final Provider schedulerProvider;
    public final Provider timerProvider;
    public final DispatcherModule dispatcherModule;
    public final AnalyticsModule analyticsModule;
    public final Provider loggerProvider;
    public final Provider executorProvider;
    public final Provider configProvider;
    public final Provider adProvider;
    public final Provider adRequestProvider;
    public final Provider mediaProvider;
    public final Provider bidProvider;
    public final Provider auctionProvider;
    public final Provider trackerProvider;
    public final Provider eventProvider;
    public final Provider requestProvider;
    public final Provider consentProvider;
    public final Provider storeProvider;
    public final Provider rendererProvider;
    public final Provider bannerProvider;
    public final Provider cookieProvider;
    public final Provider deviceProvider;
    public final Provider encoderProvider;
    public final Provider featureProvider;
    public final Provider gatewayProvider;
    public final Provider headerProvider;
    public final Provider interstitialProvider;
    public final Provider jsonProvider;
    public final Provider keyProvider;
    public final Provider lifecycleProvider;
    public final Provider mediatorProvider;
    public final Provider networkProvider;
    public final Provider overlayProvider;
    public final Provider parserProvider;
    public final Provider queueProvider;
    public final Provider reporterProvider;
    public final Provider sessionStoreProvider;
    public final Provider transportProvider;
    public final Provider uploaderProvider;
    public final Provider validatorProvider;
    public final Provider windowProvider;
    public final Provider xmlProvider;
    public final Provider signalsProvider;
    public final Provider zoneProvider;
    public final Provider alertProvider;
    public final Provider bidderProvider;
    public final Provider clientProvider;
    public final Provider dialogProvider;
    public final Provider eventSinkProvider;
    public final Provider fetchProvider;
    /**
     * The only field typed DelegateProvider; the field is final, but its delegate is assigned
     * after construction of the providers that hold it.
     */
    public final DelegateProvider deferredHolder;
    public final Provider hostProvider;
    public final Provider impressionProvider;
    public final Provider joinProvider;
    public final Provider kindProvider;
    public final Provider loadProvider;
    public final Provider mappingProvider;
    public final Provider nativeProvider;
    public final Provider outcomeHolder;
    public final Provider reportProvider;
}
