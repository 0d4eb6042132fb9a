/*
 * Builds a graph of provider objects for ad loading and rendering, all of it inside the
 * constructor. The inputs are the parent AppComponent4, the constructor's module arguments and a
 * few static providers. Each step creates a factory from providers made in earlier steps, often
 * wraps it with SingletonProviders.wrap and keeps it in a field. Related providers are then
 * gathered into ProviderSet and ProviderMap collections that feed larger factories, and those
 * chains end in adMediator and renderPoolProvider, which the two accessor methods resolve. Later
 * steps read fields set by earlier ones, so the order of construction matters.
 */
package app.core2;

import a5.ItemRepository;
import a8.TrackingModule;
import b4.AdSignalsFactory;
import b4.HeaderFactory;
import app.cables.AdState;
import e5.LoaderFactories;
import e5.ViewAdapterModule;
import assetpack.DispatchHolder;
import u3.RendererModule;
import v3.ConfigSetterFactory;
import x3.ProviderSetBuilder;

public final class AppComponent3 extends AdComponent {

    /**
     * Refers to this same instance; the two graph methods pass it on together with module, so each
     * new graph is tied to this component.
     */
    public final AppComponent3 self = this;
    /**
     * Parent component; the constructor reads most shared inputs from it, either as direct fields
     * or through static AppComponent4 accessors that take it as their argument.
     */
    public final AppComponent4 module;
    /**
     * Holds the RequestContext argument as given; the same argument is also wrapped by
     * contextWrapper and by a RequestContextFactory in the constructor.
     */
    public final RequestContext appContext;
    /**
     * The fields from here down to adPipeline are not final, so code holding the component can
     * reassign them after construction. Factories built in the constructor received the object
     * each field held at that moment, so a later reassignment does not reach those factories.
     */
    public GatewayFactory gateway;
    public Provider configProvider;
    public Provider storeProvider;
    public Provider loaderProvider;
    public RendererFactory rendererFactory;
    public BridgeHelper bridgeHelper;
    public Provider dispatcherProvider;
    public Provider requestProvider;
    public Provider signalsProvider;
    public Provider rendererProvider;
    public Provider adsHolder;
    public Provider schedulerProvider;
    public ProviderSet requestOptions;
    public Provider pageCacheProvider;
    public Provider loaderSpecProvider;
    public Provider pageProvider;
    public Provider settingsProvider;
    public EventBusFactory eventBus;
    public Provider lifecycleProvider;
    public ConsentHolder consentHolder;
    public Provider networkProvider;
    public Provider rendererSetProvider;
    public SettingsFactory measurementFlag;
    public ProviderFactory inspectorData;
    public ProviderMap jsFunctions;
    public Provider webViewProvider;
    public CookieSetterFactory cookieSetter;
    public BrowserSetterFactory renderInBrowserSetter;
    public Provider contentUrlOptOutProvider;
    public CookieSetterFactory verticalOptOutSetter;
    public ConfigSetterFactory measurementConsentSetter;
    public PageCacheFactory inspectorGestureSetter;
    public PageCacheFactory testModeSetter;
    public Provider privacyApiConsentProvider;
    public TopicsHelper topicsHelper;
    public TopicsApiFactory topicsApiSetter;
    public JsBridge jsBridge;
    public AdRequestContext adRequestContext;
    public Provider dispatchProvider;
    public Provider rendererRegistryProvider;
    public Provider videoProvider;
    public EventTrackerFactory eventTracker;
    public InstanceProvider viewFactory;
    public Provider tokenProvider;
    public Provider sessionProvider;
    public Provider trackerProvider;
    public Provider contextProvider;
    public Provider bannerProvider;
    public ImpressionFactory impressionTracker;
    public SessionRegistryFactory sessionRegistry;
    public Provider mediaProvider;
    public MediaFactory mediaLoader;
    public MediaCache mediaCache;
    public Provider uiProvider;
    public Provider timeProvider;
    public SessionFactory fetchProvider;
    public JsSchedulerFactory jsScheduler;
    public MessageFactory messageFactory;
    public RequestContextModule contextWrapper;
    public PageCacheFactory trustSettingProvider;
    public InterstitialFactory interstitialFactory;
    public Provider pageLoaderProvider;
    public Provider adViewProvider;
    public RenderStateHolder renderStateHolder;
    public LocationFactory locationProvider;
    public DeviceInfoFactory deviceInfo;
    public AdsFactory flagProvider;
    public EventBusFactory routingProvider;
    public StorageFactory storageProvider;
    public AdsFactory keyValueProvider;
    public UrlBuilderFactory urlBuilder;
    public ParserFactory parserProvider;
    public CookieFactory cookieProvider;
    public EventFactory eventProvider;
    public SettingsFactory tokenSetter;
    public FileFactory fileProvider;
    public UiFactory timerProvider;
    public Provider dataProvider;
    public NetworkFactory auctionProvider;
    public StorageFactory viewabilityProvider;
    public LayoutFactory layoutProvider;
    public OptOutFactory assetProvider;
    public SchedulerFactory sizeProvider;
    public SettingsFactory trackingFlag;
    public ParserFactory resourceProvider;
    public SessionFactory scriptProvider;
    public Provider bidProvider;
    public AdPipelineFactory adPipeline;
    /**
     * The fields from here to the end are final, so the constructor must assign each of them
     * exactly once, and the compiler checks this. All of them are set in the later stages, after
     * the non-final fields they depend on.
     */
    public final Provider bidderProvider;
    public final Provider bidderSetProvider;
    public final Provider bidderListProvider;
    public final Provider auctionRunnerProvider;
    public final Provider mediationProvider;
    public final Provider renderPoolProvider;
    public final Provider networkCheckProvider;
    public final Provider adLoaderProvider;
    public final Provider nativeProvider;
    public final Provider nativeRendererProvider;
    public final Provider geoProvider;
    public final Provider adSignalsProvider;
    public final Provider crashReporterProvider;
    public final Provider adRendererProvider;
    public final Provider fallbackProvider;
    public final Provider rendererRouter;
    public final Provider adSlotProvider;
    public final Provider adServiceProvider;
    public final Provider audioProvider;
    public final Provider consentStateProvider;
    public final Provider deviceIdProvider;
    public final Provider pageStateProvider;
    public final Provider rtbProvider;
    public final Provider adMediator;
    public final SdkInfoFactory sdkInfoProvider;
    public final JsonMapperFactory jsonMapper;
    public final LogFactory logProvider;
    public final ScreenFactory screenProvider;
    public final FetchFactory threadProvider;
    public final LocaleFactory localeProvider;
    public final EventTrackerFactory eventTrackerHelper;
    public final Provider bufferProvider;
    public final SchedulerFactory batteryProvider;
    public final VibrationFactory vibrationProvider;
    public final DeviceIdFactory networkTypeProvider;
    public final Provider connectivityProvider;
    public final ContextFactory displayProvider;
    public final IpFactory ipProvider;
    public final JsonMapperFactory uaProvider;
    public final VibrationFactory mccProvider;
    public final StringPoolFactory stringPool;
    public final HashFactory hashProvider;
    public final Provider fontProvider;
    public final Provider viewportProvider;
    public final Provider sensorProvider;
    public final Provider memoryProvider;
    public final DiskFactory diskProvider;
    public final BrowserSetterFactory counterProvider;
    public final InspectorFactory inspectorProvider;
    public final Provider bannerSizeProvider;
    public final Provider gameProvider;
    public final SlotFactory slotProvider;
    public final NoopFactory noopProvider;
    public final StringPoolFactory headerProvider;
    public final PixelFactory pixelProvider;
    public final DataBufferFactory dataBufferProvider;
    public final CookieFactory versionProvider;
    public final SessionRegistryFactory cacheHolder;
    public final Provider stateProvider;

