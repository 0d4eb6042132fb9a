/*
 * Builds the player's dependency graph in one constructor and hands out the built objects through
 * accessor methods. Every Provider field is set to ScopedProvider.of over a factory. Factories
 * take earlier providers and parts of the two injected modules as arguments, so a provider must be
 * assigned before any later factory takes it. Many providers aggregate members through a
 * ProviderSet built from a list of single providers and a list of collection providers, mixing
 * contributions from AppComponent2 with providers made here. Accessors call get() and cast the
 * result, and createPlayerConfig also pulls request state from SessionHolder and the ViewModule.
 */
package app.core2;

import android.content.Context;

import assetpack.Checks;
import builder.ProviderSetBuilder;
import collect.Lists;
import data.IdGenerators;
import data.ItemRepository;
import factory.NetworkClientFactory;
import module.ComponentModule;

import java.util.List;
import java.util.Set;

/** Dependency graph that creates and holds the providers of the player components. */
public final class AppComponent extends PlayerComponent {
    /**
     * Holds the appComponent4 argument. Its sources (executorSource, applicationContextFactory,
     * storageSource and others) feed many factories, and createPlayerConfig reads trackerSource
     * and configSource from it.
     */
    public final AppComponent4 appModule;
    /**
     * Holds the appComponent2 argument. It supplies contribution and listener providers to the
     * ProviderSets below, plus the settings, metrics, name, page listener, context and state
     * tracker providers read by the accessor methods.
     */
    public final AppComponent2 appConfig;
    /**
     * Created with a null argument and shared by sessionProvider, focusProvider and the evaluate
     * listener, each of which takes it as its first factory argument.
     */
    public final SettingsScheduler settingsScheduler;
    /**
     * Per-session request state. The constructor wraps it in SessionFactory and the request
     * config, data and response factories, and createPlayerConfig reads requestData,
     * requestConfig, slotName and responseData from it directly.
     */
    public final SessionHolder sessionHolder;
    /**
     * Holds the ViewModule argument. Many view-side listener factories are built over it, and
     * createPlayerConfig reads its controller, frameMonitor and listenersFor result.
     */
    public final ViewModule applicationContext;
    public final ServiceRegistry serviceRegistry;
    /**
     * Built over sessionHolder and passed to most session-aware factories, so it must exist before
     * the first ScopedProvider is created.
     */
    public final SessionFactory sessionFactory;
    /**
     * The type a provider yields is fixed only by the cast at its read site, not by the field or
     * factory name. For example, mediaProvider3 is built from ClockProviderFactory and read as
     * MediaState. Follow the constructor assignment when tracing a field.
     */
    public final Provider dataSourceProvider;
    public final Provider sessionProvider;
    public final Provider settingsProvider;
    public final Provider networkClient;
    public final Provider client;
    public final Provider loaderProvider;
    public final Provider repositoryProvider;
    public final Provider analyticsProvider;
    public final Provider analyticsTaskProvider;
    public final Provider requestDispatcher;
    public final Provider threadProvider;
    public final Provider bufferProvider;
    public final Provider clockProvider;
    public final Provider idGenerator;
    public final Provider eventBus;
    public final Provider pipelineProvider;
    public final Provider mediaProvider;
    public final Provider dispatchProvider;
    public final Provider adProvider;
    public final Provider viewProvider;
    public final Provider adViewProvider;
    public final Provider trackingProvider;
    public final Provider timerProvider;
    public final Provider bannerProvider;
    public final Provider fetchProvider;
    public final Provider renderProvider;
    public final Provider viewModelProvider;
    public final Provider videoProvider;
    public final Provider imageProvider;
    public final Provider componentProvider;
    public final Provider actionsProvider;
    public final Provider extractProvider;
    public final Provider clockStateProvider;
    public final Provider writeProvider;
    public final Provider captureProvider;
    public final Provider mediaProvider3;
    public final Provider calculateProvider;
    public final Provider switchProvider;
    public final Provider threadPoolProvider;
    public final Provider pools;
    public final Provider focusProvider;
    public final Provider cacheProvider;
    public final Provider evaluateProvider;
    public final Provider destroyProvider;
    public final Provider executeProvider;
    public final Provider trimProvider;
    public final Provider closeProvider;
    public final Provider layoutProvider;
    public final Provider stateProvider;
    public final Provider resourcesProvider;
    public final Provider backgroundProvider;
    public final Provider actionsProvider2;
    public final Provider resources;
    public final Provider dispatcherProvider;
    public final Provider dataSource;
    public final Provider focusTransformation;
    public final Provider aspectRatio;
    public final Provider chooseCodec;
    public final Provider formatProvider;
    public final Provider qualityProvider;
    public final Provider drmProvider;
    public final Provider playerProvider;

