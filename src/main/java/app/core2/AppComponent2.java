/*
 * Builds the dependency graph for one configuration and hands out its renderer, its loader and new
 * sessions. The constructor creates every provider and factory in dependency order and stores most
 * of them in public fields. Its inputs come from the parent AppComponent4 (executors, app context,
 * shared stores), from the constructor arguments, and from static sources such as TaskSource,
 * Registry and Registry2. Related providers are gathered into lists and string-keyed maps that
 * feed larger factories: a component list for MediaPipeline, a loader set for AdLoaderFactory, and
 * command maps, a renderer map and a source registry for SessionFactory. After construction,
 * getRenderer reads sessionFactory, getLoader reads adLoaderProvider, and createSession passes the
 * parent and this component to each new Session.
 */
package app.core2;

import clock.ClockSource;
import collect.ListBuilder;
import events.EventDefaults;
import events.EventSource;
import measurement.MeasurementFactory;
import render.AuthFactory;
import render.RenderParams;
import settings.SettingsDefaults;
import source.FactorySource;
import app.core2.TaskSource;

/** Dependency component that wires the providers for one configuration and creates {@link Session} sub-components. */
public final class AppComponent2 extends BaseComponent {

  /**
   * Set by a field initializer, so it already refers to this instance before the constructor body
   * runs; createSession passes it to every Session it builds.
   */
  public final AppComponent2 self = this;
  /**
   * Source of the shared executors, app context, version info and stores that the constructor
   * reads, and the first argument handed to every Session.
   */
  public final AppComponent4 parent;
  /**
   * Passed to many config-based factories below, often in pairs that differ only in a small
   * integer argument, for example Dispatcher(0, config) and Dispatcher(1, config).
   */
  public final ConfigHolder config;
  /**
   * The fields from here up to jobProvider are public and non-final. Each one is read during
   * construction and passed by value into later constructors, so reassigning a field afterwards
   * does not reach objects that were already built with the old instance.
   */
  public Provider clockProvider;
  public EventHub eventHub;
  public BridgeFactory bridgeFactory;
  public Provider settingsProvider;
  public Provider networkProvider;
  public LifecycleRef lifecycleRef;
  public Provider requestProvider;
  public Provider schedulerProvider;
  public ContextHolder contextHolder;
  public Provider storeProvider;
  public Provider loaderProvider;
  public Provider cacheProvider;
  public Provider tokenProvider;
  public Provider timerProvider;
  public Provider parserProvider;
  public Provider headerProvider;
  public JobQueue jobQueue;
  public Dispatcher dispatcher;
  public Provider pollerProvider;
  public BannerHolder bannerHolder;
  public Provider signalsProvider;
  public Provider rendererProvider;
  public Provider dispatchProvider;
  public Provider requestSetProvider;
  public Provider paramProvider;
  public Provider boundsProvider;
  public ObjectFactory pairBuilder;
  public Provider viewModelProvider;
  public LocaleSource localeSource;
  public Provider pipelineProvider;
  public Provider hostProvider;
  public Provider appContextProvider;
  public AdapterHolder adapterHolder;
  public Provider loaderFactoryProvider;
  public Provider cookieProvider;
  public FlagHolder flagHolder;
  public Provider mapperProvider;
  public Provider mainProvider;
  public ListenerHolder listenerHolder;
  public SessionRunner sessionRunner;
  public SessionHelper sessionHelper;
  public Resolver bridgeCache;
  public ObjectFactory pairStore;
  public TrackerFactory trackerHolder;
  public Resolver resourceCache;
  public MediaHolder mediaHolder;
  public SinkFactory sinkHolder;
  public EventSink eventBus;
  public StatsFactory statsHolder;
  public StoreFactory timeoutHolder;
  public RouterFactory routerHolder;
  public HolderFactory threadHolder;
  public Provider idHolder;
  public RequestFactory flagRegistry;
  public TrackerFactory adsProvider;
  public NavigatorFactory navigatorHolder;
  public QueueFactory queueHolder;
  public RequestSetFactory bannerFactory;
  public StoreFactory textProvider;
  public SinkFactory trafficHolder;
  public FlagHolder formatHolder;
  public Provider timeHolder;
  public RegionFactory regionHolder;
  public RequestFactory consentHolder;
  public SortFactory sortHolder;
  public EventSink auditHolder;
  public BatchFactory batchHolder;
  public BannerHolder bufferHolder;
  public WorkQueueFactory workQueueHolder;
  public FlagHolder eventFlagHolder;
  public CacheFactory cacheHolder;
  public IntentFactory intentHolder;
  public AccountFactory accountHolder;
  public TextFactory textHolder;
  public TimeFactory pathHolder;
  public ViewportHolder viewportHolder;
  public PixelFactory pixelHolder;
  public ListFactory componentList;
  public Provider gateProvider;
  public MediaPipeline mediaPipeline;
  public Provider ruleProvider;
  public Provider ruleStoreProvider;
  public Provider ruleSetProvider;
  public ContentController contentController;
  public Provider jobProvider;
  /**
   * The fields from here on are final, so Java requires the constructor to assign each of them
   * exactly once. Several are only stored and never read again inside this class.
   */
  public final Provider resultProvider;
  public final Provider adLoaderProvider;
  public final Provider urlOptOutProvider;
  public final Provider privacyConsentProvider;
  public final Provider rewardProvider;
  public final Provider rendererRegistry;
  public final Provider signalMapperProvider;
  public final Provider analyticsProvider;
  public final Provider sessionProvider;
  public final Provider authProvider;
  public final Provider rendererMapProvider;
  public final Provider adapterProvider;
  public final Provider settingsSource;
  public final Provider networkSourceProvider;
  public final Provider reportProvider;
  public final Provider renderProvider;
  public final Provider fetchProvider;
  public final Provider connectivityProvider;
  public final Provider sessionFactory;
  public final DispatchHolder dispatchHolder;
  public final ContextBridge contextBridge;
  public final UiFactory uiProvider;
  public final PipelineHolder pipelineHolder;
  public final WorkFactory workHolder;
  public final Provider defaultsProvider;
  public final DefaultsFactory defaultsHolder;
  public final HandlerBinding handlerBinding;
  public final RenderFactory renderHolder;
  public final Provider resultHolder;
  public final TimerFactory timerHolder;
  public final ViewBuilder viewBuilder;
  public final ContextBridge secondaryBridge;
  public final EventHub sourceHub;
  public final Provider requestHolder;
  public final RequestSetFactory feedHolder;
  public final ReaderFactory readerHolder;
  public final ReaderFactory secondaryReader;
  public final StreamFactory streamHolder;
  public final WriterFactory writerHolder;
  public final Provider rewardHolder;
  public final Provider queueProvider;
  public final Provider latchProvider;
  public final Provider intentProvider;
  public final ControlHolder controlHolder;
  public final TimeFactory configTimeHolder;
  public final ConfigFactory configFactory;
  public final Provider feedProvider;
  public final Provider fileProvider;
  public final FileFactory fileHolder;
  public final EmptyFactory emptyFactory;
  public final StreamFactory secondaryStream;
  public final Provider limitProvider;
  public final Dispatcher secondaryDispatcher;
  public final WriterFactory secondaryWriter;