    /**
     * Several parameters have a single consumer: outputFactory only feeds messageFactory,
     * stringUtil eventTracker, helper deviceIdProvider, jsContextFactory rendererRegistryProvider,
     * holder viewFactory, and loader the handler entry loaderFactory. The BannerModule parameter
     * bannerProvider shares its name with a field, and every unqualified use of that name in this
     * constructor means the parameter.
     */
    public AppComponent3(AppComponent4 component, OutputModule outputFactory, RequestContext context, ViewAdapterModule coreHelper, ViewAdapterModule stringUtil, TrackingModule helper, SetHelper monitorProvider, BannerModule bannerProvider, HttpClientModule httpClient, RendererModule jsContextFactory, HolderModule holder, LoaderModule loader) {
        this.module = component;
        this.appContext = context;
        // Created first because most later factories take the gateway, either directly or through
        // the local copy gatewayFactory made two lines below.
        this.gateway = new GatewayFactory(httpClient);
        Provider configSource = component.configSource;
        // Uses the parent's configSource. The result is later passed to rendererFactory,
        // PipelineFactory (through configSource2), geoProvider, adSlotLoader, networkRequest,
        // nativeWeb and others.
        this.configProvider = SingletonProviders.wrap(new SettingsFactory(configSource, 10));
        GatewayFactory gatewayFactory = this.gateway;
        // The chained assignment sets both the field and the local storeSource. It is built on the
        // gateway, so that must exist first, and it is reused later by dispatchProvider,
        // mediaProvider, bidderProvider and dispatchCookies.
        Provider storeSource = this.storeProvider = SingletonProviders.wrap(new SettingsFactory(gatewayFactory, 7));
        ListenerFactory listener = CoreProviders.listener;
        // Combines the parent's urlBuilder and cacheHolder with the gateway, the store and the
        // shared listener. It later feeds rendererFactory, schedulerProvider, trackerProvider and
        // locationProvider.
        Provider loaderSource = this.loaderProvider = SingletonProviders.wrap(new LoaderFactory(component.urlBuilder, component.cacheHolder, gatewayFactory, storeSource, listener, 0));
        // Read once from ItemRepository and passed as the executor argument to most factories
        // below.
        ExecutorFactory executor = ItemRepository.executor;
        // Not wrapped, and not read again until it becomes the first argument of AdMediatorFactory
        // near the end of the constructor.
        this.rendererFactory = new RendererFactory(component.imagesCache, component.appModule, component.networkModule, gatewayFactory, listener, this.configProvider, loaderSource);

        // Must be set before requestProvider, which takes it. AppLoaderFactory reuses the same
        // helper later.
        this.bridgeHelper = new BridgeHelper(component.appModule);

        // This single dispatcher wrapper is shared by requestProvider, pageCacheProvider,
        // dispatchCookies and AppLoaderFactory.
        Provider dispatcher = this.dispatcherProvider = SingletonProviders.wrap(DispatchHolder.dispatcher);
        // requestProvider later feeds compositeLoader, tokenProvider, adSignalsProvider and
        // FirstPartyRendererFactory, through the local request in the last two cases.
        this.requestProvider = SingletonProviders.wrap(new RequestFactory(component.appModule, this.bridgeHelper, component.networkModule, CoreDispatchers.dispatcher, dispatcher));

        // Both providers are built before the map below, which refers to them by TaskSource key.
        this.signalsProvider = SingletonProviders.wrap(SignalsFactories.signals);
        this.rendererProvider = SingletonProviders.wrap(SetHelper.renderer);

        // The map is keyed by TaskSource values, and its size argument 2 matches the two put
        // calls. This matches every map builder here, whose size equals its entry count.
        ProviderMapBuilder taskSourceBuilder = ProviderMap.builder(2);
        taskSourceBuilder.put(TaskSource.SIGNALS, this.signalsProvider);
        taskSourceBuilder.put(TaskSource.RENDERER, this.rendererProvider);
        ProviderMap taskSourceMap = taskSourceBuilder.build();

        CompositeLoader compositeLoader = new CompositeLoader(this.requestProvider, taskSourceMap);
        // adsHolder wraps an AdsFactory over the composite loader. It enters the renderer set as a
        // collection provider, not as a single one.
        this.adsHolder = SingletonProviders.wrap(new AdsFactory(executor, compositeLoader, 3));

        // In every ProviderSet.builder call in this constructor, the first argument equals the
        // number of addProvider calls that follow and the second the number of
        // addCollectionProvider calls; here 2 and 0. Adding or removing an entry therefore means
        // changing these counts to match.
        ProviderSetBuilder loaderPoolBuilder = ProviderSet.builder(2, 0);
        loaderPoolBuilder.addProvider(CoreProviders.primaryLoader);
        loaderPoolBuilder.addProvider(LoaderFactories.secondaryLoader);
        ProviderSet loaderFactories = loaderPoolBuilder.build();

        // Combines the loader, the two-loader set and the parent's outputProvider. Its only
        // consumer is pageProvider.
        this.schedulerProvider = SingletonProviders.wrap(new SchedulerFactory(this.loaderProvider, loaderFactories, component.outputProvider, 1));

        ProviderSetBuilder requestPoolBuilder = ProviderSet.builder(1, 0);
        requestPoolBuilder.addProvider(CoreProviders.requestOption);
        // A one-entry set whose only consumer is loaderSpecProvider.
        this.requestOptions = requestPoolBuilder.build();

        // First link of a chain in which each link must exist before the next: the page cache is
        // built from the dispatcher, the loader spec from requestOptions plus the page cache, and
        // the page from scheduler, executor and loader spec.
        Provider pageCache = this.pageCacheProvider = SingletonProviders.wrap(new PageCacheFactory(this.dispatcherProvider, 4));
        Provider loaderSpec = this.loaderSpecProvider = SingletonProviders.wrap(new LoaderSpecFactory(this.requestOptions, pageCache, 2));
        this.pageProvider = SingletonProviders.wrap(new PageFactory(this.schedulerProvider, executor, loaderSpec, 3));

        // Pairs the parent's preferences with imagesCache. It is later paired with monitorProvider
        // by eventBus, impressionTracker, screenState and many of the last providers, there
        // through the local settingsSource.
        Provider settings = this.settingsProvider = SingletonProviders.wrap(new PreferencesFactory(component.preferencesProvider, component.imagesCache));
        this.eventBus = new EventBusFactory(monitorProvider, settings);
        // Passed to the consent manager below, to AuctionClientFactory and to networkRequest.
        Provider lifecycle = this.lifecycleProvider = SingletonProviders.wrap(androidx.lifecycle.d0_2.M);

        // Consent chain: ContextFetcher feeds ConsentHolder, which together with actionHolder
        // feeds SdkConfigFactory, then ConsentManagerFactory with lifecycle, and finally the
        // wrapped NetworkFactory stored in networkProvider. The field consentHolder is kept
        // because AuctionClientFactory also takes it.
        ContextFetcher contextFetcher = new ContextFetcher(component.appModule);
        ConsentHolder consent = this.consentHolder = new ConsentHolder(contextFetcher, component.appStateProvider);

        SdkConfigFactory sdkConfig = new SdkConfigFactory(consent, component.actionHolder);
        ConsentManagerFactory consentManager = new ConsentManagerFactory(lifecycle, sdkConfig);
        this.networkProvider = SingletonProviders.wrap(new NetworkFactory(consentManager, executor, 7));

        // Holds adsHolder and eventBus as collections and pageProvider and networkProvider as
        // single providers, hence counts 2 and 2. All four must already exist at this point.
        ProviderSetBuilder rendererSetBuilder = ProviderSet.builder(2, 2);
        rendererSetBuilder.addCollectionProvider(this.adsHolder);
        rendererSetBuilder.addProvider(this.pageProvider);
        rendererSetBuilder.addCollectionProvider(this.eventBus);
        rendererSetBuilder.addProvider(this.networkProvider);
        ProviderSet rendererSet = rendererSetBuilder.build();

        RendererSetFactory rendererSetFactory = new RendererSetFactory(rendererSet);
        // One of the most shared providers. timeProvider, AppLoaderFactory, AdSlotLoaderFactory,
        // both ExternalRendererFactory instances, WebSettingsRendererFactory, NativeWebFactory and
        // AdMediatorFactory all take it.
        this.rendererSetProvider = SingletonProviders.wrap(new ImpressionFactory(executor, component.mainExecutorProvider, rendererSetFactory, 4));

        this.measurementFlag = new SettingsFactory(component.ioProvider, 1);
        this.inspectorData = new ProviderFactory(component.handlerProvider, 0);

        // Two string-keyed entries for JsBridge. No constant elsewhere in the constructor repeats
        // these strings, so the spelling here is the only definition of each key.
        ProviderMapBuilder jsMap = ProviderMap.builder(2);
        jsMap.put("setAppMeasurementNPA", this.measurementFlag);
        jsMap.put("setInspectorServerData", this.inspectorData);
        this.jsFunctions = jsMap.build();

        // Created here because cookieSetter needs it. Later it is read both directly and through
        // the local webViewSource by the media, UI, interstitial, pipeline, renderer and response
        // factories.
        Provider webView = this.webViewProvider = SingletonProviders.wrap(new WebViewFactory(httpClient, component.appModule, 3));
        this.cookieSetter = new CookieSetterFactory(webView, 2);

        this.renderInBrowserSetter = new BrowserSetterFactory(0, component.formatProvider);

        // The only entry of the nine-entry map that is wrapped with SingletonProviders; the other
        // setters are passed unwrapped.
        this.contentUrlOptOutProvider = SingletonProviders.wrap(new OptOutFactory(component.actionHolder, 1));
        this.verticalOptOutSetter = new CookieSetterFactory(component.actionHolder, 1);

        this.measurementConsentSetter = new ConfigSetterFactory(component.appModule, 1);
        Provider handler = component.handlerProvider;
        this.inspectorGestureSetter = new PageCacheFactory(handler, 0);
        this.testModeSetter = new PageCacheFactory(handler, 1);

        // Unlike most providers here, privacy consent and, later, the two native providers are
        // wrapped with OnceProviders.wrap rather than SingletonProviders.wrap.
        this.privacyApiConsentProvider = OnceProviders.wrap(ItemRepository.privacyConsent);

        // topicsHelper is kept as a field because RouterFactory takes it as well as
        // topicsApiSetter.
        TopicsHelper topics = this.topicsHelper = new TopicsHelper(component.appModule);
        this.topicsApiSetter = new TopicsApiFactory(topics, 0);

        // Nine entries, matching the size argument. Together with jsFunctions, these eleven
        // string-keyed providers are the only inputs of JsBridge.
        ProviderMapBuilder topicsApiOn = ProviderMap.builder(9);
        topicsApiOn.put("setCookie", this.cookieSetter);
        topicsApiOn.put("setRenderInBrowser", this.renderInBrowserSetter);
        topicsApiOn.put("contentUrlOptedOutSetting", this.contentUrlOptOutProvider);
        topicsApiOn.put("contentVerticalOptedOutSetting", this.verticalOptOutSetter);
        topicsApiOn.put("setAppMeasurementConsentConfig", this.measurementConsentSetter);
        topicsApiOn.put("setInspectorGesture", this.inspectorGestureSetter);
        topicsApiOn.put("setTestMode", this.testModeSetter);
        topicsApiOn.put("setPrivacyPreservingApiConsent", this.privacyApiConsentProvider);
        topicsApiOn.put("invokeGetTopicsApiWithRecordObservation", this.topicsApiSetter);
        ProviderMap topicsApiMap = topicsApiOn.build();

        // jsBridge has a single consumer, AdMediatorFactory.
        this.jsBridge = new JsBridge(this.jsFunctions, topicsApiMap);

        // Built from four providers owned by the parent. Its only use is rendererRegistryProvider.
        this.adRequestContext = new AdRequestContext(component.adRequestContext, component.stateProvider, component.sessionStateProvider, component.httpProvider);

        // Built on the storeProvider from the first steps. It is also passed to
        // RecursiveRendererFactory, AdSlotLoaderFactory and AdMediatorFactory.
        Provider dispatch = this.dispatchProvider = SingletonProviders.wrap(new DispatchFactory(httpClient, this.storeProvider, 1));

        // Read later through the local registry. The ad loader, recursive and fallback renderers,
        // renderer selector and ad slot loader all share it.
        this.rendererRegistryProvider = SingletonProviders.wrap(new RendererRegistryFactory(jsContextFactory, component.outputProvider, this.adRequestContext, dispatch, component.rendererConfigProvider));

        Provider video = this.videoProvider = SingletonProviders.wrap(new VideoFactory(component.appModule, component.cacheHolder, 5));
        this.eventTracker = new EventTrackerFactory(stringUtil, video, 2);
        // Uses ofNullable, the same call later made with a literal null for emptyInstance, so the
        // holder argument is not required to be non-null.
        InstanceProvider viewInstance = this.viewFactory = InstanceProvider.ofNullable(holder);

        // Combines requestProvider with the viewFactory instance. sessionProvider, adSlotProvider,
        // audioProvider, bufferProvider, connectivityProvider and sensorProvider all build on
        // tokenProvider.
        Provider token = this.tokenProvider = SingletonProviders.wrap(new NetworkFactory(this.requestProvider, viewInstance, 5));
        this.sessionProvider = SingletonProviders.wrap(new SessionFactory(token, executor, 3));

        // trackerProvider and contextProvider must both exist before the banner field.
        // pageStateProvider and memoryProvider reuse the same pair later.
        this.trackerProvider = SingletonProviders.wrap(new AdsFactory(this.loaderProvider, component.urlBuilder, 4));
        Provider pageContext = this.contextProvider = SingletonProviders.wrap(new ContextFactory(this.pageCacheProvider, component.httpProvider, component.cacheHolder, 1));

        // This field is read back only as this.bannerProvider, in the mediation set.
        this.bannerProvider = SingletonProviders.wrap(new BannerFactory(this.trackerProvider, executor, pageContext, 2));
        this.impressionTracker = new ImpressionFactory(monitorProvider, this.settingsProvider);
        // bannerProvider here is the BannerModule parameter, not the field assigned just above.
        // The same is true for RenderPoolFactory, NativeFactory and the late providers.
        this.sessionRegistry = new SessionRegistryFactory(0, bannerProvider);

        // An EventBusFactory over handler, gateway and store. mediaLoader, mediaLayout and
        // versionProvider build on it.
        Provider media = this.mediaProvider = SingletonProviders.wrap(new EventBusFactory(component.handlerProvider, gatewayFactory, this.storeProvider, 2));
        this.mediaLoader = new MediaFactory(media, executor, 2);

        Provider webViewSource = this.webViewProvider;
        // mediaCache and uiProvider wrap the same webViewSource, and uiProvider also takes the
        // cache, so the cache is created first. eventProvider and AppLoaderFactory reuse both.
        MediaCache cache = this.mediaCache = new MediaCache(webViewSource);
        this.uiProvider = SingletonProviders.wrap(new UiFactory(webViewSource, cache, 2));
        // Depends on rendererSetProvider, so it cannot move above the renderer set.
        this.timeProvider = SingletonProviders.wrap(new MediaFactory(this.rendererSetProvider, webViewSource, 3));

        // The resulting fetchProvider is the only collection entry of the JS handler set.
        FetchFactory renderer = new FetchFactory(2, executor);
        this.fetchProvider = new SessionFactory(renderer, component.mainExecutorProvider, 5);

        this.jsScheduler = new JsSchedulerFactory(executor, gatewayFactory, this.uiProvider, component.actionHolder, 1);

        // outputFactory reaches the graph only through this factory, which interstitialFactory
        // uses.
        this.messageFactory = new MessageFactory(outputFactory);

        // Wraps the RequestContext argument. It feeds the trust setting here and is also the last
        // argument of RendererRouterFactory.
        RequestContextModule contextModule = this.contextWrapper = new RequestContextModule(context);
        this.trustSettingProvider = new PageCacheFactory(contextModule, 3);

        // Holds trustSettingProvider as a collection and the shared listener as a single provider.
        // The same set instance is passed to interstitialFactory, routingProvider and urlBuilder.
        ProviderSetBuilder trustBuilder = ProviderSet.builder(1, 1);
        trustBuilder.addCollectionProvider(this.trustSettingProvider);
        trustBuilder.addProvider(listener);
        ProviderSet trustSettings = trustBuilder.build();

        this.interstitialFactory = new InterstitialFactory(executor, this.messageFactory, webViewSource, trustSettings, 1);

        // Chain from pageLoader to adViewProvider to renderStateHolder. renderStateHolder goes to
        // locationProvider and AdLoaderFactory. adViewProvider, later read as adViewSource, goes
        // to viewAdapter, adViewCookies and several late providers.
        Provider pageLoader = this.pageLoaderProvider = SingletonProviders.wrap(new EventBusFactory(component.outputProvider, component.cacheHolder, gatewayFactory, 0));
        Provider adView = this.adViewProvider = SingletonProviders.wrap(new UiFactory(component.outputProvider, pageLoader, 0));

        RenderStateHolder renderState = this.renderStateHolder = new RenderStateHolder(adView);

        // From jsScheduler onward, every field up to adPipeline except dataProvider and
        // bidProvider is used in this constructor only as an entry of jsHandlers.
        AppModule appModule = component.appModule;
        this.locationProvider = new LocationFactory(appModule, renderState, component.clockSource, adView, this.videoProvider, gatewayFactory, this.loaderProvider, component.scaleProvider);

        this.deviceInfo = new DeviceInfoFactory(component.featureFlagProvider, gatewayFactory, appModule, component.executorProvider, 3);

        this.flagProvider = new AdsFactory(component.outputProvider, gatewayFactory, 7);
        this.routingProvider = new EventBusFactory(executor, appModule, trustSettings, 4);

        this.storageProvider = new StorageFactory(executor, component.sharedPrefsProvider, component.measurementProvider, component.diskCacheProvider, 2);

        this.keyValueProvider = new AdsFactory(webViewSource, executor, 8);
        this.urlBuilder = new UrlBuilderFactory(trustSettings, 2);

        ParserSourceFactory parserSource = new ParserSourceFactory(httpClient);
        this.parserProvider = new ParserFactory(parserSource, 7);

        this.cookieProvider = new CookieFactory(appModule, executor, 10);

        this.eventProvider = new EventFactory(this.mediaCache, this.uiProvider, appModule, 3);

        this.tokenSetter = new SettingsFactory(this.viewFactory, 9);

        this.fileProvider = new FileFactory(executor, gatewayFactory, component.networkModule, component.cacheHolder, 1);

        this.timerProvider = new UiFactory(executor, appModule, 4);

        // dataProvider is not a handler itself. Its only consumer is auctionProvider.
        Provider data = this.dataProvider = SingletonProviders.wrap(new SchedulerFactory(component.keyValueSource, appModule, executor, 2));

        this.auctionProvider = new NetworkFactory(data, executor, 8);

        AppModule layoutModule = component.appModule;
        this.viewabilityProvider = new StorageFactory(executor, layoutModule, component.networkModule, component.auctionHelper, 3);

        this.layoutProvider = new LayoutFactory(executor, layoutModule, 6);

        this.assetProvider = new OptOutFactory(executor, 6);

        this.sizeProvider = new SchedulerFactory(component.displayMetricsProvider, executor, layoutModule, 3);

        this.trackingFlag = new SettingsFactory(executor, 8);

        this.resourceProvider = new ParserFactory(component.formatProvider, 6);
        this.scriptProvider = new SessionFactory(executor, component.executorProvider, 4);
        // bidProvider feeds adPipeline here and RtbSignalsFactory later.
        Provider bid = this.bidProvider = SingletonProviders.wrap(new BrowserSetterFactory(3, component.sharedPrefsProvider));
        this.adPipeline = new AdPipelineFactory(component.mainExecutorProvider, listener, component.sdkVersionProvider, webViewSource, gatewayFactory, bid, component.sharedPrefsProvider, component.uiThreadProvider);

        // Each local from validator to router exists only as another entry of jsHandlers.
        NetworkFactory validator = new NetworkFactory(executor, component.appModule, 9);

        InstanceProvider loaderInstance = InstanceProvider.ofNullable(loader);
        ProviderFactory loaderFactory = new ProviderFactory(loaderInstance, 4);

        CookieFactory dispatchCookies = new CookieFactory(this.dispatcherProvider, this.storeProvider, 11);

        AdUnitFactory adUnit = new AdUnitFactory(component.adUnitProvider, gatewayFactory, listener);
        MediaFactory handlerMedia = new MediaFactory(executor, component.handlerProvider, 4);
        Provider mainExecutor = component.mainExecutorProvider;
        InterceptorFactory interceptor = new InterceptorFactory(executor, mainExecutor, listener, webViewSource, gatewayFactory, component.imagesCache, 2);
        SessionFactory gatewaySession = new SessionFactory(executor, gatewayFactory, 6);
        AppModule interstitialModule = component.appModule;
        InterstitialFactory interstitial = new InterstitialFactory(interstitialModule, component.executorProvider, mainExecutor, executor, 0);
        MediatorFactory mediator = new MediatorFactory(executor, gatewayFactory, component.rankingProvider, 4);
        TopicsApiFactory topicsModule = new TopicsApiFactory(interstitialModule, 4);
        // From here on, the parent's members are reached mostly through static AppComponent4
        // accessors that take component, rather than through direct field reads.
        NetworkModule networkModule = AppComponent4.networkModuleOf(component);
        JsSchedulerFactory scheduler = new JsSchedulerFactory(interstitialModule, executor, gatewayFactory, networkModule, 2);
        BrowserSetterFactory executorSetter = new BrowserSetterFactory(4, executor);
        ActionHolder actionHolder = AppComponent4.actionHolderOf(component);
        AppModule appModuleRef = AppComponent4.appModuleOf(component);
        Provider clientInfo = AppComponent4.clientInfoOf(component);
        // The only handler that uses topicsHelper.
        RouterFactory router = new RouterFactory(actionHolder, appModuleRef, clientInfo, this.topicsHelper, gatewayFactory);

        // 39 single providers plus fetchProvider as the only collection, matching builder(39, 1).
        // Two of the entries come straight from AppComponent4 accessors instead of from this
        // component.
        ProviderSetBuilder handlerBuilder = ProviderSet.builder(39, 1);
        handlerBuilder.addCollectionProvider(this.fetchProvider);
        handlerBuilder.addProvider(this.jsScheduler);
        handlerBuilder.addProvider(this.interstitialFactory);
        handlerBuilder.addProvider(this.locationProvider);
        handlerBuilder.addProvider(this.deviceInfo);
        handlerBuilder.addProvider(this.flagProvider);
        handlerBuilder.addProvider(this.routingProvider);
        handlerBuilder.addProvider(this.storageProvider);
        handlerBuilder.addProvider(this.keyValueProvider);
        handlerBuilder.addProvider(this.urlBuilder);
        handlerBuilder.addProvider(this.parserProvider);
        handlerBuilder.addProvider(this.cookieProvider);
        handlerBuilder.addProvider(this.eventProvider);
        handlerBuilder.addProvider(this.tokenSetter);
        handlerBuilder.addProvider(this.fileProvider);
        handlerBuilder.addProvider(this.timerProvider);
        handlerBuilder.addProvider(this.auctionProvider);
        handlerBuilder.addProvider(this.viewabilityProvider);
        handlerBuilder.addProvider(AppComponent4.measurementSignalOf(component));
        handlerBuilder.addProvider(this.layoutProvider);
        handlerBuilder.addProvider(AppComponent4.browserSignalOf(component));
        handlerBuilder.addProvider(this.assetProvider);
        handlerBuilder.addProvider(this.sizeProvider);
        handlerBuilder.addProvider(this.trackingFlag);
        handlerBuilder.addProvider(this.resourceProvider);
        handlerBuilder.addProvider(this.scriptProvider);
        handlerBuilder.addProvider(this.adPipeline);
        handlerBuilder.addProvider(validator);
        handlerBuilder.addProvider(loaderFactory);
        handlerBuilder.addProvider(dispatchCookies);
        handlerBuilder.addProvider(adUnit);
        handlerBuilder.addProvider(handlerMedia);
        handlerBuilder.addProvider(interceptor);
        handlerBuilder.addProvider(gatewaySession);
        handlerBuilder.addProvider(interstitial);
        handlerBuilder.addProvider(mediator);
        handlerBuilder.addProvider(topicsModule);
        handlerBuilder.addProvider(scheduler);
        handlerBuilder.addProvider(executorSetter);
        handlerBuilder.addProvider(router);
        ProviderSet jsHandlers = handlerBuilder.build();

        AppModule pipelineModule = AppComponent4.appModuleOf(component);
        Provider configSource2 = this.configProvider;
        Provider sessionToken = AppComponent4.sessionTokenOf(component);

        // Joins jsHandlers with appModule, configProvider and the parent's session token. Its only
        // consumer is AppLoaderFactory.
        PipelineFactory pipeline = new PipelineFactory(pipelineModule, jsHandlers, configSource2, sessionToken);

        Provider requestQueue = AppComponent4.requestQueueOf(component);
        Provider cookieStore = AppComponent4.cookieStoreOf(component);
        // The first final field assigned. bidderSetProvider builds on it here and viewportProvider
        // does later.
        this.bidderProvider = SingletonProviders.wrap(new BidderFactory(requestQueue, cookieStore, this.gateway, this.storeProvider));

        this.bidderSetProvider = SingletonProviders.wrap(new SettingsFactory(this.bidderProvider, 2));

        // No single providers and one collection, wrapped into bidderListProvider, which is the
        // last argument of AppLoaderFactory.
        ProviderSetBuilder bidderSetBuilder = ProviderSet.builder(0, 1);
        bidderSetBuilder.addCollectionProvider(this.bidderSetProvider);
        ProviderSet bidderSet = bidderSetBuilder.build();
        this.bidderListProvider = SingletonProviders.wrap(new FetchFactory(0, bidderSet));

        // Takes eleven inputs built above, so it must come after all of them. The same instance
        // goes to AuctionClientFactory and AdMediatorFactory.
        AppLoaderFactory appLoader = new AppLoaderFactory(this.rendererSetProvider, AppComponent4.networkModuleOf(component), this.mediaCache, this.bridgeHelper, this.uiProvider, this.timeProvider, AppComponent4.actionHolderOf(component), this.dispatcherProvider, pipeline, this.gateway, this.bidderListProvider);

        AuctionClientFactory auctionClient = new AuctionClientFactory(AppComponent4.appModuleOf(component), appLoader, this.lifecycleProvider, this.consentHolder, AppComponent4.actionHolderOf(component));

        // Part of the auction chain that starts at AuctionClientFactory. auctionRunnerProvider
        // feeds mediationProvider here and bannerSizeProvider near the end.
        this.auctionRunnerProvider = SingletonProviders.wrap(new AuctionRunnerFactory(auctionClient, AppComponent4.actionHolderOf(component), 5));

        this.mediationProvider = SingletonProviders.wrap(new UiFactory(this.auctionRunnerProvider, executor, 3));

        // Five single and two collection providers. mediationProvider, listed last, is the only
        // entry that depends on the auction chain.
        ProviderSetBuilder mediationBuilder = ProviderSet.builder(5, 2);
        mediationBuilder.addProvider(this.eventTracker);
        mediationBuilder.addProvider(this.sessionProvider);
        mediationBuilder.addProvider(this.bannerProvider);
        mediationBuilder.addCollectionProvider(this.impressionTracker);
        mediationBuilder.addCollectionProvider(this.sessionRegistry);
        mediationBuilder.addProvider(this.mediaLoader);
        mediationBuilder.addProvider(this.mediationProvider);
        ProviderSet mediationSet = mediationBuilder.build();

        // Pairs the BannerModule parameter, not the field, with the mediation set. renderPool()
        // resolves this provider.
        this.renderPoolProvider = SingletonProviders.wrap(new RenderPoolFactory(bannerProvider, mediationSet, 1));

        SharedFlowFactory sharedFlow = new SharedFlowFactory(httpClient);
        this.networkCheckProvider = SingletonProviders.wrap(SetHelper.networkCheck);

        Provider registry = this.rendererRegistryProvider;

        // Needs renderStateHolder, the web view, the network check and the shared flow.
        // rendererSelector and adSlotLoader consume it.
        this.adLoaderProvider = SingletonProviders.wrap(new AdLoaderFactory(registry, AppComponent4.networkModuleOf(component),
            this.renderStateHolder, AppComponent4.layoutInfoOf(component), this.webViewProvider,
            sharedFlow, this.networkCheckProvider,
            AppComponent4.requestQueueOf(component), AppComponent4.timerOf(component)));

        // contextFactory, configFactory and nativeFactory are shared by the recursive renderer and
        // by fallbackProvider, so both receive the same instances.
        RequestContextFactory contextFactory = new RequestContextFactory(context);
        ConfigFactory configFactory = new ConfigFactory(httpClient);
        NativeFactory nativeFactory = new NativeFactory(bannerProvider);
        InstanceProvider contextInstance = AppComponent4.contextInstanceOf(component);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(contextInstance, contextFactory, configFactory, nativeFactory, registry, this.dispatchProvider);

        // Each renderer map binds a fixed string key to a factory through putFactory. The
        // recursive, external and first-party maps are later handed together to
        // RendererRouterFactory.
        ProviderMapBuilder recursiveBuilder = ProviderMap.builder(1);
        recursiveBuilder.putFactory("RecursiveRendererNative", recursiveRenderer);
        ProviderMap recursiveRenderers = recursiveBuilder.build();

        // Wraps this component while its constructor is still running. Final fields assigned below
        // this line stay null until they are reached, so code behind pageFactory, rtbDisk or
        // firstPartyBinding that read them before the constructor returns would find null.
        InstanceProvider componentInstance = InstanceProvider.of(this);
        Provider rendererOptions = AppComponent4.rendererOptionsOf(component);
        PageFactory pageFactory = new PageFactory(this.webViewProvider, componentInstance, rendererOptions, 4);

        Provider rendererSetSource = this.rendererSetProvider;
        // thirdPartyRenderer and rtbRenderer share rendererSetSource and the partner config but
        // differ in their last two inputs. The first takes the click handler and pageFactory, the
        // second rtbSignals and rtbDisk.
        ExternalRendererFactory thirdPartyRenderer = new ExternalRendererFactory(rendererSetSource, AppComponent4.partnerConfigOf(component), AppComponent4.clickHandlerOf(component), pageFactory);

        RtbSignalsFactory rtbSignals = new RtbSignalsFactory(this.bidProvider, AppComponent4.adapterRegistryOf(component));

        DiskFactory rtbDisk = new DiskFactory(this.webViewProvider, componentInstance, AppComponent4.networkModuleOf(component), 1);

        ExternalRendererFactory rtbRenderer = new ExternalRendererFactory(rendererSetSource, AppComponent4.partnerConfigOf(component), rtbSignals, rtbDisk);

        ProviderMapBuilder externalBuilder = ProviderMap.builder(2);
        externalBuilder.putFactory("ThirdPartyRenderer", thirdPartyRenderer);
        externalBuilder.putFactory("RtbRendererNative", rtbRenderer);
        ProviderMap externalRenderers = externalBuilder.build();

        // nativeRendererProvider builds on nativeProvider, and its only consumer is
        // FirstPartyRendererFactory.
        this.nativeProvider = OnceProviders.wrap(new SettingsFactory(AppComponent4.appModuleOf(component), 0));

        Provider nativeRenderer = this.nativeRendererProvider = OnceProviders.wrap(new SdkInfoFactory(this.nativeProvider, AppComponent4.requestQueueOf(component), executor, 2));

        // geoProvider is used only by adSignalsProvider.
        this.geoProvider = SingletonProviders.wrap(new JsSchedulerFactory(AppComponent4.appModuleOf(component), AppComponent4.clientInfoOf(component), AppComponent4.webViewSettingsOf(component), this.configProvider, 0));

        CookieSetterFactory viewTrackerSetter = new CookieSetterFactory(AppComponent4.viewTrackerOf(component), 3);

        Provider request = this.requestProvider;
        // Must be created before adRendererProvider and firstParty, which both take it.
        Provider adSignals = this.adSignalsProvider = SingletonProviders.wrap(new AdSignalsFactory(TrackingModule.signals, this.webViewProvider,
            AppComponent4.timerOf(component), this.geoProvider, AppComponent4.networkModuleOf(component), AppComponent4.packageInfoOf(component),
            request, viewTrackerSetter, AppComponent4.deviceStateOf(component), 1));

        // Shared by adRenderer, firstParty and firstPartyBinding.
        Provider crashReporter = this.crashReporterProvider = SingletonProviders.wrap(SetHelper.crashReporter);

        GatewayFactory rendererGateway = this.gateway;
        Provider adRenderer = this.adRendererProvider = SingletonProviders.wrap(new AdRendererFactory(rendererGateway, AppComponent4.rendererOptionsOf(component),
            adSignals, this.webViewProvider, AppComponent4.sessionTokenOf(component), AppComponent4.appOpenStateOf(component),
            AppComponent4.pingQueueOf(component), AppComponent4.eventLoggerOf(component), crashReporter));

        // Takes sixteen inputs. program is built from firstParty, and programLoader from both, so
        // these three must be created in this order.
        FirstPartyRendererFactory firstParty = new FirstPartyRendererFactory(this.webViewProvider, nativeRenderer,
            AppComponent4.timerOf(component), AppComponent4.networkModuleOf(component), AppComponent4.packageInfoOf(component),
            request, rendererGateway, adRenderer, adSignals,
            AppComponent4.clientInfoOf(component), AppComponent4.sessionTokenOf(component), AppComponent4.appOpenStateOf(component),
            AppComponent4.pingQueueOf(component), AppComponent4.eventLoggerOf(component), crashReporter,
            AppComponent4.deviceStateOf(component));
        RendererProgramFactory program = new RendererProgramFactory(firstParty);
        ProgramLoaderFactory programLoader = new ProgramLoaderFactory(firstParty, program);
        // Receives componentInstance and the parent's adChoices. It is the only entry of the
        // FirstPartyRenderer map.
        RendererBindingFactory firstPartyBinding = new RendererBindingFactory(componentInstance, executor, programLoader, AppComponent4.adChoicesOf(component), crashReporter, 2);

        ProviderMapBuilder firstPartyBuilder = ProviderMap.builder(1);
        firstPartyBuilder.putFactory("FirstPartyRenderer", firstPartyBinding);
        ProviderMap firstPartyRenderers = firstPartyBuilder.build();

        // Reuses the configFactory, nativeFactory and contextFactory instances made for the
        // recursive renderer.
        this.fallbackProvider = SingletonProviders.wrap(new InterceptorFactory(AppComponent4.contextInstanceOf(component), configFactory, nativeFactory, contextFactory, AppComponent4.viewTrackerOf(component), registry, 0));

        // Combines the three renderer maps, fallbackProvider and contextWrapper. The local
        // rendererRouterSource goes to rendererSelector and adSlotLoader.
        Provider rendererRouterSource = this.rendererRouter = SingletonProviders.wrap(new RendererRouterFactory(recursiveRenderers, externalRenderers,
            firstPartyRenderers,
            this.fallbackProvider,
            this.contextWrapper));

        RendererSelectorFactory rendererSelector = new RendererSelectorFactory(AppComponent4.clientInfoOf(component), rendererRouterSource, registry, this.adLoaderProvider);

        // Draws on registry, renderPoolProvider, adLoaderProvider, the router and
        // rendererSelector, so all of these must come first. Its only consumer is
        // AdMediatorFactory.
        AdSlotLoaderFactory adSlotLoader = new AdSlotLoaderFactory(AppComponent4.appModuleOf(component), this.rendererSetProvider, registry,
            this.renderPoolProvider, this.adLoaderProvider, AppComponent4.pingQueueOf(component), rendererRouterSource,
            AppComponent4.clientInfoOf(component), this.dispatchProvider, this.configProvider, rendererSelector);

        Provider adViewSource = this.adViewProvider;
        ViewAdapterFactory viewAdapter = new ViewAdapterFactory(coreHelper, adViewSource, 0);
        // Builds on tokenProvider. Together with viewAdapter it forms the two-entry set behind
        // adServiceProvider.
        this.adSlotProvider = SingletonProviders.wrap(new VideoFactory(this.tokenProvider, executor, 4));

        ProviderSetBuilder adServiceBuilder = ProviderSet.builder(2, 0);
        adServiceBuilder.addProvider(viewAdapter);
        adServiceBuilder.addProvider(this.adSlotProvider);
        ProviderSet adServices = adServiceBuilder.build();
        this.adServiceProvider = SingletonProviders.wrap(new ConfigSetterFactory(adServices, 3));

        // Wraps a literal null and is passed to AdMediatorFactory right after adServiceProvider.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        NetworkContextFactory networkContext = new NetworkContextFactory(AppComponent4.appModuleOf(component));
        UserAgentFactory userAgent = new UserAgentFactory(AppComponent4.userAgentOf(component));
        // userAgent is shared by networkClient and carrier. networkClient is shared by
        // networkLoader and responseLoader.
        NetworkClientFactory networkClient = new NetworkClientFactory(AppComponent4.appModuleOf(component), AppComponent4.playServicesOf(component), userAgent, AppComponent4.httpStackOf(component), AppComponent4.networkConfigOf(component));

        NetworkLoaderFactory networkLoader = new NetworkLoaderFactory(networkContext, networkClient, AppComponent4.networkConfigOf(component), AppComponent4.appModuleOf(component), AppComponent4.networkModuleOf(component));

        ResponseFactory response = new ResponseFactory(this.webViewProvider);
        ResponseLoaderFactory responseLoader = new ResponseLoaderFactory(response, networkClient);

        // The only entry, under the key "Network", of networkRequests, which signalLoader
        // consumes.
        NetworkRequestFactory networkRequest = new NetworkRequestFactory(AppComponent4.appModuleOf(component), this.gateway, responseLoader, executor, AppComponent4.clientInfoOf(component), this.lifecycleProvider, this.configProvider, 0);

        ProviderMapFactoryBuilder networkBuilder = ProviderMapFactory.builder();
        networkBuilder.put("Network", networkRequest);
        ProviderMapFactory networkRequests = networkBuilder.build();

        WebViewFactory adViewCookies = new WebViewFactory(coreHelper, this.adViewProvider, 1);
        this.audioProvider = SingletonProviders.wrap(new CookieFactory(this.tokenProvider, executor, 7));

        // Must precede deviceIdProvider, which takes it together with the TrackingModule
        // parameter.
        this.consentStateProvider = SingletonProviders.wrap(new ConsentStateFactory(AppComponent4.appModuleOf(component), this.gateway, AppComponent4.networkModuleOf(component), AppComponent4.actionHolderOf(component), AppComponent4.readinessOf(component), AppComponent4.networkConfigOf(component), 0));
        this.deviceIdProvider = SingletonProviders.wrap(new DeviceIdFactory(helper, this.consentStateProvider, 1));

        this.pageStateProvider = SingletonProviders.wrap(new EventFactory(this.trackerProvider, executor, this.contextProvider, 2));

        ScreenStateFactory screenState = new ScreenStateFactory(monitorProvider, this.settingsProvider);
        InspectorFactory inspector = new InspectorFactory(bannerProvider, 1);
        LayoutFactory mediaLayout = new LayoutFactory(this.mediaProvider, executor, 4);

        RtbContextFactory rtbContext = new RtbContextFactory(AppComponent4.appModuleOf(component), AppComponent4.volumeOf(component));
        this.rtbProvider = SingletonProviders.wrap(new AdsFactory(rtbContext, executor, 5));

        // Six single providers plus screenState and inspector as collections, matching builder(6,
        // 2). signalSetFactory, which wraps this set, is shared by signalLoader and nativeWeb.
        ProviderSetBuilder signalBuilder = ProviderSet.builder(6, 2);
        signalBuilder.addProvider(adViewCookies);
        signalBuilder.addProvider(this.audioProvider);
        signalBuilder.addProvider(this.deviceIdProvider);
        signalBuilder.addProvider(this.pageStateProvider);
        signalBuilder.addCollectionProvider(screenState);
        signalBuilder.addCollectionProvider(inspector);
        signalBuilder.addProvider(mediaLayout);
        signalBuilder.addProvider(this.rtbProvider);
        ProviderSet signalSet = signalBuilder.build();

        SignalSetFactory signalSetFactory = new SignalSetFactory(signalSet);
        SignalLoaderFactory signalLoader = new SignalLoaderFactory(networkRequests, signalSetFactory);

        WebSettingsFactory webSettings = new WebSettingsFactory(AppComponent4.appModuleOf(component), AppComponent4.clientInfoOf(component));
        WebSettingsLoader webSettingsLoader = new WebSettingsLoader(webSettings);
        // webSettingsRenderer is used only by AdMediatorFactory.
        WebSettingsRendererFactory webSettingsRenderer = new WebSettingsRendererFactory(webSettingsLoader, rendererSetSource);

        QueryFactory query = new QueryFactory(AppComponent4.appModuleOf(component), AppComponent4.clientInfoOf(component));
        CarrierFactory carrier = new CarrierFactory(AppComponent4.appModuleOf(component), AppComponent4.connectionInfoOf(component), AppComponent4.carrierInfoOf(component), userAgent);
        QueryLoaderFactory queryLoader = new QueryLoaderFactory(query, carrier);

        // Combines signalSetFactory with the query and carrier loader. Its only consumer is
        // AdMediatorFactory.
        NativeWebFactory nativeWeb = new NativeWebFactory(signalSetFactory, queryLoader, rendererSetSource, this.gateway, AppComponent4.networkModuleOf(component), AppComponent4.networkConfigOf(component), this.configProvider, AppComponent4.appModuleOf(component));

        // The point where the main chains meet. It takes thirteen inputs, among them jsBridge,
        // adSlotLoader, appLoader, signalLoader and nativeWeb, so it is built after all of them.
        // adMediator() resolves it.
        this.adMediator = SingletonProviders.wrap(new AdMediatorFactory(this.rendererFactory, this.gateway, rendererSetSource,
            this.jsBridge, adSlotLoader, this.adServiceProvider, emptyInstance, networkLoader,
            appLoader, signalLoader, this.dispatchProvider, webSettingsRenderer, nativeWeb));

        // Each remaining field is built from monitorProvider with settingsSource, from the
        // BannerModule parameter, or from coreHelper with adViewSource; a few wrap tokenSource,
        // trackerProvider, bidderProvider or auctionRunnerProvider with executor. None of them is
        // read again in this constructor.
        Provider settingsSource = this.settingsProvider;
        this.sdkInfoProvider = new SdkInfoFactory(monitorProvider, settingsSource);
        this.jsonMapper = new JsonMapperFactory(bannerProvider, 0);
        this.logProvider = new LogFactory(coreHelper, adViewSource, 0);
        this.screenProvider = new ScreenFactory(monitorProvider, settingsSource);
        this.threadProvider = new FetchFactory(4, bannerProvider);
        this.localeProvider = new LocaleFactory(httpClient);
        this.eventTrackerHelper = new EventTrackerFactory(coreHelper, adViewSource, 0);
        Provider tokenSource = this.tokenProvider;
        this.bufferProvider = SingletonProviders.wrap(new NetworkFactory(tokenSource, executor, 4));
        this.batteryProvider = new SchedulerFactory(monitorProvider, settingsSource);
        this.vibrationProvider = new VibrationFactory(bannerProvider, 0);
        this.networkTypeProvider = new DeviceIdFactory(coreHelper, adViewSource, 0);
        this.connectivityProvider = SingletonProviders.wrap(new AuctionRunnerFactory(tokenSource, executor, 3));
        this.displayProvider = new ContextFactory(monitorProvider, settingsSource);
        this.ipProvider = new IpFactory(2, bannerProvider);
        this.uaProvider = new JsonMapperFactory(bannerProvider, 1);
        this.mccProvider = new VibrationFactory(bannerProvider, 1);
        this.stringPool = new StringPoolFactory(1, bannerProvider);
        this.hashProvider = new HashFactory(bannerProvider, 1);
        this.fontProvider = SingletonProviders.wrap(new DispatchFactory(coreHelper, adViewSource, 0));
        this.viewportProvider = SingletonProviders.wrap(new OptOutFactory(this.bidderProvider, 2));
        this.sensorProvider = SingletonProviders.wrap(new SensorFactory(tokenSource, executor, 3));
        this.memoryProvider = SingletonProviders.wrap(new MediatorFactory(this.trackerProvider, executor, this.contextProvider, 3));
        this.diskProvider = new DiskFactory(monitorProvider, settingsSource);
        this.counterProvider = new BrowserSetterFactory(5, bannerProvider);
        this.inspectorProvider = new InspectorFactory(bannerProvider, 0);
        this.bannerSizeProvider = SingletonProviders.wrap(new BannerSizeFactory(this.auctionRunnerProvider, executor, 4));

        // header and slot exist only as the two collection entries of gameSet. They are separate
        // instances from slotProvider and headerProvider below, which are built with other
        // arguments.
        HeaderFactory header = new HeaderFactory(monitorProvider, settingsSource);
        SlotFactory slot = new SlotFactory(bannerProvider, 1);
        ProviderSetBuilder gameBuilder = ProviderSet.builder(0, 2);
        gameBuilder.addCollectionProvider(header);
        gameBuilder.addCollectionProvider(slot);
        ProviderSet gameSet = gameBuilder.build();
        this.gameProvider = SingletonProviders.wrap(new ParserFactory(gameSet, 0));

        this.slotProvider = new SlotFactory(bannerProvider, 0);
        this.noopProvider = new NoopFactory();
        this.headerProvider = new StringPoolFactory(0, bannerProvider);
        this.pixelProvider = new PixelFactory(bannerProvider);
        this.dataBufferProvider = new DataBufferFactory(0, bannerProvider);
        this.versionProvider = new CookieFactory(this.mediaProvider, executor, 9);
        this.cacheHolder = new SessionRegistryFactory(1, bannerProvider);

        // state is the single collection entry of stateSet, which feeds stateProvider, the last
        // final field assigned.
        StateFactory state = new StateFactory(0, bannerProvider);
        ProviderSetBuilder stateBuilder = ProviderSet.builder(0, 1);
        stateBuilder.addCollectionProvider(state);
        ProviderSet stateSet = stateBuilder.build();
        this.stateProvider = SingletonProviders.wrap(new PageCacheFactory(stateSet, 2));
    }

    /**
     * Resolves the provider on each call and casts the Object it returns. A value of another type
     * would throw ClassCastException here.
     */
    @Override
    public final AdMediator adMediator() {
        Object obj = this.adMediator.get();
        return (AdMediator) obj;
    }

    /**
     * Same pattern as adMediator(), applied to the render pool provider built from the mediation
     * set.
     */
    @Override
    public final RenderPool renderPool() {
        Object obj = this.renderPoolProvider.get();
        return (RenderPool) obj;
    }

    /**
     * Builds a new ProviderGraph on every call and caches nothing. Each graph shares this
     * component's module and self but carries the given marker, event and state.
     */
    @Override
    public final ProviderGraph providerGraph(AdMarker marker, AdEvent event, AdState state) {
        return new ProviderGraph(this.module, this.self, marker, event, state);
    }

    /**
     * Works like providerGraph, but takes RenderOptions in place of AdState and returns a new
     * ServiceGraph.
     */
    @Override
    public final ServiceGraph serviceGraph(AdMarker marker, AdEvent event, RenderOptions options) {
        return new ServiceGraph(this.module, this.self, marker, event, options);
    }
}