    /**
     * Statements run top to bottom in dependency order, and each factory receives the providers
     * that are assigned above it. Moving a statement above the assignment of a provider it uses
     * breaks the wiring.
     */
    public AppComponent(AppComponent4 appComponent4, AppComponent2 appComponent2, SessionHolder sessionHolder, ViewModule viewModule) {
        this.appModule = appComponent4;
        this.appConfig = appComponent2;
        this.settingsScheduler = new SettingsScheduler(null);
        ComponentModule componentModule = new ComponentModule();
        this.sessionHolder = sessionHolder;
        this.applicationContext = viewModule;
        this.serviceRegistry = new ServiceRegistry();
        new ComponentModule();
        // Must precede the next statement, which is the first factory to take sessionFactory.
        this.sessionFactory = new SessionFactory(sessionHolder);
        // Built from appConfig's context provider, sessionFactory and appModule's context factory.
        // Both sessionProvider and focusProvider take it.
        this.dataSourceProvider = ScopedProvider.of(new DataSourceFactory(appComponent2.contextProvider, this.sessionFactory, appComponent4.contextFactory, 2));
        this.sessionProvider = ScopedProvider.of(new SessionModuleFactory(this.settingsScheduler, this.dataSourceProvider, 1));
        this.settingsProvider = ScopedProvider.of(new SettingsFactory(appComponent4.settingsSource, 1));
        // Created before client because ClientFactory takes it along with the standard parser
        // registry.
        this.networkClient = ScopedProvider.of(new NetworkClientFactory(this.sessionFactory, 2));
        this.client = ScopedProvider.of(new ClientFactory(appComponent4.clockFactory, this.networkClient, ParserRegistry.standard, 0));
        this.loaderProvider = ScopedProvider.of(new LoaderFactory(appComponent4.applicationContextFactory, this.client, 1));
        // RepositoryFactory is used again below for adViewProvider with entirely different inputs.
        // The same factory class appears with different argument lists throughout, so identify a
        // provider by its arguments, not its class.
        this.repositoryProvider = ScopedProvider.of(new RepositoryFactory(this.client, this.settingsProvider, Checks.configFactory, 1));
        // Widely shared: analyticsTaskProvider, fetchProvider, executeProvider, aspectRatio and
        // playerProvider all take it.
        this.analyticsProvider = ScopedProvider.of(new AnalyticsFactory(this.settingsProvider, this.loaderProvider, appComponent4.executorSource, this.repositoryProvider, appComponent4.timerSource, 0));
        // Read once into a local and reused by many factories below that need an executor other
        // than appModule.executorSource.
        ExecutorFactory executorFactory = ItemRepository.executorFactory;
        this.analyticsTaskProvider = ScopedProvider.of(new AnalyticsTaskFactory(this.analyticsProvider, executorFactory, this.networkClient, 0));
        // Shared by the layout factory, mediaProvider and renderProvider.
        ViewContextFactory viewContextFactory = new ViewContextFactory(viewModule);
        ViewLayoutFactory viewLayoutFactory = new ViewLayoutFactory(viewContextFactory);
        // Joins sessionProvider as a single member of the request dispatcher's set.
        ViewListenerFactory writeListener = new ViewListenerFactory(componentModule, viewLayoutFactory, 2);
        int setCapacity = ProviderSet.defaultCapacity;
        // Request set: the sizes 2 and 3 match the adds that follow. sessionProvider and
        // writeListener are single members, and the two appConfig request contributions plus
        // analyticsTaskProvider are collections.
        List requestListeners = Lists.presized(2);
        List requestCollections = Lists.presized(3);
        requestCollections.add(appComponent2.requestContributions);
        requestCollections.add(appComponent2.requestExtraContributions);
        requestListeners.add(this.sessionProvider);
        requestCollections.add(this.analyticsTaskProvider);
        requestListeners.add(writeListener);
        // Read by provideRenderer and createPlayerConfig, and wrapped again by dispatcherProvider
        // near the end of the constructor.
        this.requestDispatcher = ScopedProvider.of(new DispatcherFactory(1, new ProviderSet(requestListeners, requestCollections)));
        // Comes straight from Checks.poolFactory with no arguments. It backs the buffer, tracking,
        // timer, extract, thread pool, destroy and resources providers, and the ThreadPool in
        // createPlayerConfig.
        this.threadProvider = ScopedProvider.of(Checks.poolFactory);
        this.bufferProvider = ScopedProvider.of(new BufferFactory(this.threadProvider, appComponent4.executorSource, 2));
        // Plain factories over sessionHolder, not wrapped in ScopedProvider.of.
        // requestConfigFactory goes to the media, ad and view providers, and requestDataFactory
        // goes to the pipeline.
        RequestConfigFactory requestConfigFactory = new RequestConfigFactory(sessionHolder);
        RequestDataFactory requestDataFactory = new RequestDataFactory(sessionHolder);
        this.clockProvider = ScopedProvider.of(new ClockProviderFactory(appComponent4.applicationContextFactory, 4));
        this.idGenerator = ScopedProvider.of(IdGenerators.instance);
        // Needs clockProvider and idGenerator, both assigned just above. eventBus and idGenerator
        // are also passed directly to playerProvider.
        this.eventBus = ScopedProvider.of(new EventBusFactory(appComponent4.applicationContextFactory, appComponent4.versionFactory, this.clockProvider, this.idGenerator, executorFactory, appComponent4.flagsSource, appComponent4.randomSource, 0));
        this.pipelineProvider = ScopedProvider.of(new PipelineFactory(appComponent4.storageSource, appComponent4.cacheSource, this.sessionFactory, requestDataFactory, this.eventBus, appComponent2.sharedStateProvider));
        ModuleFactory moduleFactory = new ModuleFactory(2, viewModule);
        // Takes fourteen inputs, including the pipeline and the view context factory. It is later
        // consumed by the seek, chapter, buffer, read, speed and media listener factories.
        this.mediaProvider = ScopedProvider.of(new MediaProviderFactory(appComponent4.applicationContextFactory, appComponent4.executorSource, appComponent4.randomSource, requestConfigFactory, this.sessionFactory, appComponent2.mediaConfigProvider, this.pipelineProvider, moduleFactory, viewContextFactory, appComponent4.networkSource, appComponent2.mediaOptionsProvider, appComponent4.queueFactory, appComponent2.sharedStateProvider, appComponent2.mediaModule));
        SeekListenerFactory seekListener = new SeekListenerFactory(this.mediaProvider, executorFactory, 0);
        this.dispatchProvider = ScopedProvider.of(new DispatchFactory(this.sessionFactory, appComponent4.adLoaderFactory, 0));
        EventListenerFactory triviaProvider = new EventListenerFactory(this.dispatchProvider, executorFactory, 2);
        this.adProvider = ScopedProvider.of(new AdFactory(appComponent4.applicationContextFactory, appComponent4.preferencesSource, appComponent4.statsSource, requestConfigFactory, this.sessionFactory, appComponent4.storageSource));
        this.viewProvider = ScopedProvider.of(new ViewFactory(appComponent4.applicationContextFactory, appComponent4.preferencesSource, requestConfigFactory, this.sessionFactory, appComponent4.storageSource, appComponent4.logSource, appComponent2.globalSettingsProvider));
        // Combines adProvider and viewProvider. The same pair with executorFactory also feeds
        // actionsProvider, layoutProvider and actionsProvider2.
        this.adViewProvider = ScopedProvider.of(new RepositoryFactory(this.adProvider, executorFactory, this.viewProvider, 2));
        this.trackingProvider = ScopedProvider.of(new TrackingFactory(this.threadProvider, appComponent4.executorSource, 3));
        this.timerProvider = ScopedProvider.of(new TimerFactory(this.threadProvider, appComponent4.executorSource, 1));
        // Banner set: timerProvider as the one member and appConfig.bannerContributions as the one
        // collection, matching presized(1) twice. Together with sessionFactory, it builds
        // bannerProvider.
        List bannerListeners = Lists.presized(1);
        List bannerCollections = Lists.presized(1);
        bannerCollections.add(appComponent2.bannerContributions);
        bannerListeners.add(this.timerProvider);
        this.bannerProvider = ScopedProvider.of(new EventListenerFactory(new ProviderSet(bannerListeners, bannerCollections), this.sessionFactory, 3));
        // Wraps bannerProvider, so the banner set is reached only through the view model set
        // below.
        MediaListenerFactory chapterAdapter = new MediaListenerFactory(this.bannerProvider, executorFactory, 0);
        TrackingFactory chapterProvider = new TrackingFactory(this.mediaProvider, executorFactory, 2);
        this.fetchProvider = ScopedProvider.of(new DataSourceFactory(this.analyticsProvider, executorFactory, this.networkClient, 1));
        this.renderProvider = ScopedProvider.of(new RenderFactory(appComponent4.applicationContextFactory, viewContextFactory, this.sessionFactory, appComponent4.clockFactory, ServiceRegistry.sharedClock));
        ViewListenerFactory renderListener = new ViewListenerFactory(viewModule, this.renderProvider, 1);
        // View model set with seven members: two appConfig listeners, adViewProvider,
        // trackingProvider, chapterAdapter, chapterProvider and renderListener. It has three
        // collections: the two appConfig contributions plus fetchProvider.
        List viewModelListeners = Lists.presized(7);
        List viewModelCollections = Lists.presized(3);
        viewModelListeners.add(appComponent2.viewModelListener);
        viewModelListeners.add(appComponent2.viewModelExtraListener);
        viewModelCollections.add(appComponent2.viewModelContributions);
        viewModelCollections.add(appComponent2.viewModelExtraContributions);
        viewModelListeners.add(this.adViewProvider);
        viewModelListeners.add(this.trackingProvider);
        viewModelListeners.add(chapterAdapter);
        viewModelListeners.add(chapterProvider);
        viewModelCollections.add(this.fetchProvider);
        viewModelListeners.add(renderListener);
        // Backs provideLayout and both controllers, and is the first input of the AnalyticsFactory
        // behind videoProvider.
        this.viewModelProvider = ScopedProvider.of(new ViewModelFactory(new ProviderSet(viewModelListeners, viewModelCollections), 0));
        ResponseDataFactory responseDataFactory = new ResponseDataFactory(sessionHolder);
        // Feeds videoListener, videoFocus, videoWatcher and videoDetails, and is read as
        // VideoState in createPlayerConfig.
        this.videoProvider = ScopedProvider.of(new AnalyticsFactory(this.viewModelProvider, this.sessionFactory, appComponent4.randomSource, executorFactory, responseDataFactory, 1));
        VideoListenerFactory videoListener = new VideoListenerFactory(viewModule, this.videoProvider, 1);
        LayoutContextFactory layoutContextFactory = new LayoutContextFactory(appComponent4.applicationContextFactory, appComponent2.layoutModule);
        ViewTargetFactory viewTargetFactory = new ViewTargetFactory(viewModule);
        // Reaches the component set through imageListener and is also read directly in
        // createPlayerConfig as the ImageMonitor.
        this.imageProvider = ScopedProvider.of(new ImageMonitorFactory(layoutContextFactory, appComponent4.applicationContextFactory, appComponent4.scheduleSource, viewTargetFactory, ServiceRegistry.sharedClock, 0));
        LayoutListenerFactory imageListener = new LayoutListenerFactory(viewModule, this.imageProvider);
        // Component set with six members and three collections, matching the presized sizes. Note
        // that videoListener goes into the collection list, not the member list.
        List componentListeners = Lists.presized(6);
        List componentCollections = Lists.presized(3);
        componentListeners.add(appComponent2.componentListener);
        componentCollections.add(appComponent2.componentContributions);
        componentCollections.add(appComponent2.componentExtraContributions);
        componentListeners.add(appComponent2.componentExtraListener);
        componentListeners.add(this.bufferProvider);
        componentListeners.add(seekListener);
        componentListeners.add(triviaProvider);
        componentCollections.add(videoListener);
        componentListeners.add(imageListener);
        // The sole input of evaluateProvider, so the Evaluator in createPlayerConfig depends on
        // this whole set.
        this.componentProvider = ScopedProvider.of(new ComponentSetFactory(new ProviderSet(componentListeners, componentCollections), 3));
        this.actionsProvider = ScopedProvider.of(new ActionsFactory(this.adProvider, executorFactory, this.viewProvider, 1));
        this.extractProvider = ScopedProvider.of(new ExtractFactory(this.threadProvider, appComponent4.executorSource, 1));
        // Feeds writeProvider, which enters the capture set as a collection.
        this.clockStateProvider = ScopedProvider.of(new ClockStateFactory(appComponent4.fileSource, appComponent2.layoutModule, 0));
        this.writeProvider = ScopedProvider.of(new LoaderFactory(this.clockStateProvider, executorFactory, 2));
        BufferFactory mediaBuffer = new BufferFactory(this.mediaProvider, executorFactory, 1);
        // Capture set with five members and three collections. The collection list gets the two
        // appConfig contributions and writeProvider.
        List captureListeners = Lists.presized(5);
        List captureCollections = Lists.presized(3);
        captureListeners.add(appComponent2.captureListener);
        captureListeners.add(appComponent2.captureExtraListener);
        captureCollections.add(appComponent2.captureContributions);
        captureCollections.add(appComponent2.captureExtraContributions);
        captureListeners.add(this.actionsProvider);
        captureListeners.add(this.extractProvider);
        captureCollections.add(this.writeProvider);
        captureListeners.add(mediaBuffer);
        // Serves provideStateManager, both controllers and playerProvider.
        this.captureProvider = ScopedProvider.of(new CaptureFactory(new ProviderSet(captureListeners, captureCollections), 3));
        EventListenerFactory readProvider = new EventListenerFactory(this.mediaProvider, executorFactory, 0);
        // Media set behind mediaProvider3: readProvider (over mediaProvider) is the one member,
        // and appConfig.mediaContributions is the one collection.
        List mediaListeners = Lists.presized(1);
        List mediaCollections = Lists.presized(1);
        mediaCollections.add(appComponent2.mediaContributions);
        mediaListeners.add(readProvider);
        this.mediaProvider3 = ScopedProvider.of(new ClockProviderFactory(new ProviderSet(mediaListeners, mediaCollections), 1));
        // Reaches switchProvider, and so provideFetcher, only through calculateListener.
        this.calculateProvider = ScopedProvider.of(new EventListenerFactory(this.sessionFactory, appComponent4.cacheSource, 4));
        ExtractFactory calculateListener = new ExtractFactory(this.calculateProvider, executorFactory, 0);
        List switchListeners = Lists.presized(1);
        List switchCollections = Lists.presized(1);
        switchCollections.add(appComponent2.switchContributions);
        switchListeners.add(calculateListener);
        this.switchProvider = ScopedProvider.of(new ViewModelFactory(new ProviderSet(switchListeners, switchCollections), 1));
        this.threadPoolProvider = ScopedProvider.of(new ExtractFactory(this.threadProvider, appComponent4.executorSource, 2));
        // Pools set: threadPoolProvider plus appConfig.poolContributions. It is read by both
        // controllers and playerProvider.
        List poolListeners = Lists.presized(1);
        List poolCollections = Lists.presized(1);
        poolCollections.add(appComponent2.poolContributions);
        poolListeners.add(this.threadPoolProvider);
        this.pools = ScopedProvider.of(new PoolFactory(new ProviderSet(poolListeners, poolCollections), 2));
        this.focusProvider = ScopedProvider.of(new FocusFactory(this.settingsScheduler, this.dataSourceProvider, 0));
        SpeedListenerFactory speedProvider = new SpeedListenerFactory(this.mediaProvider, executorFactory, 0);
        RenderListenerFactory renderWatcher = new RenderListenerFactory(viewModule, this.renderProvider, 2);
        VideoRendererFactory videoRenderer = new VideoRendererFactory(viewModule, appComponent2.contextProvider, appComponent4.clockFactory, this.sessionFactory, appComponent2.layoutModule);
        // Uses ProviderSetBuilder instead of two lists, with addProvider and addCollectionProvider
        // keeping the same two kinds apart. The sizes 8 and 4 equal the calls below. The eight
        // addProvider calls are four appConfig cache listeners, focusProvider, speedProvider,
        // renderWatcher and videoRenderer. The four addCollectionProvider calls are the appConfig
        // cache contributions.
        ProviderSetBuilder cacheSetBuilder = new ProviderSetBuilder(8, 4);
        cacheSetBuilder.addProvider(appComponent2.cacheStartListener);
        cacheSetBuilder.addCollectionProvider(appComponent2.cacheStartContributions);
        cacheSetBuilder.addProvider(appComponent2.cacheHitListener);
        cacheSetBuilder.addProvider(appComponent2.cacheMissListener);
        cacheSetBuilder.addCollectionProvider(appComponent2.cacheHitContributions);
        cacheSetBuilder.addCollectionProvider(appComponent2.cacheMissContributions);
        cacheSetBuilder.addCollectionProvider(appComponent2.cacheEvictContributions);
        cacheSetBuilder.addProvider(appComponent2.cacheEvictListener);
        cacheSetBuilder.addProvider(this.focusProvider);
        cacheSetBuilder.addProvider(speedProvider);
        cacheSetBuilder.addProvider(renderWatcher);
        cacheSetBuilder.addProvider(videoRenderer);
        // Read by createPlayerConfig and both controllers.
        this.cacheProvider = ScopedProvider.of(new CacheFactory(cacheSetBuilder.build(), 4));
        this.evaluateProvider = ScopedProvider.of(new SettingsFactory(this.componentProvider, 2));
        // Ties settingsScheduler to evaluateProvider and becomes the first member of the trim set.
        EvaluateListenerFactory evaluateListener = new EvaluateListenerFactory(this.settingsScheduler, this.evaluateProvider, 2);
        this.destroyProvider = ScopedProvider.of(new EventListenerFactory(this.threadProvider, appComponent4.executorSource, 1));
        this.executeProvider = ScopedProvider.of(new ExecuteFactory(this.analyticsProvider, this.networkClient, 0));
        RenderWatcherFactory renderWatcherFactory = new RenderWatcherFactory(viewModule, this.renderProvider, 2);
        // Trim set with three members (evaluateListener, destroyProvider, renderWatcherFactory)
        // and two collections (appConfig.trimContributions and executeProvider).
        List trimListeners = Lists.presized(3);
        List trimCollections = Lists.presized(2);
        trimCollections.add(appComponent2.trimContributions);
        trimListeners.add(evaluateListener);
        trimListeners.add(this.destroyProvider);
        trimCollections.add(this.executeProvider);
        trimListeners.add(renderWatcherFactory);
        // Backs provideBundle, both controllers, playerProvider and focusTransformation.
        this.trimProvider = ScopedProvider.of(new PoolFactory(new ProviderSet(trimListeners, trimCollections), 1));
        // The close set has no single members: an empty presized(0) member list and
        // appConfig.closeContributions as the only collection.
        List closeListeners = Lists.presized(0);
        List closeCollections = Lists.presized(1);
        closeCollections.add(appComponent2.closeContributions);
        this.closeProvider = ScopedProvider.of(new CloseFactory(new ProviderSet(closeListeners, closeCollections)));
        this.layoutProvider = ScopedProvider.of(new LayoutListenerFactory(this.adProvider, executorFactory, this.viewProvider, 0));
        FocusFactory videoFocus = new FocusFactory(viewModule, this.videoProvider, 1);
        // State set: layoutProvider as the member and videoFocus as the collection.
        List stateListeners = Lists.presized(1);
        List stateCollections = Lists.presized(1);
        stateListeners.add(this.layoutProvider);
        stateCollections.add(videoFocus);
        this.stateProvider = ScopedProvider.of(new ComponentSetFactory(new ProviderSet(stateListeners, stateCollections), 4));
        this.resourcesProvider = ScopedProvider.of(new MediaListenerFactory(this.threadProvider, appComponent4.executorSource, 2));
        MediaListenerFactory mediaListener = new MediaListenerFactory(this.mediaProvider, executorFactory, 1);
        VideoWatcherFactory videoWatcher = new VideoWatcherFactory(viewModule, this.videoProvider, 0);
        // Shared three ways: backgroundListener in the dispatch set, backgroundSession in the data
        // set, and the BackgroundState bound to the secondary executor in createPlayerConfig.
        this.backgroundProvider = ScopedProvider.of(new BufferFactory(appComponent4.applicationContextFactory, appComponent2.sharedStateProvider, 10));
        BackgroundListenerFactory backgroundListener = new BackgroundListenerFactory(viewModule, this.backgroundProvider, 0);
        // Dispatch set with three members and two collections. Its factory is not wrapped in
        // ScopedProvider.of; it is passed straight into ResourcesFactory.
        List dispatchListeners = Lists.presized(3);
        List dispatchCollections = Lists.presized(2);
        dispatchCollections.add(appComponent2.dispatchContributions);
        dispatchListeners.add(this.resourcesProvider);
        dispatchListeners.add(mediaListener);
        dispatchCollections.add(videoWatcher);
        dispatchListeners.add(backgroundListener);
        DispatchSetFactory dispatchProvider2 = new DispatchSetFactory(new ProviderSet(dispatchListeners, dispatchCollections));
        this.actionsProvider2 = ScopedProvider.of(new ActionsSetFactory(this.adProvider, executorFactory, this.viewProvider, 1));
        // Resource set: actionsProvider2 as the only member and an empty collection list.
        List resourceListeners = Lists.presized(1);
        List resourceCollections = Lists.presized(0);
        resourceListeners.add(this.actionsProvider2);
        // Combines dispatchProvider2 with the resource set. It is read by createPlayerConfig and
        // both controllers.
        this.resources = ScopedProvider.of(new ResourcesFactory(dispatchProvider2, new ProviderSet(resourceListeners, resourceCollections), executorFactory, appComponent4.randomSource, 0));
        // Wraps the already built requestDispatcher. dispatcherSet then wraps this provider and
        // becomes the only collection of the data set.
        this.dispatcherProvider = ScopedProvider.of(new DispatcherFactory(2, this.requestDispatcher));
        ComponentSetFactory dispatcherSet = new ComponentSetFactory(this.dispatcherProvider, 5);
        SessionModuleFactory backgroundSession = new SessionModuleFactory(viewModule, this.backgroundProvider, 2);
        List dataListeners = Lists.presized(1);
        List dataCollections = Lists.presized(1);
        dataCollections.add(dispatcherSet);
        dataListeners.add(backgroundSession);
        this.dataSource = ScopedProvider.of(new CacheFactory(new ProviderSet(dataListeners, dataCollections), 5));
        // Joins trimProvider and dataSource, so it must follow both; provideAdLoader returns its
        // value.
        this.focusTransformation = ScopedProvider.of(new SeekListenerFactory(this.trimProvider, this.dataSource, 1));
        this.aspectRatio = ScopedProvider.of(new AspectRatioFactory(this.analyticsProvider, executorFactory, this.networkClient, 0));
        VideoDetailsFactory videoDetails = new VideoDetailsFactory(viewModule, this.videoProvider, 1);
        // Codec set with no single members and three collections (appConfig.codecContributions,
        // aspectRatio, videoDetails). It is combined with contextProvider and sessionFactory to
        // build chooseCodec.
        List codecListeners = Lists.presized(0);
        List codecCollections = Lists.presized(3);
        codecCollections.add(appComponent2.codecContributions);
        codecCollections.add(this.aspectRatio);
        codecCollections.add(videoDetails);
        this.chooseCodec = ScopedProvider.of(new ActionsSetFactory(appComponent2.contextProvider, new ProviderSet(codecListeners, codecCollections), this.sessionFactory, 2));
        // Created before qualityProvider, which takes it along with serviceRegistry and
        // contextProvider.
        this.formatProvider = ScopedProvider.of(new FormatFactory(appComponent2.contextProvider, appComponent4.clockFactory, this.sessionFactory, appComponent4.mediaSourceFactory));
        this.qualityProvider = ScopedProvider.of(new ActionsFactory(this.serviceRegistry, appComponent2.contextProvider, this.formatProvider));
        VideoWatcherFactory executorWatcher = new VideoWatcherFactory(viewModule, appComponent4.executorSource, 1);
        // DRM set: executorWatcher (viewModule with appModule.executorSource) as the member and
        // appConfig.drmContributions as the collection.
        List drmListeners = Lists.presized(1);
        List drmCollections = Lists.presized(1);
        drmCollections.add(appComponent2.drmContributions);
        drmListeners.add(executorWatcher);
        this.drmProvider = ScopedProvider.of(new CaptureFactory(new ProviderSet(drmListeners, drmCollections), 4));
        // Comes last because it takes nineteen inputs, many of them providers assigned above.
        // provideEvents returns its value.
        this.playerProvider = ScopedProvider.of(new PlayerFactory(this.captureProvider, this.componentProvider, appComponent2.playerStateProvider, this.trimProvider, appComponent2.stateTrackerProvider, appComponent4.executorSource, this.chooseCodec, this.analyticsProvider, this.qualityProvider, this.formatProvider, appComponent4.networkSource, this.drmProvider, appComponent4.storageSource, appComponent4.cacheSource, appComponent4.statsSource, appComponent4.logSource, this.pools, this.eventBus, this.idGenerator));
    }

