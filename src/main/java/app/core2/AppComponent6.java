/*
 * Wires one app-level dependency scope. The constructor takes the parent AppComponent4, two Setup
 * objects, paths, settings, the app context and an optional bundle and config, and builds
 * providers and factories in order, each from values made on earlier lines. Most results are kept
 * as Provider fields and passed into further factories, while groups are collected into
 * ProviderSet and string-keyed ProviderMap instances. These groups feed aggregate roots such as
 * consentMap, the HTTP client, the app-open renderer registry and the navigator. The overridden
 * accessors call get() on a few of these providers, and createRequestComponent creates a
 * per-request AppComponent5 with this component as its parent scope.
 */
package app.core2;

import collections.Lists;
import holders.UriHolder;
import java.util.List;
import measurement.ConsentConfigFactory;
import modules.CommonModule;
import modules.SignalModule;
import params.PathSource;
import providers.ProviderSetBuilder;
import renderers.AppOpenRenderer;
import renderers.RendererSignal;
import repository.ItemRepositoryHelper;
import setup.Setup;
import setup.SetupDefaults;

/**
 * The overridden methods at the end are the entry points other code uses. Every field is final and
 * is assigned exactly once, either by an initializer or in the constructor.
 */
public final class AppComponent6 extends BaseComponent {
  /**
   * Field initializers run before the constructor body, so self already refers to this component
   * when it is wrapped at the selfInstance step and when createRequestComponent passes it on.
   */
  public final AppComponent6 self = this;

  /**
   * Supplies the shared objects this scope builds on. Some are read directly as fields, such as
   * identitySource, and others through static AppComponent4 accessors that take the parent as
   * their argument.
   */
  public final AppComponent4 parentComponent;

  public final AppContext appContext;

  public final SettingsHolder settingsHolder;

  /**
   * Built from appContext before any factory that needs it, and passed to a large share of the
   * factories below.
   */
  public final ContextWrapper contextWrapper;

  /**
   * Built from the parent's identitySource. identity() returns its result, and the same provider
   * is also handed to the signal collector, the app-open loader, the network adapter and the web
   * renderer.
   */
  public final Provider sessionProvider;

  public final Provider pageLoaderProvider;

  public final Provider cacheProvider;

  /**
   * Held as a plain EngineFactory rather than wrapped by Providers.provider, and handed unchanged
   * to NavigatorFactory.
   */
  public final EngineFactory rendererProvider;

  public final QueueHelper queueHelper;

  public final Provider configProvider;

  public final Provider bannerProvider;

  public final Provider clockProvider;

  public final Provider rendererFactoryProvider;

  public final Provider storageProvider;

  public final Provider networkProvider;

  public final Provider relayProvider;

  public final Provider combinerProvider;

  public final Provider loaderProvider;

  public final Provider analyticsProvider;

  public final Provider timerProvider;

  /**
   * Kept as a field because the same instance is used both inside the content-loading chain and by
   * AdRequestFactory.
   */
  public final ContentReader contentReader;

  public final Provider adProvider;

  public final Provider bidProvider;

  public final Provider cookieProvider;

  public final Provider trackerProvider;

  public final Provider privacyConsentProvider;

  /**
   * Pairs two string-keyed maps: a two-entry map of consent setters and a nine-entry map of
   * setting handlers.
   */
  public final ConsentMap consentMap;

  public final Provider viewProvider;

  public final Provider bannerLoaderProvider;

  public final Provider mediationProvider;

  public final Provider auctionProvider;

  public final Provider pageCacheProvider;

  public final Provider modelProvider;

  public final Provider signalProvider;

  public final Provider pipelineProvider;

  public final Provider scheduleProvider;

  public final Provider resolverProvider;

  public final Provider observerProvider;

  public final Provider sessionFactoryProvider;

  public final Provider adapterProvider;

  public final Provider previewProvider;

  public final Provider batchProvider;

  public final Provider reportProvider;

  public final Provider signalsProvider;

  public final Provider selectorProvider;

  public final Provider fetcherProvider;

  public final Provider interceptorProvider;

  public final Provider httpClientProvider;

  public final Provider contentSourceProvider;

  public final Provider appOpenManagerProvider;

  public final Provider appOpenEventProvider;

  public final Provider appOpenRendererProvider;

  /**
   * Holds the map of four app-open renderers keyed by name. Both RendererSelector and
   * AppOpenLoader read it.
   */
  public final Provider rendererRegistryProvider;

  public final Provider fullScreenProvider;

  public final Provider bundleProvider;

  public final Provider networkChainProvider;

  public final Provider storeProvider;

  public final Provider rootProvider;

  public final Provider configReaderProvider;

  public final Provider mediaProvider;

  /**
   * Sits at the top of the graph. Its factory receives the results of most of the chains built in
   * the constructor, and navigator() resolves it.
   */
  public final Provider navigatorProvider;

  public final Notifier notifierHolder;

  public final TimeoutHolder timeoutHolder;

  public final TrackerFactory trackerHolder;

  public final MetadataFactory metadataHolder;

  public final FileFactory fileHolder;

  public final HeaderFactory headerHolder;

  public final ReportFactory reportHolder;

  public final Provider busProvider;

  public final SourceFactory sourceHolder;

  public final LogFactory logHolder;

  /**
   * Same type and the same settings argument as timeoutHolder. The two differ only in the integer
   * passed at construction, 1 here and 0 there.
   */
  public final TimeoutHolder dataHolder;

  public final ResultFactory resultHolder;

  public final Provider channelProvider;

  public final BridgeFactory bridgeHolder;

  public final ParamFactory paramHolder;

  /**
   * Matches paramHolder except for the integer argument, 1 here and 0 there.
   */
  public final ParamFactory optionHolder;