  /**
   * Wires the whole graph in one pass. Each value must be assigned before any later constructor
   * receives it, because a field read before its assignment is still null and would be handed on
   * as null. secondaryEventSource feeds only eventHub, while eventSource feeds the source, UI,
   * render, hub and reward factories near the end. environmentSource and callbackSource go through
   * LifecycleRef.ofNullable, so either one may be null.
   */
  public AppComponent2(
      AppComponent4 parent,
      EventSource eventSource,
      EventSource secondaryEventSource,
      ClockSource clockSource,
      Registry registry,
      ConfigHolder config,
      HandlerSource handlerSource,
      FactorySource factorySource,
      Decoder decoder,
      EnvironmentSource environmentSource,
      CallbackSource callbackSource) {

    // Both fields are set before anything else. Later lines read parent and config through the
    // parameters, but any object that later looks at this component through selfRef sees them
    // already assigned.
    this.parent = parent;
    this.config = config;
    // Read from the parent once and reused as a local by dozens of the factories below.
    AppContextModule appContext = parent.appContext;
    // The chained assignment stores the provider in the field and in a local, so later lines reuse
    // the same instance without reading the mutable field again.
    Provider clockProvider = this.clockProvider = ProviderUtil.cached(new ClockFactory(appContext, parent.versionInfo, 5));
    this.eventHub = new EventHub(secondaryEventSource, clockProvider, 2);
    this.bridgeFactory = new BridgeFactory(appContext);
    // A single settingsProvider instance is shared by networkProvider, tokenProvider, auditHolder
    // and contentController, so all four see the same settings.
    Provider settingsProvider = ProviderUtil.cached(SettingsDefaults.factory);
    this.settingsProvider = settingsProvider;
    // networkProvider is later shared by requestProvider, signalMapFactory and authProvider. It
    // has to exist before requestProvider, which wraps it.
    this.networkProvider = ProviderUtil.cached(new NetworkFactory(appContext, this.bridgeFactory, parent.backgroundExecutor, Registry2.timeout, settingsProvider));
    // environmentSource may be null here. ofNullable wraps it either way, and the resulting
    // lifecycleRef goes to requestProvider and timeoutHolder.
    LifecycleRef environmentRef = this.lifecycleRef = LifecycleRef.ofNullable(environmentSource);
    Provider requestProvider = this.requestProvider = ProviderUtil.cached(new RequestFactory(this.networkProvider, environmentRef, 5));
    // This one executor from TaskSource is passed to most of the factories below, so a large share
    // of the graph runs its work through the same instance.
    ExecutorSource executor = TaskSource.executor;
    this.schedulerProvider = ProviderUtil.cached(new FlagHolder(requestProvider, executor, 3));
    ContextHolder contextHolder = new ContextHolder(handlerSource);
    this.contextHolder = contextHolder;
    Provider storeProvider = ProviderUtil.cached(new StoreFactory(contextHolder, 7));
    this.storeProvider = storeProvider;
    // This shared signalSource is used by the loader, signalSet, regionHolder, batchHolder,
    // workQueueHolder and consentFactory.
    SignalSource signalSource = Registry.signalSource;
    // Takes parent.clockProvider rather than the clockProvider built above. cacheProvider on the
    // next line does the same, so the two clock providers serve different consumers.
    Provider loaderProvider = this.loaderProvider = ProviderUtil.cached(new LoaderFactory(parent.clockProvider, parent.versionInfo, contextHolder, storeProvider, signalSource, 0));
    this.cacheProvider = ProviderUtil.cached(new Resolver(loaderProvider, parent.clockProvider, 4));
    Provider tokenProvider = this.tokenProvider = ProviderUtil.cached(new TokenFactory(settingsProvider, 4));
    Provider timerProvider = this.timerProvider = ProviderUtil.cached(new TimerFactory(tokenProvider, parent.packageInfoProvider, parent.versionInfo, 1));
    this.parserProvider = ProviderUtil.cached(new ParserFactory(this.cacheProvider, executor, timerProvider, 2));
    Provider headerProvider = this.headerProvider = ProviderUtil.cached(new HeaderFactory(parent.sharedPrefsProvider, parent.appContextInstance));
    this.jobQueue = new JobQueue(registry, headerProvider);
    // The leading 0 sets it apart from secondaryDispatcher, which is built from the same config
    // with 1. Only this one goes into the loader set.
    this.dispatcher = new Dispatcher(0, config);
    Provider pollerProvider = this.pollerProvider = ProviderUtil.cached(new ObjectFactory(parent.sdkVersionProvider, contextHolder, storeProvider, 2));
    this.bannerHolder = new BannerHolder(pollerProvider, executor, 2);
    this.signalsProvider = ProviderUtil.cached(Registry2.signals);
    this.rendererProvider = ProviderUtil.cached(Registry.renderer);
    // The map builder is sized for exactly the two SignalKind entries put into it.
    // SignalMapFactory then pairs the map with networkProvider, and the result is wrapped for
    // dispatchProvider.
    MapBuilder signalMapBuilder = MapFactory.builder(2);
    signalMapBuilder.put(SignalKind.SIGNALS, this.signalsProvider);
    signalMapBuilder.put(SignalKind.RENDERER, this.rendererProvider);
    MapFactory signalMap = signalMapBuilder.build();
    SignalMapFactory signalMapFactory = new SignalMapFactory(this.networkProvider, signalMap);
    this.dispatchProvider = ProviderUtil.cached(new Resolver(executor, signalMapFactory, 3));

    // Throughout this constructor, the two builder arguments match the number of addProvider and
    // addCollectionProvider calls that follow. Here that is 2 single entries and 0 collections.
    // Keep the arguments in step with the calls whenever an entry is added or removed.
    ListBuilder requestSetBuilder = ListFactory.builder(2, 0);
    requestSetBuilder.addProvider(SignalSets.request);
    requestSetBuilder.addProvider(EventDefaults.request);
    ListFactory requestSet = requestSetBuilder.build();
    Provider requestSetProvider = this.requestSetProvider = ProviderUtil.cached(new RequestSetFactory(this.loaderProvider, requestSet, parent.scheduledExecutorProvider, 1));

    // A one-entry list (1 single, 0 collections). ParamFactory combines it with tokenProvider, and
    // boundsProvider then needs both requestSetProvider and paramProvider.
    ListBuilder paramSetBuilder = ListFactory.builder(1, 0);
    paramSetBuilder.addProvider(SignalSets.param);
    ListFactory paramSet = paramSetBuilder.build();
    Provider paramProvider = this.paramProvider = ProviderUtil.cached(new ParamFactory(paramSet, this.tokenProvider, 2));
    this.boundsProvider = ProviderUtil.cached(new BoundsFactory(requestSetProvider, executor, paramProvider, 3));
    // Built from the same registry and headerProvider pair as several later objects, such as
    // jobQueue, sourceConfig and dispatchHolder. Here it is added to the host set as a collection
    // entry.
    this.pairBuilder = new ObjectFactory(registry, this.headerProvider);

    Provider viewModelProvider = this.viewModelProvider = ProviderUtil.cached(androidx.lifecycle.d0_2.M);
    // Chain: localeProvider feeds localeSource, which feeds localeFactory, which feeds
    // viewModelFactory, which feeds pipelineProvider. localeSource is kept in a field because
    // JobFactory also needs it later.
    LocaleProvider localeProvider = new LocaleProvider(appContext);
    LocaleSource localeSource = this.localeSource = new LocaleSource(localeProvider, parent.deviceInfoProvider);
    LocaleFactory localeFactory = new LocaleFactory(localeSource, parent.uiExecutor);
    ViewModelFactory viewModelFactory = new ViewModelFactory(viewModelProvider, localeFactory);
    this.pipelineProvider = ProviderUtil.cached(new RequestFactory(viewModelFactory, executor, 7));

    // Builder(2, 2) takes two collection entries (dispatchProvider and pairBuilder) and two single
    // entries (boundsProvider and pipelineProvider). ComponentSet wraps the list, and the
    // resulting hostProvider is passed on to cookieProvider, contentController, every renderer
    // factory, rendererFactory, windowSignals, signalCollector and sessionFactory.
    ListBuilder hostSetBuilder = ListFactory.builder(2, 2);
    hostSetBuilder.addCollectionProvider(this.dispatchProvider);
    hostSetBuilder.addProvider(this.boundsProvider);
    hostSetBuilder.addCollectionProvider(this.pairBuilder);
    hostSetBuilder.addProvider(this.pipelineProvider);
    ListFactory hostSet = hostSetBuilder.build();
    ComponentSet componentSet = new ComponentSet(hostSet);
    this.hostProvider = ProviderUtil.cached(new JobQueue(executor, parent.requestExecutorProvider, componentSet, 4));

    // appContextProvider is shared by adapterHolder, loaderFactoryProvider, cookieProvider,
    // resourceCache, regionHolder, workQueueHolder, the renderer factories, analyticsProvider and
    // appInfo.
    Provider appContextProvider = ProviderUtil.cached(new AppContextFactory(handlerSource, appContext, 3));
    this.appContextProvider = appContextProvider;
    AdapterHolder adapterHolder = this.adapterHolder = new AdapterHolder(appContextProvider);
    this.loaderFactoryProvider = ProviderUtil.cached(new HolderFactory(appContextProvider, adapterHolder, 2));
    this.cookieProvider = ProviderUtil.cached(new BannerHolder(this.hostProvider, appContextProvider, 3));
    // flagHolder has to be built before the component list, which takes it as that list's only
    // collection entry.
    WorkFactory workFactory = new WorkFactory(2, executor);
    this.flagHolder = new FlagHolder(workFactory, parent.requestExecutorProvider, 5);

    // Chain: mapperProvider feeds mainProvider, which feeds listenerHolder. mainProvider is also
    // reused at the end of the constructor by sourceFactory, eventContextSource, uiProvider,
    // renderHolder, sourceHub and rewardHolder.
    Provider mapperProvider = this.mapperProvider = ProviderUtil.cached(new ObjectFactory(parent.scheduledExecutorProvider, parent.versionInfo, this.contextHolder, 0));
    Provider mainProvider = ProviderUtil.cached(new HolderFactory(parent.scheduledExecutorProvider, mapperProvider, 0));
    this.mainProvider = mainProvider;
    ListenerHolder listenerHolder = this.listenerHolder = new ListenerHolder(mainProvider);
    // sessionRunner combines the listener chain with this component's clock, context and loader
    // and the parent's client and tracker. It becomes one of the 37 single entries of
    // componentList.
    this.sessionRunner = new SessionRunner(appContext, listenerHolder, parent.clientProvider, mainProvider, this.clockProvider, this.contextHolder, this.loaderProvider, parent.trackerProvider);
    this.sessionHelper = new SessionHelper(parent.cookieManagerProvider, this.contextHolder, appContext, parent.storageProvider, 3);
    this.bridgeCache = new Resolver(parent.scheduledExecutorProvider, this.contextHolder, 7);

    // A one-entry list holding signalSource, shared by pairStore and mediaHolder.
    ListBuilder signalSetBuilder = ListFactory.builder(1, 0);
    signalSetBuilder.addProvider(signalSource);
    ListFactory signalSet = signalSetBuilder.build();
    // The objects built from here on exist mainly to be added to componentList, in the same order
    // as they are constructed. A few are also used elsewhere: idHolder feeds flagRegistry,
    // timeHolder feeds regionHolder and interstitialParams, and viewportHolder feeds pixelHolder
    // and topicsSetting.
    this.pairStore = new ObjectFactory(executor, appContext, signalSet, 4);
    this.trackerHolder = new TrackerFactory(executor, parent.settingsStoreProvider, parent.userAgentProvider, parent.storeInfoProvider, 2);
    this.resourceCache = new Resolver(appContextProvider, executor, 8);
    this.mediaHolder = new MediaHolder(signalSet, 2);
    ContextHelper contextHelper = new ContextHelper(handlerSource);
    this.sinkHolder = new SinkFactory(contextHelper, 7);
    this.eventBus = new EventSink(appContext, executor, 10);
    this.statsHolder = new StatsFactory(this.adapterHolder, this.loaderFactoryProvider, appContext, 3);
    this.timeoutHolder = new StoreFactory(this.lifecycleRef, 9);
    this.routerHolder = new RouterFactory(executor, this.contextHolder, parent.backgroundExecutor, parent.versionInfo, 1);
    this.threadHolder = new HolderFactory(executor, appContext, 4);
    // Wrapped and kept in a field because flagRegistry on the next line is built from it.
    Provider idHolder = this.idHolder = ProviderUtil.cached(new RequestSetFactory(parent.consentStoreProvider, appContext, executor, 2));
    this.flagRegistry = new RequestFactory(idHolder, executor, 8);
    this.adsProvider = new TrackerFactory(executor, appContext, parent.backgroundExecutor, parent.networkModule, 3);
    this.navigatorHolder = new NavigatorFactory(executor, appContext, 6);
    this.queueHolder = new QueueFactory(executor, 6);
    this.bannerFactory = new RequestSetFactory(parent.connectivityProvider, executor, appContext, 3);
    this.textProvider = new StoreFactory(executor, 8);
    this.trafficHolder = new SinkFactory(parent.browserProvider, 6);
    this.formatHolder = new FlagHolder(executor, parent.storageProvider, 4);
    // timeHolder has two consumers, regionHolder here and InterstitialParams later, so it is
    // wrapped once and the same instance is shared.
    Provider timeHolder = this.timeHolder = ProviderUtil.cached(new TimeFactory(3, parent.settingsStoreProvider));
    this.regionHolder = new RegionFactory(parent.requestExecutorProvider, signalSource, parent.locationProvider, appContextProvider, this.contextHolder, timeHolder, parent.settingsStoreProvider, parent.audioProvider);
    this.consentHolder = new RequestFactory(executor, appContext, 9);
    // callbackSource may be null and is wrapped the same way as environmentSource. This reference
    // feeds only sortHolder.
    LifecycleRef callbackRef = LifecycleRef.ofNullable(callbackSource);
    this.sortHolder = new SortFactory(callbackRef, 4);
    this.auditHolder = new EventSink(this.settingsProvider, this.storeProvider, 11);
    this.batchHolder = new BatchFactory(parent.signalProvider, this.contextHolder, signalSource);
    this.bufferHolder = new BannerHolder(executor, parent.sdkVersionProvider, 4);
    this.workQueueHolder = new WorkQueueFactory(executor, parent.requestExecutorProvider, signalSource, appContextProvider, this.contextHolder, parent.appContextInstance, 2);
    this.eventFlagHolder = new FlagHolder(executor, this.contextHolder, 6);
    this.cacheHolder = new CacheFactory(appContext, parent.storageProvider, parent.requestExecutorProvider, executor, 0);
    this.intentHolder = new IntentFactory(executor, this.contextHolder, parent.windowProvider, 4);
    this.accountHolder = new AccountFactory(appContext, 4);
    this.textHolder = new TextFactory(appContext, executor, this.contextHolder, parent.backgroundExecutor, 2);
    this.pathHolder = new TimeFactory(4, executor);
    ViewportHolder viewportHolder = this.viewportHolder = new ViewportHolder(appContext);
    this.pixelHolder = new PixelFactory(parent.uiExecutor, appContext, parent.requestExecutorProvider, viewportHolder, this.contextHolder);

    // Builder(37, 1): flagHolder is the one collection entry, and the 37 addProvider calls below
    // are the single entries. Two of those entries, cookieManagerProvider and topicsProvider, come
    // from the parent rather than from this component. Adding or removing an entry means changing
    // the 37.
    ListBuilder componentBuilder = ListFactory.builder(37, 1);
    componentBuilder.addCollectionProvider(this.flagHolder);
    componentBuilder.addProvider(this.sessionRunner);
    componentBuilder.addProvider(this.sessionHelper);
    componentBuilder.addProvider(this.bridgeCache);
    componentBuilder.addProvider(this.pairStore);
    componentBuilder.addProvider(this.trackerHolder);
    componentBuilder.addProvider(this.resourceCache);
    componentBuilder.addProvider(this.mediaHolder);
    componentBuilder.addProvider(this.sinkHolder);
    componentBuilder.addProvider(this.eventBus);
    componentBuilder.addProvider(this.statsHolder);
    componentBuilder.addProvider(this.timeoutHolder);
    componentBuilder.addProvider(this.routerHolder);
    componentBuilder.addProvider(this.threadHolder);
    componentBuilder.addProvider(this.flagRegistry);
    componentBuilder.addProvider(this.adsProvider);
    componentBuilder.addProvider(parent.cookieManagerProvider);
    componentBuilder.addProvider(this.navigatorHolder);
    componentBuilder.addProvider(parent.topicsProvider);
    componentBuilder.addProvider(this.queueHolder);
    componentBuilder.addProvider(this.bannerFactory);
    componentBuilder.addProvider(this.textProvider);
    componentBuilder.addProvider(this.trafficHolder);
    componentBuilder.addProvider(this.formatHolder);
    componentBuilder.addProvider(this.regionHolder);
    componentBuilder.addProvider(this.consentHolder);
    componentBuilder.addProvider(this.sortHolder);
    componentBuilder.addProvider(this.auditHolder);
    componentBuilder.addProvider(this.batchHolder);
    componentBuilder.addProvider(this.bufferHolder);
    componentBuilder.addProvider(this.workQueueHolder);
    componentBuilder.addProvider(this.eventFlagHolder);
    componentBuilder.addProvider(this.cacheHolder);
    componentBuilder.addProvider(this.intentHolder);
    componentBuilder.addProvider(this.accountHolder);
    componentBuilder.addProvider(this.textHolder);
    componentBuilder.addProvider(this.pathHolder);
    componentBuilder.addProvider(this.pixelHolder);
    this.componentList = componentBuilder.build();

    // gateProvider is shared by mediaPipeline, consentFactory, sessionProvider, rendererFactory,
    // networkSource and signalCollector. It is built only after componentList, which mediaPipeline
    // receives together with it.
    Provider gateProvider = this.gateProvider = ProviderUtil.cached(new StoreFactory(parent.rendererExecutorProvider, 10));
    this.mediaPipeline = new MediaPipeline(appContext, this.componentList, gateProvider, parent.loggerProvider);
    // Chain: ruleProvider feeds ruleStoreProvider, which is the one collection entry of ruleSet
    // (builder(0, 1)), which feeds ruleSetProvider, which feeds contentController. ruleProvider is
    // also reused near the end by queueProvider.
    Provider ruleProvider = this.ruleProvider = ProviderUtil.cached(new RuleFactory(parent.scheduledExecutorProvider, parent.trackerProvider, this.contextHolder, this.storeProvider));
    this.ruleStoreProvider = ProviderUtil.cached(new StoreFactory(ruleProvider, 2));
    ListBuilder ruleSetBuilder = ListFactory.builder(0, 1);
    ruleSetBuilder.addCollectionProvider(this.ruleStoreProvider);
    ListFactory ruleSet = ruleSetBuilder.build();
    Provider ruleSetProvider = this.ruleSetProvider = ProviderUtil.cached(new WorkFactory(0, ruleSet));
    // ContentController takes eleven dependencies, including mediaPipeline and ruleSetProvider.
    // That is why it comes after both of them, and JobFactory on the next line depends on it in
    // turn.
    ContentController contentController = this.contentController = new ContentController(this.hostProvider, parent.backgroundExecutor, this.adapterHolder, this.bridgeFactory, this.loaderFactoryProvider, this.cookieProvider, parent.uiExecutor, this.settingsProvider, this.mediaPipeline, this.contextHolder, ruleSetProvider);
    JobFactory jobFactory = new JobFactory(appContext, contentController, this.viewModelProvider, this.localeSource, parent.uiExecutor);
    // jobProvider is the base for resultProvider, which joins the loader set, and for feedProvider
    // near the end of the constructor.
    Provider jobProvider = this.jobProvider = ProviderUtil.cached(new ResultFactory(jobFactory, parent.uiExecutor, 5));
    this.resultProvider = ProviderUtil.cached(new HolderFactory(jobProvider, executor, 3));

    // Builder(5, 2): five single entries (eventHub, schedulerProvider, parserProvider,
    // bannerHolder, resultProvider) and two collection entries (jobQueue, dispatcher).
    // AdLoaderFactory turns the set into adLoaderProvider, which getLoader reads and
    // rendererFactory also receives.
    ListBuilder loaderSetBuilder = ListFactory.builder(5, 2);
    loaderSetBuilder.addProvider(this.eventHub);
    loaderSetBuilder.addProvider(this.schedulerProvider);
    loaderSetBuilder.addProvider(this.parserProvider);
    loaderSetBuilder.addCollectionProvider(this.jobQueue);
    loaderSetBuilder.addCollectionProvider(this.dispatcher);
    loaderSetBuilder.addProvider(this.bannerHolder);
    loaderSetBuilder.addProvider(this.resultProvider);
    ListFactory loaderSet = loaderSetBuilder.build();
    this.adLoaderProvider = ProviderUtil.cached(new AdLoaderFactory(config, loaderSet, 1));

    // consentFactory is the first of the thirteen arguments to SessionFactory. It is built here
    // but stays unused until the end of the constructor.
    ConsentFactory consentFactory = new ConsentFactory(parent.appContextInstance, appContext, parent.backgroundExecutor, this.contextHolder, signalSource, gateProvider, this.loaderProvider);
    StoreFactory measurementSetting = new StoreFactory(parent.measurementModule, 1);
    SortFactory inspectorDataSetting = new SortFactory(parent.sdkVersionProvider, 0);
    // The two string keys name the commands that measurementSetting and inspectorDataSetting
    // handle. Each key appears once in this map.
    MapBuilder measurementMapBuilder = MapFactory.builder(2);
    measurementMapBuilder.put("setAppMeasurementNPA", measurementSetting);
    measurementMapBuilder.put("setInspectorServerData", inspectorDataSetting);
    MapFactory measurementMap = measurementMapBuilder.build();
    SettingFactory cookieSetting = new SettingFactory(this.appContextProvider, 2);
    TimeFactory renderInBrowserSetting = new TimeFactory(0, parent.browserProvider);
    this.urlOptOutProvider = ProviderUtil.cached(new QueueFactory(parent.uiExecutor, 1));
    SettingFactory verticalOptOutSetting = new SettingFactory(parent.uiExecutor, 1);
    MeasurementFactory consentConfigSetting = new MeasurementFactory(appContext, 1);
    TokenFactory inspectorGestureSetting = new TokenFactory(parent.sdkVersionProvider, 0);
    TokenFactory testModeSetting = new TokenFactory(parent.sdkVersionProvider, 1);
    // This provider is the only one here made with BindingUtil.single over a static TaskSource
    // value. Every other wrapped provider in this constructor goes through ProviderUtil.cached.
    this.privacyConsentProvider = BindingUtil.single(TaskSource.privacyConsent);
    AccountFactory topicsSetting = new AccountFactory(this.viewportHolder, 0);
    // Nine entries, matching builder(9). Seven values are locals built just above; the two for
    // content URL opt-out and privacy consent are the fields urlOptOutProvider and
    // privacyConsentProvider.
    MapBuilder settingMapBuilder = MapFactory.builder(9);
    settingMapBuilder.put("setCookie", cookieSetting);
    settingMapBuilder.put("setRenderInBrowser", renderInBrowserSetting);
    settingMapBuilder.put("contentUrlOptedOutSetting", this.urlOptOutProvider);
    settingMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
    settingMapBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
    settingMapBuilder.put("setInspectorGesture", inspectorGestureSetting);
    settingMapBuilder.put("setTestMode", testModeSetting);
    settingMapBuilder.put("setPrivacyPreservingApiConsent", this.privacyConsentProvider);
    settingMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsSetting);
    MapFactory settingMap = settingMapBuilder.build();
    // Both string-keyed maps go into one CommandMapFactory, which SessionFactory receives as its
    // commands argument.
    CommandMapFactory commandMapFactory = new CommandMapFactory(measurementMap, settingMap);

