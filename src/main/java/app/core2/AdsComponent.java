/*
 * Wires an ad-loading object graph for one request: the constructor reads app-wide providers from
 * root, combines them with the request, settings and option objects passed in, and builds
 * factories in dependency order into public fields. Many factories are wrapped with
 * ScopedProviders.scoped, and one instance of each is handed to every consumer, so objects such as
 * wrapper, settingsProvider, sdkProvider and the background executor are shared across branches of
 * the graph. Provider sets and string-keyed provider maps are assembled with builders and fed into
 * aggregating factories such as JobFactory, SetterMapFactory and RegistryFactory. The overriding
 * methods at the end only read the finished graph.
 */
package app.core2;

import app.assets.AssetOptions;
import app.bridge.RendererFactory;
import app.bridge.SignalFactory;
import app.collect.SetBuilder;
import app.consent.ConsentConfigFactory;
import app.data.ItemRepository;
import app.media.MediaOptions;
import app.render.RenderListeners;
import app.render.RenderOptions;
import app.util.Checks;

/**
 * Holds the built graph as public fields and implements the AdsComponentBase accessors; the
 * constructor must finish before any accessor is called, because each accessor reads a field it
 * assigns.
 */
public final class AdsComponent extends AdsComponentBase {

    /**
     * Field initializers run before the constructor body, so self already refers to this instance
     * when the body starts; newRequestComponent passes it to each child component.
     */
    public final AdsComponent self = this;
    /**
     * Inside the constructor the parameter named root shadows this field, so every root.x read
     * there goes to the argument directly; this field is read later by newRequestComponent.
     */
    public final AppComponent4 root;
    public final RequestModule context;
    public final SettingsModule settings;
    /**
     * The fields from here through controlsFactory are not final, so other code can reassign them,
     * but every factory built in the constructor keeps the reference it was given, and reassigning
     * a field afterwards does not change it.
     */
    public RequestInfoFactory wrapper;
    public TaskFactory wrapperTask;
    public Provider workerHolder;
    public Provider wrapperHolder;
    public Provider dataHolder;
    public PipelineFactory pipeline;
    public PathFactory pathHelper;
    public HelperFactory requestHelper;
    public Provider listenerProvider;
    public Provider queueProvider;
    public Provider signalsProvider;
    public Provider rendererProvider;
    public Provider adsProvider;
    public Provider requestHolder;
    public ProviderSet requestList;
    public Provider eventHolder;
    public Provider streamHolder;
    public Provider clockHolder;
    public Provider stateHolder;
    public ContextFactory contextFactory;
    public Provider loaderHolder;
    public PathTrackerFactory pathTracker;
    public Provider authHolder;
    public Provider sdkProvider;
    public SetterFactory measurementSetter;
    public InspectorFactory inspectorProvider;
    public ProviderMap setterMap;
    public Provider settingsProvider;
    public HelperFactory cookieSetter;
    public RenderSettingFactory renderSetter;
    public Provider optedOutProvider;
    public HelperFactory verticalSetter;
    public ConsentConfigFactory consentSetter;
    public GestureFactory gestureSetter;
    public GestureFactory testModeSetter;
    public Provider privacyProvider;
    public ConsentStateFactory consentHolder;
    public TopicsFactory topicsSetter;
    public SetterMapFactory setterSet;
    public SignalSetupFactory signalSetup;
    public Provider renderHolder;
    public Provider assetProvider;
    public Provider inputProvider;
    public FormatFactory formatFactory;
    public ValueProvider visibilityConfigHolder;
    public Provider loaderProvider;
    public Provider callbackProvider;
    public Provider streamSource;
    public Provider timeoutProvider;
    public Provider outputProvider;
    public SdkFactory sdkHolder;
    public SettingsReader settingsReader;
    public Provider eventFactory;
    public EventFactory eventSource;
    public NetworkUsageFactory networkUsage;
    public Provider aggregateProvider;
    public Provider eventProvider;
    public CallbackFactory callbackFactory;
    public Provider contextProvider;
    public Provider aggregateSource;
    public EventHandlerFactory eventHandler;
    public ListenerFactory listenerFactory;
    public ViewFactory viewFactory;
    public StreamFactory streamFactory;
    public ContextFactory taskContextFactory;
    public MetadataFactory metadataFactory;
    public StreamFactory settingsStream;
    public RegistryFactory registryFactory;
    public TaskFactory channelTask;
    public EngineFactory engineFactory;
    public MergeFactory mergeFactory;
    public SetterFactory visibilitySetter;
    public BidFactory bidFactory;
    public AggregateFactory aggregateFactory;
    public Provider authStore;
    public LoaderFactory sinkHolder;
    public MetadataFactory dataSetter;
    public GatewayFactory gatewayFactory;
    public OptOutFactory optOutFactory;
    public ValidationFactory validationFactory;
    public SetterFactory executorSetter;
    public TaskFactory renderTask;
    public CallbackFactory scheduledCallback;
    public Provider renderSettingProvider;
    public SessionFactory sessionFactory;
    public LoaderFactory loaderFactory;
    public InspectorFactory controlsFactory;
    /**
     * The final fields from here on must each be assigned exactly once in the constructor, which
     * the compiler enforces; impressionProvider is among the first, because optOutProvider and
     * impressionSetter are built from it.
     */
    public final Provider impressionProvider;
    public final Provider impressionSetter;
    public final Provider workProvider;
    public final Provider journeyProvider;
    public final Provider journeyAggregate;
    public final Provider signalCollectorProvider;
    public final Provider defaultStateProvider;
    public final Provider mediationProvider;
    public final Provider placementProvider;
    public final Provider rendererFactoryProvider;
    public final Provider rendererRegistry;
    public final Provider exchangeProvider;
    public final Provider consentConfigProvider;
    public final Provider engineProvider;
    public final Provider pageProvider;
    public final Provider videoProvider;
    public final Provider mergeProvider;
    public final Provider motionProvider;
    public final Provider adLoaderProvider;
    public final QueryFactory queryFactory;
    public final KeyReader keyReader;
    public final UpdateFactory updateFactory;
    public final PayloadFactory payloadFactory;
    public final WorkFactory workFactory;
    public final Provider cacheFactoryProvider;
    public final SetterFactory cacheSetter;
    public final DataHandlerFactory dataHandler;
    public final VideoFactory videoFactory;
    public final Provider monitorProvider;
    public final SignalGroupFactory signalGroupFactory;
    public final OptionReader optionReader;
    public final KeyReader secondaryKeyReader;
    public final FormatFactory formatSource;
    public final Provider loaderSource;
    public final ValidationFactory validationSource;
    public final HeaderReader headerReader;
    public final HeaderReader secondaryHeaderReader;
    public final ConfigReader configReader;
    public final FlagReader flagReader;
    public final Provider windowProvider;
    public final Provider optOutProvider;
    public final Provider delegateProvider;
    public final Provider geoProvider;
    public final ResponseFactory responseFactory;
    public final RenderSettingFactory renderSettingFactory;
    public final ExtrasReader extrasReader;
    public final Provider backgroundProvider;
    public final Provider taskProvider;
    public final FieldReader fieldReader;
    public final DefaultsFactory defaultsFactory;
    public final ConfigReader secondaryConfigReader;
    public final Provider gestureProvider;
    public final SettingsReader secondarySettingsReader;
    public final FlagReader secondaryFlagReader;