  public final LimitFactory limitHolder;

  public final TicketFactory ticketHolder;

  public final Provider dialogProvider;

  public final Provider flagProvider;

  public final Provider callbackProvider;

  public final Provider scopeProvider;

  public final ContentFactory contentHolder;

  public final IdentifierFactory identifierHolder;

  public final VersionFactory versionHolder;

  public final Provider pixelProvider;

  public final Provider eventSinkProvider;

  public final RetryFactory retryHolder;

  public final EmptyFactory emptyHolder;

  /**
   * Matches limitHolder except for the integer argument, 0 here and 1 there.
   */
  public final LimitFactory stateHolder;

  public final Provider reporterProvider;

  public final HandleFactory handleHolder;

  /**
   * Matches ticketHolder except for the integer argument, 0 here and 1 there.
   */
  public final TicketFactory keyHolder;

  /**
   * bundle and cfg may be null, because both are wrapped with InstanceProvider.ofNullable before
   * use. parentComponent must not be null, since its fields are dereferenced on the first provider
   * line and a null would throw a NullPointerException there.
   */
  public AppComponent6(AppComponent4 parentComponent,
      Setup factoryA,
      Setup factoryB,
      PathSource paths,
      SetHelper setHelper,
      SettingsHolder settings,
      AppContext appContext,
      UriHolder holder,
      Bundle bundle,
      ConfigOption cfg) {
    this.parentComponent = parentComponent;
    this.appContext = appContext;
    this.settingsHolder = settings;
    // Must be created before any provider that takes it. pageLoaderProvider on the next step
    // already depends on it.
    this.contextWrapper = new ContextWrapper(appContext);

    // The parent's identity source becomes this scope's session provider, which several later
    // factories and identity() rely on.
    sessionProvider = Providers.provider(new Step(parentComponent.identitySource, 10));

    pageLoaderProvider = Providers.provider(new Step(this.contextWrapper, 7));

    // signalSetFactory is read once from SignalModule. It is reused by the cache builder, the
    // engine factory, the single-entry signalSet, the header chain, the metadata chain and the
    // header builder.
    SignalSetFactory signalSetFactory = SignalModule.signalSetFactory;
    // Needs pageLoaderProvider from the line above. cacheProvider in turn feeds the engine
    // factory, networkProvider, modelProvider and ReportBuilder.
    cacheProvider = Providers.provider(new Builder(parentComponent.workerProvider, parentComponent.lifecycleFactory, this.contextWrapper, pageLoaderProvider, signalSetFactory, 0));

    // common is taken once from CommonModule and passed as a dependency to a large share of the
    // factories below.
    CommonSource common = CommonModule.commonSource;
    rendererProvider = new EngineFactory(parentComponent.applicationInstance, parentComponent.contextFactory, parentComponent.clockFactory, this.contextWrapper, signalSetFactory, sessionProvider, cacheProvider);

    // Kept as a field because bannerProvider and, later, AdLoader both receive this same helper.
    queueHelper = new QueueHelper(parentComponent.contextFactory);

    configProvider = Providers.provider(ItemRepositoryHelper.itemProvider);

    // Depends on configProvider from the previous statement, so these two lines cannot swap
    // places.
    bannerProvider = Providers.provider(new Loader(parentComponent.contextFactory, queueHelper, parentComponent.clockFactory, androidx.lifecycle.d0_2.J, configProvider));

    clockProvider = Providers.provider(ClockDefaults.clock);

    rendererFactoryProvider = Providers.provider(SetHelper.rendererSource);

    int mapCapacity = ProviderMap.defaultCapacity;
    // The builder is sized 2, which matches the two put calls below. The map links
    // RendererKey.SIGNALS to clockProvider and RendererKey.RENDERER to rendererFactoryProvider.
    ProviderMapBuilder signalRenderers = new ProviderMapBuilder(2);
    signalRenderers.put(RendererKey.SIGNALS, clockProvider);
    signalRenderers.put(RendererKey.RENDERER, rendererFactoryProvider);
    ProviderMap signalRendererMap = signalRenderers.build();
    SignalRendererFactory signalRendererFactory = new SignalRendererFactory(bannerProvider, signalRendererMap);
    // storageProvider is built from common and the signal-renderer factory. It enters the bid set
    // later as a collection contribution rather than a single element.
    storageProvider = Providers.provider(new Stage(common, signalRendererFactory, 3));

    int setCapacity = ProviderSet.defaultCapacity;
    // The network set holds two individual entries, SignalEntries.primary and
    // SetupDefaults.signal, and an empty list of collection contributions.
    List networkProviders = Lists.presized(2);
    List networkCollections = Lists.presized(0);
    networkProviders.add(SignalEntries.primary);
    networkProviders.add(SetupDefaults.signal);
    ProviderSet networkSet = new ProviderSet(networkProviders, networkCollections);
    // Combines the cache provider, the two-entry network set and the parent's request source. The
    // loader chain below builds on this result.
    networkProvider = Providers.provider(new BridgeFactory(cacheProvider, networkSet, parentComponent.requestSource, 1));

    // loaderSet has one individual entry, SignalEntries.secondary, and no collections.
    List loaderProviders = Lists.presized(1);
    List loaderCollections = Lists.presized(0);
    loaderProviders.add(SignalEntries.secondary);
    ProviderSet loaderSet = new ProviderSet(loaderProviders, loaderCollections);
    // Each provider in this chain takes the one before it: relay from configProvider, combiner
    // from loaderSet and relay, and joiner from networkProvider, common and combiner. Reordering
    // these lines would reference a field before it is assigned.
    relayProvider = Providers.provider(new Relay(configProvider, 4));
    combinerProvider = Providers.provider(new Combiner(loaderSet, relayProvider, 2));
    loaderProvider = Providers.provider(new Joiner(networkProvider, common, combinerProvider, 3));

    analyticsProvider = Providers.provider(new AnalyticsFactory(parentComponent.analyticsSource, parentComponent.applicationInstance));
    // This linker over setHelper and analyticsProvider becomes the second collection contribution
    // of the bid set.
    Linker analyticsLinker = new Linker(setHelper, analyticsProvider);

    timerProvider = Providers.provider(androidx.lifecycle.d0_2.M);

    // Content chain: parser, then reader, then filter, then a loader that also takes
    // timerProvider. Each step wraps the previous one, and adProvider wraps the final loader
    // together with common.
    ContentParser contentParser = new ContentParser(parentComponent.contextFactory);
    contentReader = new ContentReader(contentParser, parentComponent.readerSource);
    ContentFilter contentFilter = new ContentFilter(contentReader, parentComponent.flagsFactory);
    ContentLoader contentLoader = new ContentLoader(timerProvider, contentFilter);
    adProvider = Providers.provider(new Wrapper(contentLoader, common, 7));

    // Both lists are presized to 2. Individual entries are loaderProvider then adProvider, and
    // collection entries are storageProvider then analyticsLinker. The interleaved add calls only
    // fix the order within each list.
    List bidProviders = Lists.presized(2);
    List bidCollections = Lists.presized(2);
    bidCollections.add(storageProvider);
    bidProviders.add(loaderProvider);
    bidCollections.add(analyticsLinker);
    bidProviders.add(adProvider);
    ProviderSet bidSet = new ProviderSet(bidProviders, bidCollections);
    SetCollector bidCollector = new SetCollector(bidSet);
    // bidProvider combines common, the parent's bid source and the collected bid set. It is later
    // passed to the observer factory, AdLoader, the RTB and third-party renderers, AppOpenLoader,
    // the web loader, the web renderer and the navigator.
    bidProvider = Providers.provider(new Binder(common, parentComponent.bidSource, bidCollector, 4));

    Step npaStep = new Step(parentComponent.npaFactory, 1);
    InspectorFactory inspectorServerData = new InspectorFactory(parentComponent.inspectorProvider, 0);
    // Two-entry consent map keyed by setter names. The builder capacity of 2 matches the two put
    // calls.
    ProviderMapBuilder consentBuilder = new ProviderMapBuilder(2);
    consentBuilder.put("setAppMeasurementNPA", npaStep);
    consentBuilder.put("setInspectorServerData", inspectorServerData);
    ProviderMap consentProviders = consentBuilder.build();

    cookieProvider = Providers.provider(new CookieFactory(appContext, parentComponent.contextFactory, 3));
    Adapter cookieAdapter = new Adapter(cookieProvider, 2);
    IdentifierFactory renderInBrowser = new IdentifierFactory(0, parentComponent.browserProvider);
    trackerProvider = Providers.provider(new OptOutFactory(parentComponent.flagsFactory, 1));
    Adapter verticalOptOut = new Adapter(parentComponent.flagsFactory, 1);
    ConsentConfigFactory consentConfig = new ConsentConfigFactory(parentComponent.contextFactory, 1);
    // inspectorGesture and testMode are built from the same parent inspectorProvider and differ
    // only in the integer argument, 0 and 1.
    Relay inspectorGesture = new Relay(parentComponent.inspectorProvider, 0);
    Relay testMode = new Relay(parentComponent.inspectorProvider, 1);
    privacyConsentProvider = SingleProviders.provider(CommonModule.privacyConsent);
    // The same TopicsClient instance is shared with BridgeChain further down, so both consumers
    // see one client.
    TopicsClient topicsClient = new TopicsClient(parentComponent.contextFactory);
    TopicsFactory topicsFactory = new TopicsFactory(topicsClient, 0);
    // Capacity 9 matches the nine settings added below. Each key is a setting name paired with the
    // provider or adapter that handles it.
    ProviderMapBuilder settingsBuilder = new ProviderMapBuilder(9);
    settingsBuilder.put("setCookie", cookieAdapter);
    settingsBuilder.put("setRenderInBrowser", renderInBrowser);
    settingsBuilder.put("contentUrlOptedOutSetting", trackerProvider);
    settingsBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
    settingsBuilder.put("setAppMeasurementConsentConfig", consentConfig);
    settingsBuilder.put("setInspectorGesture", inspectorGesture);
    settingsBuilder.put("setTestMode", testMode);
    settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
    settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsFactory);
    ProviderMap settingProviders = settingsBuilder.build();
    // Combines the two maps built above into the field that NavigatorFactory receives.
    consentMap = new ConsentMap(consentProviders, settingProviders);