    AdapterInputs adapterInputs = new AdapterInputs(parent.policyProvider, parent.sessionStateProvider, parent.loggerProvider, parent.packageInfoProvider);
    // rewardProvider is built before rendererRegistry because that constructor takes it. The same
    // instance also goes to recursiveRenderer, rendererFactory and sessionFactory.
    this.rewardProvider = ProviderUtil.cached(new RewardFactory(handlerSource, this.storeProvider, 1));
    this.rendererRegistry = ProviderUtil.cached(new RendererRegistry(factorySource, parent.scheduledExecutorProvider, adapterInputs, this.rewardProvider, parent.featureFlagProvider));
    FeatureHolder featureHolder = new FeatureHolder(handlerSource);
    this.signalMapperProvider = ProviderUtil.cached(Registry.mapper);
    // analyticsProvider combines rendererRegistry, listenerHolder, appContextProvider,
    // featureHolder and signalMapperProvider with several parent providers. RendererSelector and
    // RendererFactory both receive it.
    this.analyticsProvider = ProviderUtil.cached(new AnalyticsFactory(this.rendererRegistry, parent.backgroundExecutor, this.listenerHolder, parent.clientProvider, this.appContextProvider, featureHolder, this.signalMapperProvider, parent.scheduledExecutorProvider, parent.consentStoreProvider));