    /**
     * Each single-provider accessor calls get() and casts. If a factory's product does not match
     * the cast, the call fails with ClassCastException.
     */
    @Override
    public final StateManager provideStateManager() {
        return (StateManager) this.captureProvider.get();
    }

    @Override
    public final LayoutManager provideLayout() {
        return (LayoutManager) this.viewModelProvider.get();
    }

    @Override
    public final Fetcher provideFetcher() {
        return (Fetcher) this.switchProvider.get();
    }

    /**
     * The AdRequest is built first, from request state, providers and a page listener group. Then
     * a video listener group is assembled, and everything is combined into a PlayerConfig.
     */
    @Override
    public final PlayerConfig createPlayerConfig() {
        // requestData and requestConfig are each passed to Checks.notNull before being handed to
        // AdRequest.
        RequestData requestData = this.sessionHolder.requestData();
        Checks.notNull(requestData);
        RequestConfig requestConfig = (RequestConfig) this.sessionHolder.requestConfig;
        Checks.notNull(requestConfig);
        RequestRenderer requestRenderer = (RequestRenderer) this.requestDispatcher.get();
        CacheManager cacheManager = (CacheManager) this.cacheProvider.get();
        Placement placement = this.appConfig.settings.placement;
        // requestConfig is read and checked a second time; this copy goes into RequestContext,
        // while the first goes into AdRequest.
        RequestConfig contextConfig = (RequestConfig) this.sessionHolder.requestConfig;
        Checks.notNull(contextConfig);
        String slotName = (String) this.sessionHolder.slotName;
        Metrics metrics = (Metrics) this.appConfig.metricsProvider.get();
        ResponseData responseData = this.sessionHolder.responseData();
        String name = (String) this.appConfig.nameProvider.get();
        RequestContext requestContext = new RequestContext(contextConfig, slotName, metrics, responseData, name);
        ThreadPool threadPool = (ThreadPool) this.threadProvider.get();
        int listenerCapacity = ListenerSet.defaultCapacity;
        // Page listeners are everything in settings.listeners plus the page listener bound to
        // ExecutorPool.primary. That executor goes through Checks.notNull before binding.
        SetBuilder pageListeners = new SetBuilder(2);
        pageListeners.addAll(this.appConfig.settings.listeners);
        PageListener pageListener = (PageListener) this.appConfig.pageListenerProvider.get();
        TaskExecutor primaryExecutor = ExecutorPool.primary;
        Checks.notNull(primaryExecutor);
        pageListeners.add(new ListenerBinding(pageListener, primaryExecutor));
        ListenerSet pageListenerSet = pageListeners.build();
        ListenerGroup listenerGroup = new ListenerGroup(pageListenerSet);
        MediaState mediaState = (MediaState) this.mediaProvider3.get();
        AdRequest adRequest = new AdRequest(requestData, requestConfig, requestRenderer, cacheManager, placement, requestContext, threadPool, listenerGroup, mediaState);
        Context context = (Context) this.appConfig.contextProvider.get();
        AdController controller = this.applicationContext.controller;
        // Video listeners are the ViewModule's set for the current VideoState, then the image
        // monitor and background state, both bound to ExecutorPool.secondary.
        SetBuilder videoListeners = new SetBuilder(3);
        VideoState videoState = (VideoState) this.videoProvider.get();
        Set set = this.applicationContext.listenersFor(videoState);
        Checks.notNull(set);
        videoListeners.addAll(set);
        ImageMonitor imageMonitor = (ImageMonitor) this.imageProvider.get();
        TaskExecutor secondaryExecutor = ExecutorPool.secondary;
        videoListeners.add(new ListenerBinding(imageMonitor, secondaryExecutor));
        BackgroundState backgroundState = (BackgroundState) this.backgroundProvider.get();
        videoListeners.add(new ListenerBinding(backgroundState, secondaryExecutor));
        ListenerSet videoListenerSet = videoListeners.build();
        VideoListenerGroup videoListenerGroup = new VideoListenerGroup(videoListenerSet);
        FrameMonitor frameMonitor = this.applicationContext.frameMonitor;
        Evaluator evaluator = (Evaluator) this.evaluateProvider.get();
        AdTracker tracker = (AdTracker) this.appModule.trackerSource.get();
        ResourceManager resourceManager = (ResourceManager) this.resources.get();
        SdkConfig sdkConfig = ((ConfigHolder) this.appModule.configSource.get()).config;
        // The nine arguments are the AdRequest, context, controller, video listener group, frame
        // monitor, evaluator, tracker, resource manager and the config held by
        // appModule.configSource.
        return new PlayerConfig(adRequest, context, controller, videoListenerGroup, frameMonitor, evaluator, tracker, resourceManager, sdkConfig);
    }