    // Assembled from four parent sources and used only by bannerLoaderProvider below.
    CacheChain cacheChain = new CacheChain(parentComponent.cacheSource, parentComponent.storageSource, parentComponent.mediaStore, parentComponent.networkSource);

    viewProvider = Providers.provider(new ViewFactory(appContext, pageLoaderProvider, 1));

    // Needs viewProvider from the line above and the UriHolder argument. AppOpenManager,
    // RecursiveRenderer, RendererSelector and AppOpenLoader all later take this banner loader.
    bannerLoaderProvider = Providers.provider(new BannerLoaderFactory(holder, parentComponent.requestSource, cacheChain, viewProvider, parentComponent.timeoutSource));

    mediationProvider = Providers.provider(new Mediator(parentComponent.contextFactory, parentComponent.lifecycleFactory, 5));
    // factoryB is used only here. Its result becomes the first individual entry of the HTTP client
    // set.
    ResultFactory setupResult = new ResultFactory(factoryB, mediationProvider, 2);

    // A null bundle still yields a provider object, so auctionProvider and bundleStep can be built
    // either way.
    InstanceProvider bundleInstance = InstanceProvider.ofNullable(bundle);
    auctionProvider = Providers.provider(new Wrapper(bannerProvider, bundleInstance, 5));