    // Refers to this component while the fields assigned after this point are still null. The
    // objects that take selfRef can see those fields only once the constructor has returned.
    // environmentSource and callbackSource use ofNullable, but this reference uses of.
    LifecycleRef selfRef = LifecycleRef.of(this);
    InterstitialInputs interstitialInputs = new InterstitialInputs(this.appContextProvider, selfRef);
    InterstitialParams interstitialParams = new InterstitialParams(this.timeHolder, parent.settingsStoreProvider);
    RtbRendererFactory rtbRenderer = new RtbRendererFactory(this.hostProvider, parent.adapterRegistryProvider, interstitialInputs, interstitialParams);
    // A local copy of the field assigned just above, used by rendererSelector and rendererFactory.
    Provider analyticsProvider = this.analyticsProvider;
    RendererTaskFactory thirdPartyTask = new RendererTaskFactory(this.appContextProvider, parent.backgroundExecutor, selfRef, executor, 1);
    ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(this.hostProvider, parent.adapterRegistryProvider, parent.mediationProvider, thirdPartyTask);
    // Chain: sessionProvider and webViewSetting feed authProvider, which feeds firstPartyRenderer.
    Provider sessionProvider = this.sessionProvider = ProviderUtil.cached(new TextFactory(appContext, parent.requestExecutorProvider, parent.taskModule, this.gateProvider, 0));
    SettingFactory webViewSetting = new SettingFactory(parent.webViewModule, 3);
    TimingPolicy timingPolicy = ClockSource.timingPolicy;
    this.authProvider = ProviderUtil.cached(new AuthFactory(timingPolicy, this.appContextProvider, parent.consentStoreProvider, sessionProvider, parent.backgroundExecutor, parent.cacheModule, this.networkProvider, webViewSetting, parent.webViewFactoryProvider, 1));
    FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(this.appContextProvider, parent.backgroundExecutor, this.contextHolder, parent.eventLoggerProvider, selfRef, this.authProvider, parent.webViewFactoryProvider);
    DecoderInputs decoderInputs = new DecoderInputs(decoder);
    ComponentInputs componentInputs = new ComponentInputs(selfRef);
    SessionHelper customRenderer = new SessionHelper(this.hostProvider, parent.adapterRegistryProvider, decoderInputs, componentInputs, 2);
    RendererTaskFactory customTabsRenderer = new RendererTaskFactory(this.appContextProvider, parent.eventLoggerProvider, selfRef, parent.browserProvider, 0);
    HandlerHelper handlerHelper = new HandlerHelper(handlerSource);
    DecoderParams decoderParams = new DecoderParams(decoder);
    ConfigInputs configInputs = new ConfigInputs(config);
    RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(parent.appContextInstance, handlerHelper, decoderParams, configInputs, this.rendererRegistry, this.rewardProvider);