    @Override
    public final AdLoader provideAdLoader() {
        return (AdLoader) this.focusTransformation.get();
    }

    /**
     * Reads trimProvider as a ContentBundle, the same value both controllers receive.
     */
    public final ContentBundle provideBundle() {
        return (ContentBundle) this.trimProvider.get();
    }

    /**
     * Same provider and cast that createPlayerConfig uses for its RequestRenderer.
     */
    public final RequestRenderer provideRenderer() {
        return (RequestRenderer) this.requestDispatcher.get();
    }

    /**
     * Passes ten provider values to MainController. createLiteController passes the same ten in
     * the same order and differs only in the class constructed.
     */
    public final MainController createMainController() {
        Provider stateManager = this.captureProvider;
        return new MainController((StateManager) stateManager.get(), (PoolManager) this.pools.get(), (LayoutManager) this.viewModelProvider.get(), (ComponentManager) this.componentProvider.get(), (CacheManager) this.cacheProvider.get(), (StateTracker) this.appConfig.stateTrackerProvider.get(),
                (ContentBundle) this.trimProvider.get(), (CloseManager) this.closeProvider.get(), (StateWatcher) this.stateProvider.get(), (ResourceManager) this.resources.get());
    }

    public final LiteController createLiteController() {
        Provider stateManager = this.captureProvider;
        return new LiteController((StateManager) stateManager.get(), (PoolManager) this.pools.get(), (LayoutManager) this.viewModelProvider.get(), (ComponentManager) this.componentProvider.get(), (CacheManager) this.cacheProvider.get(), (StateTracker) this.appConfig.stateTrackerProvider.get(),
                (ContentBundle) this.trimProvider.get(), (CloseManager) this.closeProvider.get(), (StateWatcher) this.stateProvider.get(), (ResourceManager) this.resources.get());
    }

    /**
     * Returns the value of playerProvider, the node built from nineteen inputs, as an EventSource.
     */
    public final EventSource provideEvents() {
        return (EventSource) this.playerProvider.get();
    }
}