    // auctionProvider is the common input of pageCacheProvider, fullScreenProvider,
    // networkChainProvider, busProvider, channelProvider and callbackProvider, each of which
    // combines it with common.
    pageCacheProvider = Providers.provider(new Connector(auctionProvider, common, 3));

    modelProvider = Providers.provider(new Stage(cacheProvider, AppComponent4.modelSource(parentComponent), 4));

    signalProvider = Providers.provider(new SourceFactory(relayProvider, AppComponent4.signalSource(parentComponent), AppComponent4.lifecycle(parentComponent), 1));

    // Needs both modelProvider and signalProvider, so it must follow the two lines above.
    // configReaderProvider and scopeProvider later take the same pair together with common.
    pipelineProvider = Providers.provider(new PipelineFactory(modelProvider, common, signalProvider, 2));

    // analyticsBinder and settingsHandle become the two collection contributions of the client
    // set.
    Binder analyticsBinder = new Binder(setHelper, analyticsProvider);
    HandleFactory settingsHandle = new HandleFactory(0, settings);

    scheduleProvider = Providers.provider(new Linker(AppComponent4.scheduleSource(parentComponent), this.contextWrapper, pageLoaderProvider, 2));
    ObserverFactory scheduleObserver = new ObserverFactory(scheduleProvider, common, 2);

    // This one resolver instance goes to resolverProvider, resolverMerger and AdLoader.
    AdResolver adResolver = new AdResolver(cookieProvider);
    resolverProvider = Providers.provider(new Aggregator(cookieProvider, adResolver, 2));

    observerProvider = Providers.provider(new ObserverFactory(bidProvider, cookieProvider, 3));

    FileFactory commonFiles = new FileFactory(2, common);
    // This is the only collection contribution of the 37-entry signals set.
    Connector adapterConnector = new Connector(commonFiles, AppComponent4.adapterSource(parentComponent), 5);

    sessionFactoryProvider = Providers.provider(new Linker(AppComponent4.sessionSource(parentComponent), AppComponent4.lifecycle(parentComponent), this.contextWrapper, 0));

    // Built from the parent's session source and sessionFactoryProvider, so it must follow that
    // line. adapterSource wraps it for ReportBuilder and AppOpenManager.
    adapterProvider = Providers.provider(new Aggregator(AppComponent4.sessionSource(parentComponent), sessionFactoryProvider, 0));
    AdapterSource adapterSource = new AdapterSource(adapterProvider);

    ReportBuilder reportBuilder = new ReportBuilder(AppComponent4.context(parentComponent), adapterSource, AppComponent4.reportSource(parentComponent), adapterProvider, mediationProvider, this.contextWrapper, cacheProvider, AppComponent4.eventSource(parentComponent));

    SignalsFactory signalsFactory = new SignalsFactory(AppComponent4.signalsSource(parentComponent), this.contextWrapper, AppComponent4.context(parentComponent), AppComponent4.selectorSource(parentComponent), 3);

    Stage sessionStage = new Stage(AppComponent4.sessionSource(parentComponent), this.contextWrapper, 7);

    // A set with one individual entry and no collections, shared by signalLinker and
    // signalSetWrapper.
    ProviderSetBuilder signalSetBuilder = ProviderSet.builder(1, 0);
    signalSetBuilder.addProvider(signalSetFactory);
    ProviderSet signalSet = signalSetBuilder.build();

    Linker signalLinker = new Linker(common, AppComponent4.context(parentComponent), signalSet, 4);
    BatchFactory batchFactory = new BatchFactory(common, AppComponent4.batchSource(parentComponent), AppComponent4.batchTimeSource(parentComponent), AppComponent4.batchSizeSource(parentComponent), 2);
    Stage cookieStage = new Stage(cookieProvider, common, 8);
    SetWrapper signalSetWrapper = new SetWrapper(signalSet, 2);
    ContextHolder contextHolder = new ContextHolder(appContext);
    Node contextNode = new Node(contextHolder, 7);
    Emitter contextEmitter = new Emitter(AppComponent4.context(parentComponent), common, 10);
    Merger resolverMerger = new Merger(adResolver, resolverProvider, AppComponent4.context(parentComponent), 3);
    Step bundleStep = new Step(bundleInstance, 9);
    RendererBinder rendererBinder = new RendererBinder(common, this.contextWrapper, AppComponent4.clock(parentComponent), AppComponent4.lifecycle(parentComponent), 1);
    Aggregator contextAggregator = new Aggregator(common, AppComponent4.context(parentComponent), 4);

    previewProvider = Providers.provider(new BridgeFactory(AppComponent4.previewSource(parentComponent), AppComponent4.context(parentComponent), common, 2));
    Wrapper previewWrapper = new Wrapper(previewProvider, common, 8);

    BatchFactory networkBatch = new BatchFactory(common, AppComponent4.context(parentComponent), AppComponent4.clock(parentComponent), AppComponent4.networkChain(parentComponent), 3);
    CookieStore cookieStore = new CookieStore(common, AppComponent4.context(parentComponent), 6);
    OptOutFactory commonOptOut = new OptOutFactory(common, 6);
    BridgeFactory mediaBridge = new BridgeFactory(AppComponent4.mediaSource(parentComponent), common, AppComponent4.context(parentComponent), 3);
    Step commonStep = new Step(common, 8);
    Node rootNode = new Node(AppComponent4.rootSource(parentComponent), 6);
    Connector selectorConnector = new Connector(common, AppComponent4.selectorSource(parentComponent), 4);