    // Six string keys, matching builder(6), each naming one renderer factory built above. The map
    // is wrapped in MediaHolder, and the resulting rendererMapProvider is passed to both
    // RendererSelector and RendererFactory.
    MapBuilder rendererMapBuilder = MapFactory.builder(6);
    rendererMapBuilder.put("RtbRendererInterstitial", rtbRenderer);
    rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
    rendererMapBuilder.put("FirstPartyRenderer", firstPartyRenderer);
    rendererMapBuilder.put("CustomRenderer", customRenderer);
    rendererMapBuilder.put("CustomTabsRenderer", customTabsRenderer);
    rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
    MapFactory rendererMap = rendererMapBuilder.build();
    this.rendererMapProvider = ProviderUtil.cached(new MediaHolder(rendererMap, 0));

    RendererSelector rendererSelector = new RendererSelector(parent.requestExecutorProvider, this.rendererMapProvider, this.rendererRegistry, analyticsProvider);
    // rendererFactory brings together hostProvider, rendererRegistry, adLoaderProvider,
    // analyticsProvider, rendererMapProvider, rewardProvider, gateProvider and rendererSelector,
    // so it must come after all of them. It becomes SessionFactory's fifth argument.
    RendererFactory rendererFactory = new RendererFactory(appContext, this.hostProvider, this.rendererRegistry, this.adLoaderProvider, analyticsProvider, parent.featureFlagProvider, this.rendererMapProvider, parent.requestExecutorProvider, this.rewardProvider, this.gateProvider, rendererSelector);