    // Builds the request-scoped dependency graph.
    public AdsComponent(AppComponent4 root, RenderOptions primaryRenderOptions, RenderOptions secondaryRenderOptions, MediaOptions mediaOptions, SetHelper setHelper, SettingsModule settings, RequestModule context, AssetOptions assetOptions, VisibilityConfig visibilityConfig, CustomControls customControls) {
        // These three assignments are what the accessors adConfig, adRequest and
        // newRequestComponent read once construction has finished.
        this.root = root;
        this.context = context;
        this.settings = settings;
        // Built first because wrapperTask, wrapperHolder, dataHolder and dozens of later factories
        // take it; a non-final field used before its assignment would hand those factories null.
        this.wrapper = new RequestInfoFactory(context);
        this.wrapperTask = new TaskFactory(wrapper, 2);
        // workerHolder is shared by pipeline, job, placementProvider, orchestrator, transport and
        // network, and workerState() reads it as well.
        this.workerHolder = ScopedProviders.scoped(new SetterFactory(root.workerProvider, 10));
        this.wrapperHolder = ScopedProviders.scoped(new SetterFactory(wrapper, 7));
        // Depends on wrapperHolder and wrapperTask, so those two must be assigned before this
        // line.
        this.dataHolder = ScopedProviders.scoped(new RequestQueueFactory(root.serviceProvider, root.batchProvider, wrapper, wrapperHolder, wrapperTask, 0));
        // A single executor instance obtained here is handed to most of the executor-taking
        // factories below, so they all share it rather than each getting their own.
        ExecutorProvider executor = ItemRepository.BACKGROUND_EXECUTOR;
        this.pipeline = new PipelineFactory(root.membersInjector, root.appModule, root.networkModule, wrapper, wrapperTask, workerHolder, dataHolder);
        this.pathHelper = new PathFactory(root.appModule);
        this.requestHelper = new HelperFactory(wrapper, 6);
        this.listenerProvider = ScopedProviders.scoped(Checks.LISTENERS);
        this.queueProvider = ScopedProviders.scoped(new QueueRunnerFactory(root.appModule, pathHelper, root.networkModule, requestHelper, listenerProvider));
        this.signalsProvider = ScopedProviders.scoped(SignalsTask.INSTANCE);
        this.rendererProvider = ScopedProviders.scoped(SetHelper.RENDERER);
        // Two entries keyed by TaskSource constants; UpdateRunnerFactory receives the built map
        // together with queueProvider, and the result feeds adsProvider.
        ProviderMapBuilder taskMapBuilder = ProviderMap.builder(2);
        taskMapBuilder.put(TaskSource.SIGNALS, signalsProvider);
        taskMapBuilder.put(TaskSource.RENDERER, rendererProvider);
        ProviderMap taskMap = taskMapBuilder.build();
        UpdateRunnerFactory updateRunner = new UpdateRunnerFactory(queueProvider, taskMap);
        this.adsProvider = ScopedProviders.scoped(new StreamFactory(executor, updateRunner, 3));
        // The two builder arguments equal the counts of addProvider and addCollectionProvider
        // calls that follow (two and zero here); every builder in this constructor keeps that
        // match, so adding a source means changing the numbers too.
        SetBuilder listenerBuilder = ProviderSet.builder(2, 0);
        listenerBuilder.addProvider(RequestListeners.PRIMARY);
        listenerBuilder.addProvider(RenderListeners.DEFAULT);
        ProviderSet listenerSet = listenerBuilder.build();
        // requestHolder combines dataHolder with the two listeners collected above, and
        // clockHolder later takes it along with streamHolder.
        this.requestHolder = ScopedProviders.scoped(new ValidationFactory(dataHolder, listenerSet, root.taskExecutorProvider, 1));
        SetBuilder requestListBuilder = ProviderSet.builder(1, 0);
        requestListBuilder.addProvider(RequestListeners.SECONDARY);
        this.requestList = requestListBuilder.build();
        this.eventHolder = ScopedProviders.scoped(new GestureFactory(listenerProvider, 4));
        // requestList is kept as a field, but here it feeds only streamHolder, together with
        // eventHolder.
        this.streamHolder = ScopedProviders.scoped(new BufferFactory(requestList, eventHolder, 2));
        this.clockHolder = ScopedProviders.scoped(new InterceptorFactory(requestHolder, executor, streamHolder, 3));
        this.stateHolder = ScopedProviders.scoped(new TimeoutFactory(root.sdkSettingsProvider, root.membersInjector));
        // contextFactory is one of many factories built from the same setHelper and stateHolder
        // pair, like sdkHolder, script, queryFactory, payloadFactory and signalFactory.
        this.contextFactory = new ContextFactory(setHelper, stateHolder);
        // The provider scoped here is shared by lifecycle, journey and transport, which all
        // receive this one instance.
        this.loaderHolder = ScopedProviders.scoped(androidx.lifecycle.d0_2.M);
        ContextWrapperFactory contextWrapper = new ContextWrapperFactory(root.appModule);
        this.pathTracker = new PathTrackerFactory(contextWrapper, root.clockProvider);
        FrequencyFactory frequency = new FrequencyFactory(pathTracker, root.eventModule);
        LifecycleFactory lifecycle = new LifecycleFactory(loaderHolder, frequency);
        // authHolder chains pathTracker through frequency and lifecycle, so it depends on
        // contextWrapper, the app clock and the event module.
        this.authHolder = ScopedProviders.scoped(new LoaderFactory(lifecycle, executor, 7));
        // Two collection providers (adsProvider, contextFactory) and two single providers
        // (clockHolder, authHolder); handlerGroup wraps the set, and sdkProvider is built from it.
        SetBuilder adSourceBuilder = ProviderSet.builder(2, 2);
        adSourceBuilder.addCollectionProvider(adsProvider);
        adSourceBuilder.addProvider(clockHolder);
        adSourceBuilder.addCollectionProvider(contextFactory);
        adSourceBuilder.addProvider(authHolder);
        ProviderSet adSources = adSourceBuilder.build();
        HandlerGroupFactory handlerGroup = new HandlerGroupFactory(adSources);
        // sdkProvider is one of the most widely shared objects: it is passed on to eventProvider,
        // execution, the network adapters, rtbRenderer, orchestrator, keyword, network and the ad
        // loader.
        this.sdkProvider = ScopedProviders.scoped(new SdkFactory(executor, root.appContextProvider, handlerGroup, 4));
        this.measurementSetter = new SetterFactory(root.measurementModule, 1);
        this.inspectorProvider = new InspectorFactory(root.inspectorStateProvider, 0);
        // Two string-keyed setters; SetterMapFactory receives this map together with the
        // nine-entry namedSetters map, so a setter becomes reachable under its key by putting it
        // into one of the two maps.
        ProviderMapBuilder npaSetters = ProviderMap.builder(2);
        npaSetters.put("setAppMeasurementNPA", measurementSetter);
        npaSetters.put("setInspectorServerData", inspectorProvider);
        this.setterMap = npaSetters.build();
        // settingsProvider is read by over a dozen factories below, including cookieSetter,
        // aggregateProvider, sessionFactory, mediation, the renderers and route, so all of them
        // share one instance.
        this.settingsProvider = ScopedProviders.scoped(new OverlayFactory(context, root.appModule, 3));
        this.cookieSetter = new HelperFactory(settingsProvider, 2);
        this.renderSetter = new RenderSettingFactory(0, root.browserRenderProvider);
        this.optedOutProvider = ScopedProviders.scoped(new OptOutFactory(root.eventModule, 1));
        this.verticalSetter = new HelperFactory(root.eventModule, 1);
        this.consentSetter = new ConsentConfigFactory(root.appModule, 1);
        this.gestureSetter = new GestureFactory(root.inspectorStateProvider, 0);
        this.testModeSetter = new GestureFactory(root.inspectorStateProvider, 1);
        // Unlike its neighbours this provider is made with LazyProviders.lazy rather than
        // ScopedProviders.scoped.
        this.privacyProvider = LazyProviders.lazy(ItemRepository.PRIVACY_CONSENT);
        this.consentHolder = new ConsentStateFactory(root.appModule);
        this.topicsSetter = new TopicsFactory(consentHolder, 0);
        // Nine entries follow, matching the builder argument; each key is the name under which
        // SetterMapFactory receives that setter.
        ProviderMapBuilder setters = ProviderMap.builder(9);
        setters.put("setCookie", cookieSetter);
        setters.put("setRenderInBrowser", renderSetter);
        setters.put("contentUrlOptedOutSetting", optedOutProvider);
        setters.put("contentVerticalOptedOutSetting", verticalSetter);
        setters.put("setAppMeasurementConsentConfig", consentSetter);
        setters.put("setInspectorGesture", gestureSetter);
        setters.put("setTestMode", testModeSetter);
        setters.put("setPrivacyPreservingApiConsent", privacyProvider);
        setters.put("invokeGetTopicsApiWithRecordObservation", topicsSetter);
        ProviderMap namedSetters = setters.build();
        this.setterSet = new SetterMapFactory(setterMap, namedSetters);
        this.signalSetup = new SignalSetupFactory(root.signalConfigProvider, root.signalSourceProvider, root.sessionProvider, root.uiExecutorProvider);
        // renderHolder is shared by assetProvider, recursiveRenderer, orchestrator and the ad
        // loader.
        this.renderHolder = ScopedProviders.scoped(new WindowFactory(context, wrapperHolder, 1));
        this.assetProvider = ScopedProviders.scoped(new JobManagerFactory(assetOptions, root.taskExecutorProvider, signalSetup, renderHolder, root.assetCacheProvider));
        this.inputProvider = ScopedProviders.scoped(new ExchangeFactory(root.appModule, root.batchProvider, 5));
        this.formatFactory = new FormatFactory(secondaryRenderOptions, inputProvider, 2);
        // ofNullable accepts a null visibilityConfig, so callers may omit it; loaderProvider and
        // visibilitySetter both take the resulting holder.
        this.visibilityConfigHolder = ValueProvider.ofNullable(visibilityConfig);
        // loaderProvider feeds callbackProvider, exchangeProvider, engineProvider,
        // monitorProvider, loaderSource and delegateProvider, so replacing it affects all of them.
        this.loaderProvider = ScopedProviders.scoped(new LoaderFactory(queueProvider, visibilityConfigHolder, 5));
        this.callbackProvider = ScopedProviders.scoped(new CallbackFactory(loaderProvider, executor, 3));
        this.streamSource = ScopedProviders.scoped(new StreamFactory(dataHolder, root.serviceProvider, 4));
        this.timeoutProvider = ScopedProviders.scoped(new SignalGroupFactory(eventHolder, root.uiExecutorProvider, root.batchProvider, 1));
        // outputProvider, mergeProvider and geoProvider are each built from the same three inputs:
        // streamSource, the executor and timeoutProvider.
        this.outputProvider = ScopedProviders.scoped(new OutputFactory(streamSource, executor, timeoutProvider, 2));
        this.sdkHolder = new SdkFactory(setHelper, stateHolder);
        this.settingsReader = new SettingsReader(0, settings);
        this.eventFactory = ScopedProviders.scoped(new ContextFactory(root.inspectorStateProvider, wrapper, wrapperHolder, 2));
        this.eventSource = new EventFactory(eventFactory, executor, 2);
        this.networkUsage = new NetworkUsageFactory(settingsProvider);
        // aggregateProvider and mergeFactory both receive the same networkUsage instance built
        // just above.
        this.aggregateProvider = ScopedProviders.scoped(new AggregateFactory(settingsProvider, networkUsage, 2));
        this.eventProvider = ScopedProviders.scoped(new EventFactory(sdkProvider, settingsProvider, 3));
        WorkFactory work = new WorkFactory(2, executor);
        this.callbackFactory = new CallbackFactory(work, root.appContextProvider, 5);
        this.contextProvider = ScopedProviders.scoped(new ContextFactory(root.taskExecutorProvider, root.batchProvider, wrapper, 0));
        // aggregateSource is passed to eventHandler, listenerFactory, extension, overlay and
        // several final fields, all built with primaryRenderOptions or on their own.
        this.aggregateSource = ScopedProviders.scoped(new AggregateFactory(root.taskExecutorProvider, contextProvider, 0));
        this.eventHandler = new EventHandlerFactory(aggregateSource);
        this.listenerFactory = new ListenerFactory(root.appModule, eventHandler, root.requestQueueProvider, aggregateSource, inputProvider, wrapper, dataHolder, root.requestLoggerProvider);
        this.viewFactory = new ViewFactory(root.adapterProvider, wrapper, root.appModule, root.scheduledExecutorProvider, 3);
        this.streamFactory = new StreamFactory(root.taskExecutorProvider, wrapper, 7);
        // taskSet holds only wrapperTask; the same set instance is given to both
        // taskContextFactory and registryFactory.
        SetBuilder taskBuilder = ProviderSet.builder(1, 0);
        taskBuilder.addProvider(wrapperTask);
        ProviderSet taskSet = taskBuilder.build();
        this.taskContextFactory = new ContextFactory(executor, root.appModule, taskSet, 4);
        this.metadataFactory = new MetadataFactory(executor, root.appInfoProvider, root.deviceInfoProvider, root.locationProvider, 2);
        this.settingsStream = new StreamFactory(settingsProvider, executor, 8);
        this.registryFactory = new RegistryFactory(taskSet, 2);
        ChannelFactory channel = new ChannelFactory(context);
        this.channelTask = new TaskFactory(channel, 7);
        this.engineFactory = new EngineFactory(root.appModule, executor, 10);
        this.mergeFactory = new MergeFactory(networkUsage, aggregateProvider, root.appModule, 3);
        this.visibilitySetter = new SetterFactory(visibilityConfigHolder, 9);
        this.bidFactory = new BidFactory(executor, wrapper, root.networkModule, root.batchProvider, 1);
        this.aggregateFactory = new AggregateFactory(executor, root.appModule, 4);
        this.authStore = ScopedProviders.scoped(new ValidationFactory(root.webViewProvider, root.appModule, executor, 2));
        this.sinkHolder = new LoaderFactory(authStore, executor, 8);
        this.dataSetter = new MetadataFactory(executor, root.appModule, root.networkModule, root.packageModule, 3);
        this.gatewayFactory = new GatewayFactory(executor, root.appModule, 6);
        this.optOutFactory = new OptOutFactory(executor, 6);
        this.validationFactory = new ValidationFactory(root.storageProvider, executor, root.appModule, 3);
        this.executorSetter = new SetterFactory(executor, 8);
        this.renderTask = new TaskFactory(root.browserRenderProvider, 6);
        this.scheduledCallback = new CallbackFactory(executor, root.scheduledExecutorProvider, 4);
        this.renderSettingProvider = ScopedProviders.scoped(new RenderSettingFactory(3, root.appInfoProvider));
        this.sessionFactory = new SessionFactory(root.appContextProvider, wrapperTask, root.timerProvider, settingsProvider, wrapper, renderSettingProvider, root.appInfoProvider, root.flagsProvider);
        this.loaderFactory = new LoaderFactory(executor, root.appModule, 9);
        // customControls may be null, as ofNullable accepts that; controlsFactory receives only
        // the holder.
        ValueProvider controlsHolder = ValueProvider.ofNullable(customControls);
        this.controlsFactory = new InspectorFactory(controlsHolder, 4);
        EngineFactory engine = new EngineFactory(listenerProvider, wrapperHolder, 11);
        DispatchFactory dispatch = new DispatchFactory(root.cacheProvider, wrapper, wrapperTask);
        EventFactory inspectorEvents = new EventFactory(executor, root.inspectorStateProvider, 4);
        StateMachineFactory stateMachine = new StateMachineFactory(executor, root.appContextProvider, wrapperTask, settingsProvider, wrapper, root.membersInjector, 2);
        CallbackFactory callback = new CallbackFactory(executor, wrapper, 6);
        HistoryFactory history = new HistoryFactory(root.appModule, root.scheduledExecutorProvider, root.appContextProvider, executor, 0);
        GeoFactory geo = new GeoFactory(executor, wrapper, root.networkInfoProvider, 4);
        TopicsFactory topics = new TopicsFactory(root.appModule, 4);
        PlacementFactory placement = new PlacementFactory(root.appModule, executor, wrapper, root.networkModule, 2);
        RenderSettingFactory renderSetting = new RenderSettingFactory(4, executor);
        SyncFactory sync = new SyncFactory(root.eventModule, root.appModule, root.appContextProvider, consentHolder, wrapper);
        // One collection provider (callbackFactory) and 37 single providers from listenerFactory
        // through sync, which matches the two builder arguments; both root.adapterProvider and
        // root.signalHandlerProvider are added directly from root.
        SetBuilder handlerBuilder = ProviderSet.builder(37, 1);
        handlerBuilder.addCollectionProvider(callbackFactory);
        handlerBuilder.addProvider(listenerFactory);
        handlerBuilder.addProvider(viewFactory);
        handlerBuilder.addProvider(streamFactory);
        handlerBuilder.addProvider(taskContextFactory);
        handlerBuilder.addProvider(metadataFactory);
        handlerBuilder.addProvider(settingsStream);
        handlerBuilder.addProvider(registryFactory);
        handlerBuilder.addProvider(channelTask);
        handlerBuilder.addProvider(engineFactory);
        handlerBuilder.addProvider(mergeFactory);
        handlerBuilder.addProvider(visibilitySetter);
        handlerBuilder.addProvider(bidFactory);
        handlerBuilder.addProvider(aggregateFactory);
        handlerBuilder.addProvider(sinkHolder);
        handlerBuilder.addProvider(dataSetter);
        handlerBuilder.addProvider(root.adapterProvider);
        handlerBuilder.addProvider(gatewayFactory);
        handlerBuilder.addProvider(root.signalHandlerProvider);
        handlerBuilder.addProvider(optOutFactory);
        handlerBuilder.addProvider(validationFactory);
        handlerBuilder.addProvider(executorSetter);
        handlerBuilder.addProvider(renderTask);
        handlerBuilder.addProvider(scheduledCallback);
        handlerBuilder.addProvider(sessionFactory);
        handlerBuilder.addProvider(loaderFactory);
        handlerBuilder.addProvider(controlsFactory);
        handlerBuilder.addProvider(engine);
        handlerBuilder.addProvider(dispatch);
        handlerBuilder.addProvider(inspectorEvents);
        handlerBuilder.addProvider(stateMachine);
        handlerBuilder.addProvider(callback);
        handlerBuilder.addProvider(history);
        handlerBuilder.addProvider(geo);
        handlerBuilder.addProvider(topics);
        handlerBuilder.addProvider(placement);
        handlerBuilder.addProvider(renderSetting);
        handlerBuilder.addProvider(sync);
        ProviderSet handlers = handlerBuilder.build();
        // job combines the handler set with workerHolder and the session provider; it is not
        // stored, so it is reachable only through execution, which captures it.
        JobFactory job = new JobFactory(root.appModule, handlers, workerHolder, root.sessionProvider);
        this.impressionProvider = ScopedProviders.scoped(new ImpressionFactory(root.taskExecutorProvider, root.requestLoggerProvider, wrapper, wrapperHolder));
        this.impressionSetter = ScopedProviders.scoped(new SetterFactory(impressionProvider, 2));
        // Zero single providers and one collection provider, impressionSetter; workProvider is
        // built from the resulting set.
        SetBuilder impressionBuilder = ProviderSet.builder(0, 1);
        impressionBuilder.addCollectionProvider(impressionSetter);
        ProviderSet impressions = impressionBuilder.build();
        this.workProvider = ScopedProviders.scoped(new WorkFactory(0, impressions));
        // execution is built once and passed both to journey and to the ad loader, so these two
        // branches share one instance.
        ExecutionFactory execution = new ExecutionFactory(sdkProvider, root.networkModule, networkUsage, pathHelper, aggregateProvider, eventProvider, root.eventModule, listenerProvider, job, wrapper, workProvider);
        JourneyFactory journey = new JourneyFactory(root.appModule, execution, loaderHolder, pathTracker, root.eventModule);
        // journeyProvider feeds journeyAggregate, which joins the signal sources, and also
        // backgroundProvider near the end.
        this.journeyProvider = ScopedProviders.scoped(new MonitorFactory(journey, root.eventModule, 5));
        this.journeyAggregate = ScopedProviders.scoped(new AggregateFactory(journeyProvider, executor, 3));
        // Five single providers and two collection providers, sdkHolder and settingsReader; the
        // set goes into WaterfallFactory, whose output signalCollector() returns.
        SetBuilder signalBuilder = ProviderSet.builder(5, 2);
        signalBuilder.addProvider(formatFactory);
        signalBuilder.addProvider(callbackProvider);
        signalBuilder.addProvider(outputProvider);
        signalBuilder.addCollectionProvider(sdkHolder);
        signalBuilder.addCollectionProvider(settingsReader);
        signalBuilder.addProvider(eventSource);
        signalBuilder.addProvider(journeyAggregate);
        ProviderSet signalSources = signalBuilder.build();
        this.signalCollectorProvider = ScopedProviders.scoped(new WaterfallFactory(settings, signalSources, 1));
        FeedbackFactory feedback = new FeedbackFactory(context);
        this.defaultStateProvider = ScopedProviders.scoped(SetHelper.DEFAULT_STATE);
        this.mediationProvider = ScopedProviders.scoped(new MediationFactory(assetProvider, root.networkModule, eventHandler, root.requestQueueProvider, settingsProvider, feedback, defaultStateProvider, root.taskExecutorProvider, root.webViewProvider));
        // Wraps this component itself while the constructor is still running; firstPartySdk,
        // interceptor, source and firstPartyRenderer receive this holder rather than individual
        // fields.
        ValueProvider componentHolder = ValueProvider.of(this);
        SdkFactory firstPartySdk = new SdkFactory(settingsProvider, root.activityProvider, componentHolder, 3);
        // thirdPartyAdapter and rtbAdapter share sdkProvider and the adapter registry and differ
        // in the mediation config provider and the factory given last; thirdPartyRenderer merges
        // both.
        NetworkAdapterFactory thirdPartyAdapter = new NetworkAdapterFactory(sdkProvider, root.adapterRegistryProvider, root.mediationConfigProvider, firstPartySdk);
        InterceptorFactory interceptor = new InterceptorFactory(settingsProvider, root.activityProvider, componentHolder, 5);
        NetworkAdapterFactory rtbAdapter = new NetworkAdapterFactory(sdkProvider, root.adapterRegistryProvider, root.rtbMediationProvider, interceptor);
        MergeFactory thirdPartyRenderer = new MergeFactory(thirdPartyAdapter, rtbAdapter, wrapper, 1);
        SourceFactory source = new SourceFactory(settingsProvider, componentHolder);
        HostFactory host = new HostFactory(renderSettingProvider, root.appInfoProvider);
        BiddingFactory rtbRenderer = new BiddingFactory(sdkProvider, root.adapterRegistryProvider, source, host, 2);
        this.placementProvider = ScopedProviders.scoped(new PlacementFactory(root.appModule, root.appContextProvider, root.trackingModule, workerHolder, 0));
        HelperFactory viewHelper = new HelperFactory(root.viewModule, 3);
        // rendererFactoryProvider is consumed only by firstPartyRenderer, which also gets the
        // activity provider and componentHolder.
        this.rendererFactoryProvider = ScopedProviders.scoped(new RendererFactory(MediaOptions.DEFAULT_HANDLER, settingsProvider, root.webViewProvider, placementProvider, root.networkModule, root.reportingModule, queueProvider, viewHelper, root.visibilityProvider, 1));
        BannerFactory firstPartyRenderer = new BannerFactory(settingsProvider, root.networkModule, wrapper, root.activityProvider, componentHolder, rendererFactoryProvider, root.visibilityProvider);
        SizeFactory size = new SizeFactory(context);
        MarkerFactory marker = new MarkerFactory(settings);
        PageFactory recursiveRenderer = new PageFactory(root.membersInjector, size, marker, feedback, assetProvider, renderHolder, 1);
        // Four renderers under string keys; RegistryFactory receives the map, so a renderer is
        // reachable only through the key it is registered under here.
        ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(4);
        rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.put("RtbRendererRewarded", rtbRenderer);
        rendererMapBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap rendererMap = rendererMapBuilder.build();
        this.rendererRegistry = ScopedProviders.scoped(new RegistryFactory(rendererMap, 0));
        WebFactory web = new WebFactory(root.appContextProvider, rendererRegistry, assetProvider, mediationProvider);
        // orchestrator ties asset, signal collection, mediation, the renderer registry and web
        // together and is consumed only by the ad loader.
        OrchestratorFactory orchestrator = new OrchestratorFactory(root.appModule, sdkProvider, assetProvider, signalCollectorProvider, mediationProvider, root.assetCacheProvider, rendererRegistry, root.appContextProvider, renderHolder, workerHolder, web);
        ExtensionFactory extension = new ExtensionFactory(primaryRenderOptions, aggregateSource, 0);
        this.exchangeProvider = ScopedProviders.scoped(new ExchangeFactory(loaderProvider, executor, 4));
        // Two single providers, extension and exchangeProvider, feed consentConfigProvider, which
        // the ad loader takes.
        SetBuilder consentBuilder = ProviderSet.builder(2, 0);
        consentBuilder.addProvider(extension);
        consentBuilder.addProvider(exchangeProvider);
        ProviderSet consentSources = consentBuilder.build();
        this.consentConfigProvider = ScopedProviders.scoped(new ConsentConfigFactory(consentSources, 3));
        // A holder created with a null value, passed into ServingFactory in the position between
        // consentConfigProvider and verification.
        ValueProvider emptyHolder = ValueProvider.ofNullable(null);
        KeyValueFactory keyValue = new KeyValueFactory(root.appModule);
        ProxyFactory proxy = new ProxyFactory(root.httpModule);
        // download is shared by verification and lookup, and proxy is shared by download and join.
        DownloadFactory download = new DownloadFactory(root.appModule, root.connectionModule, proxy, root.requestDefaultsProvider, root.workerProvider);
        VerificationFactory verification = new VerificationFactory(keyValue, download, root.workerProvider, root.appModule, root.networkModule);
        RouteFactory route = new RouteFactory(settingsProvider);
        LookupFactory lookup = new LookupFactory(route, download);
        TransportFactory transport = new TransportFactory(root.appModule, wrapper, lookup, executor, root.appContextProvider, loaderHolder, workerHolder, 0);
        // The transport map has a single "Network" entry, and preview receives it together with
        // composite.
        FactoryMapBuilder transportMapBuilder = FactoryMap.builder();
        transportMapBuilder.put("Network", transport);
        FactoryMap transportMap = transportMapBuilder.build();
        OverlayFactory overlay = new OverlayFactory(primaryRenderOptions, aggregateSource, 1);
        this.engineProvider = ScopedProviders.scoped(new EngineFactory(loaderProvider, executor, 7));
        this.pageProvider = ScopedProviders.scoped(new PageFactory(root.appModule, wrapper, root.networkModule, root.eventModule, root.deviceInfoProvider, root.workerProvider, 0));
        this.videoProvider = ScopedProviders.scoped(new VideoFactory(mediaOptions, pageProvider, 1));
        this.mergeProvider = ScopedProviders.scoped(new MergeFactory(streamSource, executor, timeoutProvider, 2));
        ScriptFactory script = new ScriptFactory(setHelper, stateHolder);
        ExtrasReader extras = new ExtrasReader(settings, 1);
        GatewayFactory gateway = new GatewayFactory(eventFactory, executor, 4);
        MotionFactory motion = new MotionFactory(root.appModule, root.storageProvider);
        this.motionProvider = ScopedProviders.scoped(new StreamFactory(motion, executor, 5));
        // Six single providers and two collection providers, script and extras; composite wraps
        // the set and is shared by preview and network.
        SetBuilder sourceBuilder = ProviderSet.builder(6, 2);
        sourceBuilder.addProvider(overlay);
        sourceBuilder.addProvider(engineProvider);
        sourceBuilder.addProvider(videoProvider);
        sourceBuilder.addProvider(mergeProvider);
        sourceBuilder.addCollectionProvider(script);
        sourceBuilder.addCollectionProvider(extras);
        sourceBuilder.addProvider(gateway);
        sourceBuilder.addProvider(motionProvider);
        ProviderSet sources = sourceBuilder.build();
        CompositeFactory composite = new CompositeFactory(sources);
        PreviewFactory preview = new PreviewFactory(transportMap, composite);
        SwitchFactory switcher = new SwitchFactory(root.appModule, root.appContextProvider);
        HardwareFactory hardware = new HardwareFactory(switcher);
        KeywordFactory keyword = new KeywordFactory(hardware, sdkProvider);
        QuotaFactory quota = new QuotaFactory(root.appModule, root.appContextProvider);
        JoinFactory join = new JoinFactory(root.appModule, root.cookieModule, root.headerModule, proxy);
        CoordinatorFactory coordinator = new CoordinatorFactory(quota, join);
        NetworkFactory network = new NetworkFactory(composite, coordinator, sdkProvider, wrapper, root.networkModule, root.workerProvider, workerHolder, root.appModule);
        // The top of the graph: ServingFactory takes pipeline, the setter map, orchestrator,
        // consent, verification, execution, preview, keyword and network, and adLoader() returns
        // what this provider yields.
        this.adLoaderProvider = ScopedProviders.scoped(new ServingFactory(pipeline, wrapper, sdkProvider, setterSet, orchestrator, consentConfigProvider, emptyHolder, verification, execution, preview, renderHolder, keyword, network));
        // The remaining final fields are built after the main graph from the same handful of
        // inputs: setHelper with stateHolder, settings, primaryRenderOptions with aggregateSource,
        // or loaderProvider with the executor.
        this.queryFactory = new QueryFactory(setHelper, stateHolder);
        // keyReader and secondaryKeyReader differ only in the integer passed alongside settings;
        // headerReader, configReader, flagReader, fieldReader and settingsReader come in similar
        // pairs.
        this.keyReader = new KeyReader(settings, 0);
        this.updateFactory = new UpdateFactory(primaryRenderOptions, aggregateSource, 0);
        this.payloadFactory = new PayloadFactory(setHelper, stateHolder);
        this.workFactory = new WorkFactory(4, settings);
        this.cacheFactoryProvider = ScopedProviders.scoped(MediaOptions.CACHE_FACTORY);
        this.cacheSetter = new SetterFactory(cacheFactoryProvider, 6);
        this.dataHandler = new DataHandlerFactory(context);
        this.videoFactory = new VideoFactory(primaryRenderOptions, aggregateSource, 0);
        this.monitorProvider = ScopedProviders.scoped(new MonitorFactory(loaderProvider, executor, 3));
        this.signalGroupFactory = new SignalGroupFactory(setHelper, stateHolder);
        this.optionReader = new OptionReader(2, settings);
        this.secondaryKeyReader = new KeyReader(settings, 1);
        this.formatSource = new FormatFactory(primaryRenderOptions, aggregateSource, 0);
        this.loaderSource = ScopedProviders.scoped(new LoaderFactory(loaderProvider, executor, 4));
        this.validationSource = new ValidationFactory(setHelper, stateHolder);
        this.headerReader = new HeaderReader(settings, 0);
        this.secondaryHeaderReader = new HeaderReader(settings, 1);
        this.configReader = new ConfigReader(1, settings);
        this.flagReader = new FlagReader(settings, 1);
        this.windowProvider = ScopedProviders.scoped(new WindowFactory(primaryRenderOptions, aggregateSource, 0));
        // optOutProvider reuses the impressionProvider built earlier, so it shares that instance
        // with impressionSetter.
        this.optOutProvider = ScopedProviders.scoped(new OptOutFactory(impressionProvider, 2));
        this.delegateProvider = ScopedProviders.scoped(new DelegateFactory(loaderProvider, executor, 3));
        this.geoProvider = ScopedProviders.scoped(new GeoFactory(streamSource, executor, timeoutProvider, 3));
        this.responseFactory = new ResponseFactory(setHelper, stateHolder);
        this.renderSettingFactory = new RenderSettingFactory(5, settings);
        this.extrasReader = new ExtrasReader(settings, 0);
        // backgroundProvider reuses journeyProvider, so it shares the journey instance that also
        // feeds journeyAggregate.
        this.backgroundProvider = ScopedProviders.scoped(new BackgroundFactory(journeyProvider, executor, 4));
        SignalFactory signalFactory = new SignalFactory(setHelper, stateHolder);
        FieldReader field = new FieldReader(settings, 1);
        // Zero single providers and two collection providers, signalFactory and field;
        // taskProvider is built from the set.
        SetBuilder readerBuilder = ProviderSet.builder(0, 2);
        readerBuilder.addCollectionProvider(signalFactory);
        readerBuilder.addCollectionProvider(field);
        ProviderSet readers = readerBuilder.build();
        this.taskProvider = ScopedProviders.scoped(new TaskFactory(readers, 0));
        this.fieldReader = new FieldReader(settings, 0);
        this.defaultsFactory = new DefaultsFactory();
        this.secondaryConfigReader = new ConfigReader(0, settings);
        LinkReader link = new LinkReader(0, settings);
        // One collection provider, link; gestureProvider is built from this set.
        SetBuilder linkBuilder = ProviderSet.builder(0, 1);
        linkBuilder.addCollectionProvider(link);
        ProviderSet links = linkBuilder.build();
        this.gestureProvider = ScopedProviders.scoped(new GestureFactory(links, 2));
        this.secondarySettingsReader = new SettingsReader(1, settings);
        this.secondaryFlagReader = new FlagReader(settings, 0);
    }