    // batchProvider is shared by the header chain and the RTB adapter.
    batchProvider = Providers.provider(new IdentifierFactory(3, AppComponent4.batchSource(parentComponent)));

    HeaderChain headerChain = new HeaderChain(AppComponent4.adapterSource(parentComponent), signalSetFactory, AppComponent4.headerSource(parentComponent), cookieProvider, this.contextWrapper, batchProvider, AppComponent4.batchSource(parentComponent), AppComponent4.headerExtraSource(parentComponent));

    Wrapper commonWrapper = new Wrapper(common, AppComponent4.context(parentComponent), 9);
    // cfg may be null, and it is wrapped the same way as the bundle before InspectorFactory
    // receives it.
    InstanceProvider cfgInstance = InstanceProvider.ofNullable(cfg);
    InspectorFactory cfgFactory = new InspectorFactory(cfgInstance, 4);
    Emitter configEmitter = new Emitter(configProvider, pageLoaderProvider, 11);
    MetadataChain metadataChain = new MetadataChain(AppComponent4.metadataSource(parentComponent), this.contextWrapper, signalSetFactory);
    ObserverFactory scheduleObserverSource = new ObserverFactory(common, AppComponent4.scheduleSource(parentComponent), 4);
    HeaderBuilder headerBuilder = new HeaderBuilder(common, AppComponent4.adapterSource(parentComponent), signalSetFactory, cookieProvider, this.contextWrapper, AppComponent4.optionsInstance(parentComponent), 2);
    Connector contextConnector = new Connector(common, this.contextWrapper, 6);
    SourceChain sourceChain = new SourceChain(AppComponent4.context(parentComponent), AppComponent4.selectorSource(parentComponent), AppComponent4.adapterSource(parentComponent), common, 0);
    LogChain logChain = new LogChain(common, this.contextWrapper, AppComponent4.logSource(parentComponent), 4);
    TopicsFactory contextTopics = new TopicsFactory(AppComponent4.context(parentComponent), 4);
    ResultChain resultChain = new ResultChain(AppComponent4.context(parentComponent), common, this.contextWrapper, AppComponent4.clock(parentComponent), 2);
    IdentifierFactory commonIdentifier = new IdentifierFactory(4, common);
    BridgeChain bridgeChain = new BridgeChain(AppComponent4.flags(parentComponent), AppComponent4.context(parentComponent), AppComponent4.adapterSource(parentComponent), topicsClient, this.contextWrapper);

    // The counts 37 and 1 match the add calls that follow: 37 individual providers and one
    // collection provider. Keep them in step when entries are added or removed.
    ProviderSetBuilder signalsBuilder = ProviderSet.builder(37, 1);
    signalsBuilder.addCollectionProvider(adapterConnector);
    signalsBuilder.addProvider(reportBuilder);
    signalsBuilder.addProvider(signalsFactory);
    signalsBuilder.addProvider(sessionStage);
    signalsBuilder.addProvider(signalLinker);
    signalsBuilder.addProvider(batchFactory);
    signalsBuilder.addProvider(cookieStage);
    signalsBuilder.addProvider(signalSetWrapper);
    signalsBuilder.addProvider(contextNode);
    signalsBuilder.addProvider(contextEmitter);
    signalsBuilder.addProvider(resolverMerger);
    signalsBuilder.addProvider(bundleStep);
    signalsBuilder.addProvider(rendererBinder);
    signalsBuilder.addProvider(contextAggregator);
    signalsBuilder.addProvider(previewWrapper);
    signalsBuilder.addProvider(networkBatch);
    // This entry and extraSignalsSource further down come straight from the parent rather than
    // being built in this scope.
    signalsBuilder.addProvider(AppComponent4.signalsSource(parentComponent));
    signalsBuilder.addProvider(cookieStore);
    signalsBuilder.addProvider(AppComponent4.extraSignalsSource(parentComponent));
    signalsBuilder.addProvider(commonOptOut);
    signalsBuilder.addProvider(mediaBridge);
    signalsBuilder.addProvider(commonStep);
    signalsBuilder.addProvider(rootNode);
    signalsBuilder.addProvider(selectorConnector);
    signalsBuilder.addProvider(headerChain);
    signalsBuilder.addProvider(commonWrapper);
    signalsBuilder.addProvider(cfgFactory);
    signalsBuilder.addProvider(configEmitter);
    signalsBuilder.addProvider(metadataChain);
    signalsBuilder.addProvider(scheduleObserverSource);
    signalsBuilder.addProvider(headerBuilder);
    signalsBuilder.addProvider(contextConnector);
    signalsBuilder.addProvider(sourceChain);
    signalsBuilder.addProvider(logChain);
    signalsBuilder.addProvider(contextTopics);
    signalsBuilder.addProvider(resultChain);
    signalsBuilder.addProvider(commonIdentifier);
    signalsBuilder.addProvider(bridgeChain);
    ProviderSet signalsSet = signalsBuilder.build();

    // Joins the 37-entry signal set with the session provider and the parent's registry. AdLoader
    // is its only consumer here.
    SignalCollector signalCollector = new SignalCollector(AppComponent4.context(parentComponent), signalsSet, sessionProvider, AppComponent4.registrySource(parentComponent));

    // reportProvider feeds signalsProvider, which becomes the single collection of selectorSet,
    // which FileFactory wraps as selectorProvider. flagProvider later reuses reportProvider as
    // well.
    reportProvider = Providers.provider(new TicketChain(AppComponent4.sessionSource(parentComponent), AppComponent4.eventSource(parentComponent), this.contextWrapper, pageLoaderProvider));

    signalsProvider = Providers.provider(new Step(reportProvider, 2));

    ProviderSetBuilder selectorBuilder = ProviderSet.builder(0, 1);
    selectorBuilder.addCollectionProvider(signalsProvider);
    ProviderSet selectorSet = selectorBuilder.build();
    selectorProvider = Providers.provider(new FileFactory(0, selectorSet));