    // Two single entries, sourceFactory and adapterProvider, go into sourceList.
    // MeasurementFactory wraps that list as settingsSource, which sessionFactory receives.
    SourceFactory sourceFactory = new SourceFactory(eventSource, this.mainProvider, 0);
    this.adapterProvider = ProviderUtil.cached(new ClockFactory(this.requestProvider, executor, 4));
    ListBuilder sourceListBuilder = ListFactory.builder(2, 0);
    sourceListBuilder.addProvider(sourceFactory);
    sourceListBuilder.addProvider(this.adapterProvider);
    ListFactory sourceList = sourceListBuilder.build();
    this.settingsSource = ProviderUtil.cached(new MeasurementFactory(sourceList, 3));

    // Built from null through the same ofNullable path used for environmentSource, so
    // SessionFactory gets a LifecycleRef of the usual type whose content is null.
    LifecycleRef emptyRef = LifecycleRef.ofNullable(null);
    NetworkInfo networkInfo = new NetworkInfo(appContext);
    // idFactory is shared by deviceInfoFactory and displayFactory, and deviceInfoFactory in turn
    // feeds both networkSignalFactory and appSignalFactory.
    IdFactory idFactory = new IdFactory(parent.idModule);
    DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(appContext, parent.timeModule, idFactory, parent.appIdProvider, parent.rendererExecutorProvider);
    NetworkSignalFactory networkSignalFactory = new NetworkSignalFactory(networkInfo, deviceInfoFactory, parent.rendererExecutorProvider, appContext, parent.backgroundExecutor);
    AppInfo appInfo = new AppInfo(this.appContextProvider);
    AppSignalFactory appSignalFactory = new AppSignalFactory(appInfo, deviceInfoFactory);
    NetworkSourceFactory networkSource = new NetworkSourceFactory(appContext, this.contextHolder, appSignalFactory, executor, parent.requestExecutorProvider, this.viewModelProvider, this.gateProvider, 0);
    // A keyed map with the single key Network. SourceRegistry pairs it with the source set built
    // below.
    KeyedMapBuilder sourceMapBuilder = KeyedMapFactory.builder();
    sourceMapBuilder.put("Network", networkSource);
    KeyedMapFactory sourceMap = sourceMapBuilder.build();