    @Override
    public final SignalCollector signalCollector() {
        // Calls get on the shared signalCollectorProvider and casts the result; any caching comes
        // from that scoped wrapper, not from this method.
        return (SignalCollector) signalCollectorProvider.get();
    }

    @Override
    public final AdLoader adLoader() {
        // Returns what the shared ServingFactory provider yields, cast to AdLoader.
        return (AdLoader) adLoaderProvider.get();
    }

    @Override
    public final AdRequestComponent newRequestComponent(RequestConfig requestConfig, ResponseModule responseModule) {
        // Builds a fresh AdRequestComponent on every call, giving it root, this component through
        // self, and the per-call config and response module.
        return new AdRequestComponent(root, self, requestConfig, responseModule);
    }

    @Override
    public final AdConfig adConfig() {
        // Read directly from the settings module passed to the constructor; no provider is
        // involved.
        return settings.config;
    }

    @Override
    public final WorkerState workerState() {
        // Calls get on the same workerHolder instance that pipeline, job and the others received.
        return (WorkerState) workerHolder.get();
    }

    @Override
    public final AdRequest adRequest() {
        // The request comes from the RequestModule given to the constructor; it is cast, then
        // passed to Checks.checkNotNull before being returned.
        AdRequest request = (AdRequest) context.request;
        Checks.checkNotNull(request);
        return request;
    }
}