    // AdLoader takes eleven dependencies, so every one of them must be built above this line. The
    // same instance goes to AdRequestFactory and to NavigatorFactory.
    AdLoader adLoader = new AdLoader(bidProvider, AppComponent4.clock(parentComponent), adResolver, queueHelper, resolverProvider, observerProvider, AppComponent4.flags(parentComponent), configProvider, signalCollector, this.contextWrapper, selectorProvider);
    AdRequestFactory adRequestFactory = new AdRequestFactory(AppComponent4.context(parentComponent), adLoader, timerProvider, contentReader, AppComponent4.flags(parentComponent));

    // fetcherProvider feeds interceptorProvider next and pixelProvider at the end of the
    // constructor.
    fetcherProvider = Providers.provider(new Monitor(adRequestFactory, AppComponent4.flags(parentComponent), 5));

    interceptorProvider = Providers.provider(new Aggregator(fetcherProvider, common, 3));

    // Five individual entries and two collection entries, matching the add calls below.
    ProviderSetBuilder clientBuilder = ProviderSet.builder(5, 2);
    clientBuilder.addProvider(setupResult);
    clientBuilder.addProvider(pageCacheProvider);
    clientBuilder.addProvider(pipelineProvider);
    clientBuilder.addCollectionProvider(analyticsBinder);
    clientBuilder.addCollectionProvider(settingsHandle);
    clientBuilder.addProvider(scheduleObserver);
    clientBuilder.addProvider(interceptorProvider);
    ProviderSet clientSet = clientBuilder.build();
    // Built from settings and the client set. call() returns its result, and AppOpenLoader takes
    // this provider, so it must exist before that loader is built.
    httpClientProvider = Providers.provider(new ClientFactory(settings, clientSet, 1));

    ContextAccessor contextAccessor = new ContextAccessor(appContext);

    contentSourceProvider = Providers.provider(SetHelper.contentSource);

    appOpenManagerProvider = Providers.provider(new AppOpenManager(bannerLoaderProvider, AppComponent4.clock(parentComponent), adapterSource, AppComponent4.reportSource(parentComponent), cookieProvider, contextAccessor, contentSourceProvider, AppComponent4.sessionSource(parentComponent), AppComponent4.previewSource(parentComponent)));

    // InstanceProvider.of is used here rather than ofNullable because self always refers to this
    // component. AppOpenFactory, FirstPartyRenderer and selfLinker receive it.
    InstanceProvider selfInstance = InstanceProvider.of(this.self);
    AppOpenFactory appOpenFactory = new AppOpenFactory(cookieProvider, selfInstance);
    RtbAdapter rtbAdapter = new RtbAdapter(batchProvider, AppComponent4.batchSource(parentComponent));
    // The RTB renderer combines the bid provider and the parent's renderer source with the
    // app-open factory and an RTB adapter over the batch provider.
    RendererBinder rtbRenderer = new RendererBinder(bidProvider, AppComponent4.rendererSource(parentComponent), appOpenFactory, rtbAdapter, 0);

    appOpenEventProvider = Providers.provider(new ResultChain(AppComponent4.context(parentComponent), AppComponent4.adapterSource(parentComponent), AppComponent4.previewFactory(parentComponent), sessionProvider, 0));

    Adapter retryAdapter = new Adapter(AppComponent4.retryPolicy(parentComponent), 3);
    RendererConfig rendererConfig = PathSource.rendererConfig;
    // Needs appOpenEventProvider from above, and FirstPartyRenderer on the next statement needs
    // this provider in turn.
    appOpenRendererProvider = Providers.provider(new AppOpenRenderer(rendererConfig, cookieProvider, AppComponent4.previewSource(parentComponent), appOpenEventProvider, AppComponent4.clock(parentComponent), AppComponent4.emptyState(parentComponent), bannerProvider, retryAdapter, AppComponent4.stateSource(parentComponent), 1));

    FirstPartyRenderer firstPartyRenderer = new FirstPartyRenderer(selfInstance, cookieProvider, AppComponent4.bannerSource(parentComponent), appOpenRendererProvider, this.contextWrapper, AppComponent4.clock(parentComponent), PathSource.webConfig, AppComponent4.stateSource(parentComponent), 0);

    ContextSupplier contextSupplier = new ContextSupplier(appContext);
    SettingsSupplier settingsSupplier = new SettingsSupplier(settings);
    // Gets appContext and settings through supplier wrappers, along with the banner loader and
    // view provider built earlier.
    RecursiveRenderer recursiveRenderer = new RecursiveRenderer(AppComponent4.optionsInstance(parentComponent), contextSupplier, settingsSupplier, bannerLoaderProvider, viewProvider, 3);
    Linker selfLinker = new Linker(cookieProvider, selfInstance, common, 3);
    ThirdPartyRenderer thirdPartyRenderer = new ThirdPartyRenderer(bidProvider, AppComponent4.rendererSource(parentComponent), AppComponent4.thirdPartySource(parentComponent), selfLinker);