    AppContextFactory eventContextSource = new AppContextFactory(eventSource, this.mainProvider, 1);
    this.networkSourceProvider = ProviderUtil.cached(new EventSink(this.requestProvider, executor, 7));
    this.reportProvider = ProviderUtil.cached(new ReportFactory(appContext, this.contextHolder, parent.backgroundExecutor, parent.uiExecutor, parent.userAgentProvider, parent.rendererExecutorProvider, 0));
    this.renderProvider = ProviderUtil.cached(new RenderFactory(clockSource, this.reportProvider, 1));
    this.fetchProvider = ProviderUtil.cached(new StatsFactory(this.cacheProvider, executor, this.timerProvider, 2));
    SourceConfig sourceConfig = new SourceConfig(registry, this.headerProvider);
    ConfigFactory configSource = new ConfigFactory(config, 1);
    NavigatorFactory pollerSource = new NavigatorFactory(this.pollerProvider, executor, 4);
    ConnectivityInfo connectivityInfo = new ConnectivityInfo(appContext, parent.connectivityProvider);
    this.connectivityProvider = ProviderUtil.cached(new Resolver(connectivityInfo, executor, 5));

    // Builder(6, 2): six single entries plus two collection entries, sourceConfig and
    // configSource. The resulting sourceSet is shared by sourceRegistry and signalCollector.
    ListBuilder sourceSetBuilder = ListFactory.builder(6, 2);
    sourceSetBuilder.addProvider(eventContextSource);
    sourceSetBuilder.addProvider(this.networkSourceProvider);
    sourceSetBuilder.addProvider(this.renderProvider);
    sourceSetBuilder.addProvider(this.fetchProvider);
    sourceSetBuilder.addCollectionProvider(sourceConfig);
    sourceSetBuilder.addCollectionProvider(configSource);
    sourceSetBuilder.addProvider(pollerSource);
    sourceSetBuilder.addProvider(this.connectivityProvider);
    ListFactory sourceSetList = sourceSetBuilder.build();
    SourceSet sourceSet = new SourceSet(sourceSetList);
    SourceRegistry sourceRegistry = new SourceRegistry(sourceMap, sourceSet);

    // windowSignals and screenSignals use separate info objects, each built from appContext and
    // the parent's request executor. screenSignals feeds only signalCollector.
    WindowInfo windowInfo = new WindowInfo(appContext, parent.requestExecutorProvider);
    WindowFactory windowFactory = new WindowFactory(windowInfo);
    WindowSignalFactory windowSignals = new WindowSignalFactory(windowFactory, this.hostProvider);
    ScreenInfo screenInfo = new ScreenInfo(appContext, parent.requestExecutorProvider);
    DisplayFactory displayFactory = new DisplayFactory(appContext, parent.displayModule, parent.screenModule, idFactory);
    ScreenSignalFactory screenSignals = new ScreenSignalFactory(screenInfo, displayFactory);
    SignalCollector signalCollector = new SignalCollector(sourceSet, screenSignals, this.hostProvider, this.contextHolder, parent.backgroundExecutor, parent.rendererExecutorProvider, this.gateProvider, appContext);
    // The last link in the rendering chain. Its thirteen arguments must all exist first, which is
    // why it is built this late. getRenderer reads from it.
    this.sessionFactory = ProviderUtil.cached(new SessionFactory(consentFactory, this.contextHolder, this.hostProvider, commandMapFactory, rendererFactory, this.settingsSource, emptyRef, networkSignalFactory, this.contentController, sourceRegistry, this.rewardProvider, windowSignals, signalCollector));

    // None of the fields built from here on feed sessionFactory or adLoaderProvider. Several come
    // in pairs that differ only in a 0 or 1 argument: contextBridge and secondaryBridge,
    // readerHolder and secondaryReader, streamHolder and secondaryStream, writerHolder and
    // secondaryWriter.
    Provider sharedHeaderProvider = this.headerProvider;
    this.dispatchHolder = new DispatchHolder(registry, sharedHeaderProvider);
    this.contextBridge = new ContextBridge(config, 0);
    Provider sharedMainProvider = this.mainProvider;
    this.uiProvider = new UiFactory(eventSource, sharedMainProvider, 0);
    this.pipelineHolder = new PipelineHolder(registry, sharedHeaderProvider);
    this.workHolder = new WorkFactory(4, config);
    this.defaultsProvider = ProviderUtil.cached(ClockSource.defaultsFactory);
    this.defaultsHolder = new DefaultsFactory(1, this.defaultsProvider);
    this.handlerBinding = new HandlerBinding(handlerSource);
    this.renderHolder = new RenderFactory(eventSource, sharedMainProvider, 0);
    Provider sharedRequestProvider = this.requestProvider;
    // resultHolder, requestHolder and latchProvider all wrap the same requestProvider together
    // with the shared executor. They differ only in their factory type and trailing argument.
    this.resultHolder = ProviderUtil.cached(new ResultFactory(sharedRequestProvider, executor, 3));
    this.timerHolder = new TimerFactory(registry, sharedHeaderProvider);
    this.viewBuilder = new ViewBuilder(2, config);
    this.secondaryBridge = new ContextBridge(config, 1);
    this.sourceHub = new EventHub(eventSource, sharedMainProvider, 0);
    this.requestHolder = ProviderUtil.cached(new RequestFactory(sharedRequestProvider, executor, 4));
    this.feedHolder = new RequestSetFactory(registry, sharedHeaderProvider);
    this.readerHolder = new ReaderFactory(config, 0);
    this.secondaryReader = new ReaderFactory(config, 1);
    this.streamHolder = new StreamFactory(1, config);
    this.writerHolder = new WriterFactory(config, 1);
    this.rewardHolder = ProviderUtil.cached(new RewardFactory(eventSource, sharedMainProvider, 0));
    this.queueProvider = ProviderUtil.cached(new QueueFactory(this.ruleProvider, 2));
    this.latchProvider = ProviderUtil.cached(new LatchFactory(sharedRequestProvider, executor, 3));
    this.intentProvider = ProviderUtil.cached(new IntentFactory(this.cacheProvider, executor, this.timerProvider, 3));
    this.controlHolder = new ControlHolder(registry, sharedHeaderProvider);
    this.configTimeHolder = new TimeFactory(5, config);
    this.configFactory = new ConfigFactory(config, 0);
    this.feedProvider = ProviderUtil.cached(new FeedFactory(this.jobProvider, executor, 4));
    // Builder(0, 2): two collection entries, renderParams and FileFactory(config, 1). The field
    // fileHolder, built below, is a separate FileFactory(config, 0).
    RenderParams renderParams = new RenderParams(registry, sharedHeaderProvider);
    FileFactory fileFactory = new FileFactory(config, 1);
    ListBuilder fileSetBuilder = ListFactory.builder(0, 2);
    fileSetBuilder.addCollectionProvider(renderParams);
    fileSetBuilder.addCollectionProvider(fileFactory);
    ListFactory fileSet = fileSetBuilder.build();
    this.fileProvider = ProviderUtil.cached(new SinkFactory(fileSet, 0));
    this.fileHolder = new FileFactory(config, 0);
    this.emptyFactory = new EmptyFactory();
    this.secondaryStream = new StreamFactory(0, config);
    // A one-collection list (builder(0, 1)) wrapped by TokenFactory as limitProvider.
    LimitFactory limitFactory = new LimitFactory(0, config);
    ListBuilder limitSetBuilder = ListFactory.builder(0, 1);
    limitSetBuilder.addCollectionProvider(limitFactory);
    ListFactory limitSet = limitSetBuilder.build();
    this.limitProvider = ProviderUtil.cached(new TokenFactory(limitSet, 2));
    this.secondaryDispatcher = new Dispatcher(1, config);
    this.secondaryWriter = new WriterFactory(config, 0);
  }

  /**
   * Returns whatever sessionFactory yields, cast to Renderer. If that value is not a Renderer, the
   * cast throws ClassCastException.
   */
  @Override
  public final Renderer getRenderer() {
    return (Renderer) this.sessionFactory.get();
  }

  /**
   * Reads adLoaderProvider, which was built from the loader set. A value that is not a Loader
   * makes the cast throw.
   */
  @Override
  public final Loader getLoader() {
    return (Loader) this.adLoaderProvider.get();
  }

  @Override
  public final Session createSession(SessionConfig sessionConfig, SessionOptions sessionOptions) {
    return new Session(this.parent, this.self, sessionConfig, sessionOptions);
  }
}