    // Capacity 4 matches the four renderers below. The string keys are the only names under which
    // these renderers appear in the registry.
    ProviderMapBuilder appOpenRenderers = ProviderMap.builder(4);
    appOpenRenderers.add("RtbRendererAppOpenInterstitial", rtbRenderer);
    appOpenRenderers.add("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
    appOpenRenderers.add("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
    appOpenRenderers.add("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
    ProviderMap appOpenRendererMap = appOpenRenderers.build();
    // The renderer map is wrapped with SetWrapper and tag 0 before it becomes a provider, and the
    // field is then shared by the selector and the loader.
    this.rendererRegistryProvider = Providers.provider(new SetWrapper(appOpenRendererMap, 0));

    RendererSelector rendererSelector = new RendererSelector(AppComponent4.adapterSource(parentComponent), this.rendererRegistryProvider, bannerLoaderProvider, appOpenManagerProvider);
    // Also takes rendererSelector, so the selector must be built first. The loader reaches the
    // registry both directly and through the selector.
    AppOpenLoader appOpenLoader = new AppOpenLoader(AppComponent4.context(parentComponent), bidProvider, bannerLoaderProvider, httpClientProvider, appOpenManagerProvider, AppComponent4.limitSource(parentComponent), this.rendererRegistryProvider, AppComponent4.adapterSource(parentComponent), viewProvider, sessionProvider, rendererSelector);

    SetupRelay setupRelay = new SetupRelay(factoryA, adapterProvider, 0);
    this.fullScreenProvider = Providers.provider(new Mediator(auctionProvider, common, 4));
    // Two individual entries, setupRelay then fullScreenProvider, and no collections.
    ProviderSetBuilder bundleBuilder = ProviderSet.builder(2, 0);
    bundleBuilder.addProvider(setupRelay);
    bundleBuilder.addProvider(this.fullScreenProvider);
    ProviderSet bundleSet = bundleBuilder.build();
    this.bundleProvider = Providers.provider(new ConsentConfigFactory(bundleSet, 3));

    // An explicitly empty instance, passed to NavigatorFactory in the seventh argument position.
    InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
    NetworkInfo networkInfo = new NetworkInfo(AppComponent4.context(parentComponent));
    // One EventParser serves both DownloadFactory and PixelClient.
    EventParser eventParser = new EventParser(AppComponent4.eventFactory(parentComponent));
    // One DownloadFactory instance goes to both DownloadManager and NetworkLookup.
    DownloadFactory downloadFactory = new DownloadFactory(AppComponent4.context(parentComponent), AppComponent4.versionSource(parentComponent), eventParser, AppComponent4.downloadSource(parentComponent), AppComponent4.uploadSource(parentComponent));
    DownloadManager downloadManager = new DownloadManager(networkInfo, downloadFactory, AppComponent4.uploadSource(parentComponent), AppComponent4.context(parentComponent), AppComponent4.clock(parentComponent));
    NetworkResolver networkResolver = new NetworkResolver(cookieProvider);
    NetworkLookup networkLookup = new NetworkLookup(networkResolver, downloadFactory);
    NetworkAdapter networkAdapter = new NetworkAdapter(AppComponent4.context(parentComponent), this.contextWrapper, networkLookup, common, AppComponent4.adapterSource(parentComponent), timerProvider, sessionProvider, 0);
    // A named map with a single entry, "Network", pointing at networkAdapter. NetworkDispatcher
    // receives it together with the dispatch set.
    NamedProviderMapBuilder networkBuilder = NamedProviderMap.builder();
    networkBuilder.put("Network", networkAdapter);
    NamedProviderMap networkMap = networkBuilder.build();

    CookieFactory setupCookies = new CookieFactory(factoryA, adapterProvider, 1);
    networkChainProvider = Providers.provider(new Emitter(auctionProvider, common, 7));

    storeProvider = Providers.provider(new PreviewChain(AppComponent4.context(parentComponent), this.contextWrapper, AppComponent4.clock(parentComponent), AppComponent4.flags(parentComponent), AppComponent4.batchTimeSource(parentComponent), AppComponent4.uploadSource(parentComponent), 0));

    rootProvider = Providers.provider(new ReportFactory(paths, storeProvider, 1));

    configReaderProvider = Providers.provider(new Merger(modelProvider, common, signalProvider, 2));

    SignalHelper signalHelper = new SignalHelper(setHelper, analyticsProvider);
    VersionFactory settingsVersion = new VersionFactory(settings, 1);
    CookieStore scheduleStore = new CookieStore(scheduleProvider, common, 4);
    MediaFactory mediaFactory = new MediaFactory(AppComponent4.context(parentComponent), AppComponent4.mediaSource(parentComponent));
    mediaProvider = Providers.provider(new Stage(mediaFactory, common, 5));

    // Six individual entries and two collection entries, matching the calls below.
    ProviderSetBuilder dispatchBuilder = ProviderSet.builder(6, 2);
    dispatchBuilder.addProvider(setupCookies);
    dispatchBuilder.addProvider(networkChainProvider);
    dispatchBuilder.addProvider(rootProvider);
    dispatchBuilder.addProvider(configReaderProvider);
    dispatchBuilder.addCollectionProvider(signalHelper);
    dispatchBuilder.addCollectionProvider(settingsVersion);
    dispatchBuilder.addProvider(scheduleStore);
    dispatchBuilder.addProvider(mediaProvider);
    ProviderSet dispatchSet = dispatchBuilder.build();
    // One holder is shared by NetworkDispatcher and WebRenderer, so both see the same dispatch
    // set.
    SetHolder dispatchHolder = new SetHolder(dispatchSet);
    NetworkDispatcher networkDispatcher = new NetworkDispatcher(networkMap, dispatchHolder);

    WebSource webSource = new WebSource(AppComponent4.context(parentComponent), AppComponent4.adapterSource(parentComponent));
    WebHandler webHandler = new WebHandler(webSource);
    WebLoader webLoader = new WebLoader(webHandler, bidProvider);
    WebClient webClient = new WebClient(AppComponent4.context(parentComponent), AppComponent4.adapterSource(parentComponent));
    PixelClient pixelClient = new PixelClient(AppComponent4.context(parentComponent), AppComponent4.pixelFactory(parentComponent), AppComponent4.pixelOptions(parentComponent), eventParser);
    // Pairs the web client with the pixel client. WebRenderer then receives this chain with the
    // shared dispatch holder.
    WebChain webChain = new WebChain(webClient, pixelClient);
    WebRenderer webRenderer = new WebRenderer(dispatchHolder, webChain, bidProvider, this.contextWrapper, AppComponent4.clock(parentComponent), AppComponent4.uploadSource(parentComponent), sessionProvider, AppComponent4.context(parentComponent));

    // NavigatorFactory takes thirteen arguments, and nearly every chain built above reaches it.
    // Any of them must be created before this line.
    this.navigatorProvider = Providers.provider(new NavigatorFactory(rendererProvider, this.contextWrapper, bidProvider, consentMap, appOpenLoader, this.bundleProvider, emptyInstance, downloadManager, adLoader, networkDispatcher, viewProvider, webLoader, webRenderer));

    // The fields from here to the end are built directly from settings, setHelper with
    // analyticsProvider, or factoryA with adapterProvider. Several pairs share a type and differ
    // only in their integer argument.
    this.notifierHolder = new Notifier(setHelper, analyticsProvider);

    this.timeoutHolder = new TimeoutHolder(settings, 0);

    trackerHolder = new TrackerFactory(factoryA, adapterProvider, 0);

    metadataHolder = new MetadataFactory(setHelper, analyticsProvider);

    fileHolder = new FileFactory(4, settings);

    headerHolder = new HeaderFactory(appContext);

    reportHolder = new ReportFactory(factoryA, adapterProvider, 0);

    // busProvider, channelProvider and callbackProvider each combine auctionProvider with common,
    // through Monitor, Wrapper and Dispatcher respectively.
    busProvider = Providers.provider(new Monitor(auctionProvider, common, 3));

    sourceHolder = new SourceFactory(setHelper, analyticsProvider);

    logHolder = new LogFactory(2, settings);

    dataHolder = new TimeoutHolder(settings, 1);

    resultHolder = new ResultFactory(factoryA, adapterProvider, 0);

    channelProvider = Providers.provider(new Wrapper(auctionProvider, common, 4));

    bridgeHolder = new BridgeFactory(setHelper, analyticsProvider);

    paramHolder = new ParamFactory(settings, 0);

    optionHolder = new ParamFactory(settings, 1);

    limitHolder = new LimitFactory(1, settings);

    ticketHolder = new TicketFactory(settings, 1);

    dialogProvider = Providers.provider(new ViewFactory(factoryA, adapterProvider, 0));

    flagProvider = Providers.provider(new OptOutFactory(reportProvider, 2));

    callbackProvider = Providers.provider(new Dispatcher(auctionProvider, common, 3));

    // Takes the same model, common and signal inputs as configReaderProvider, through LogChain
    // instead of Merger.
    scopeProvider = Providers.provider(new LogChain(modelProvider, common, signalProvider, 3));

    contentHolder = new ContentFactory(setHelper, analyticsProvider);

    identifierHolder = new IdentifierFactory(5, settings);

    versionHolder = new VersionFactory(settings, 0);

    pixelProvider = Providers.provider(new Broadcaster(fetcherProvider, common, 4));

    RendererSignal rendererSignal = new RendererSignal(setHelper, analyticsProvider);
    RetryFactory settingsRetry = new RetryFactory(settings, 1);
    // No individual entries and two collections: the renderer signal and a retry factory over
    // settings.
    ProviderSetBuilder eventBuilder = ProviderSet.builder(0, 2);
    eventBuilder.addCollectionProvider(rendererSignal);
    eventBuilder.addCollectionProvider(settingsRetry);
    ProviderSet eventSet = eventBuilder.build();
    eventSinkProvider = Providers.provider(new Node(eventSet, 0));

    retryHolder = new RetryFactory(settings, 0);

    emptyHolder = new EmptyFactory();

    stateHolder = new LimitFactory(0, settings);

    SettingsReader settingsReader = new SettingsReader(0, settings);
    // A set whose only content is one collection contribution, the settings reader. Relay wraps it
    // to form reporterProvider.
    ProviderSetBuilder readerBuilder = ProviderSet.builder(0, 1);
    readerBuilder.addCollectionProvider(settingsReader);
    ProviderSet readerSet = readerBuilder.build();
    reporterProvider = Providers.provider(new Relay(readerSet, 2));

    handleHolder = new HandleFactory(1, settings);

    keyHolder = new TicketFactory(settings, 0);
  }

  /**
   * Each call builds a new AppComponent5 that shares the parent and this component via self, along
   * with the given request, params and callback.
   */
  @Override
  public final AppComponent5 createRequestComponent(Request request, Params params, Callback callback) {
    return new AppComponent5(parentComponent, self, request, params, callback);
  }

  /**
   * Resolves the navigator graph through its provider. The cast throws ClassCastException if the
   * provider yields something other than a Navigator.
   */
  @Override
  public final Navigator navigator() {
    return (Navigator) navigatorProvider.get();
  }

  /**
   * Returns the client built from settings and the client set. It is cast the same way as the
   * navigator.
   */
  @Override
  public final HttpClient call() {
    return (HttpClient) httpClientProvider.get();
  }

  /**
   * Reads config straight from the settings holder on each call, without a provider.
   */
  @Override
  public final Config config() {
    return settingsHolder.config;
  }

  /**
   * The identity comes from the session provider, which wraps the parent's identitySource.
   */
  @Override
  public final Identity identity() {
    return (Identity) sessionProvider.get();
  }

  @Override
  public final Store store() {
    // The store is read from appContext on each call and passed through
    // ItemRepositoryHelper.checkNotNull before it is returned. What happens on null is decided by
    // that helper.
    Store store = (Store) appContext.store;
    ItemRepositoryHelper.checkNotNull(store);
    return store;
  }
}
