/*
 * Wires the object graph for an ad request. The constructor builds dozens of providers, most
 * wrapped with Scoped.of, feeding earlier providers into later factories and gathering many into
 * ProviderSet groups. Its inputs are two sibling components (config and deps), the request
 * environment, the platform module and the ad settings. The public methods then read from these
 * providers: createEngine assembles an Engine from request data and listener groups, while the
 * other methods return single provider objects or bundles of them. Every public method reads final
 * fields the constructor sets, so construction must finish first.
 */
package app.core2;

import android.content.Context;

import assetpack.Checks;
import collect.SetBuilder;
import defaults.ItemRepository;
import defaults.SinkDefaults;
import di.ListSupport;
import startup.StartupTask;
import support.HolderFactory;

import java.util.List;
import java.util.Set;

public final class AppComponent5 extends ComponentBase {
    public final AppComponent4 config;
    public final AppComponent6 deps;
    /**
     * Created here with a null argument and shared by the rule, raw and pixel-adapter wiring
     * below, so all three receive the same holder instance.
     */
    public final BindingHolder bindingHolder;
    public final RequestEnvironment env;
    public final PlatformModule platform;
    public final AdSettings settings;
    /**
     * Created per component and used only by the factory behind handleProvider.
     */
    public final Registry registry;
    /**
     * Wraps env and serves as this component's context input to many factories. It is separate
     * from deps.contextProvider, which createEngine casts to an Android Context.
     */
    public final EnvironmentProvider contextProvider;
    public final Provider stateProvider;
    public final Provider ruleProvider;
    public final Provider mapProvider;
    public final Provider holderProvider;
    public final Provider sinkProvider;
    public final Provider loaderProvider;
    public final Provider routeProvider;
    public final Provider engineProvider;
    public final Provider pageProvider;
    public final Provider chainProvider;
    public final Provider sourceProvider;
    public final Provider filterProvider;
    public final Provider tickProvider;
    public final Provider limitProvider;
    public final Provider clientProvider;
    public final Provider eventProvider;
    public final Provider sessionProvider;
    public final Provider cookieProvider;
    public final Provider tokenProvider;
    public final Provider bundleProvider;
    public final Provider ruleSetProvider;
    public final Provider timerProvider;
    public final Provider scanProvider;
    public final Provider batchProvider;
    public final Provider bannerProvider;
    public final Provider viewProvider;
    public final Provider spanProvider;
    public final Provider mediaProvider;
    public final Provider adProvider;
    public final Provider reportProvider;
    public final Provider tickerProvider;
    public final Provider callerProvider;
    public final Provider storeProvider;
    public final Provider depProvider;
    public final Provider dataProvider;
    public final Provider linkProvider;
    public final Provider parserProvider;
    public final Provider panelProvider;
    public final Provider pinProvider;
    public final Provider docProvider;
    public final Provider rawProvider;
    public final Provider dialogProvider;
    public final Provider pixelFeed;
    public final Provider hookProvider;
    public final Provider levelProvider;
    public final Provider dropProvider;
    public final Provider deltaProvider;
    public final Provider paramProvider;
    public final Provider watchProvider;
    public final Provider pointProvider;
    public final Provider quotaProvider;
    public final Provider slotProvider;
    public final Provider probeProvider;
    public final Provider groupProvider;
    public final Provider formProvider;
    public final Provider handleProvider;
    public final Provider cueProvider;
    public final Provider snapshotProvider;
    public final Provider pairProvider;
    public final Provider mixProvider;
    public final Provider patchProvider;

    public AppComponent5(
            AppComponent4 config,
            AppComponent6 deps,
            RequestEnvironment env,
            PlatformModule platform,
            AdSettings settings
    ) {
        this.config = config;
        this.deps = deps;
        bindingHolder = new BindingHolder(null);
        this.env = env;
        this.platform = platform;
        this.settings = settings;
        registry = new Registry();
        // Constructed only for its side effects.
        new StartupTask();
        // Statements run in dependency order: a factory receives provider objects when it is
        // constructed, so every provider it takes is assigned on an earlier line.
        this.contextProvider = new EnvironmentProvider(env);
        // The state provider combines the deps context, this component's context and
        // config.stateSource. The rule provider and the raw provider below both pair it with
        // bindingHolder.
        this.stateProvider = Scoped.of(new StateFactory(deps.contextProvider, this.contextProvider, config.stateSource, 2));
        this.ruleProvider = Scoped.of(new RuleFactory(bindingHolder, this.stateProvider, 1));
        mapProvider = Scoped.of(new MapFactory(config.mapSourceProvider, 1));
        holderProvider = Scoped.of(new HolderFactory(this.contextProvider, 2));
        // The sink provider feeds both the loader and the route provider, and those three then
        // meet in the engine provider.
        sinkProvider = Scoped.of(new SinkFactory(config.handlerSource, holderProvider, SinkDefaults.sinkOption, 0));
        loaderProvider = Scoped.of(new LoaderFactory(config.contextSource, sinkProvider, 1));
        routeProvider = Scoped.of(new RouteFactory(sinkProvider, mapProvider, Checks.routeOption, 1));
        // The engine provider is reused by the page, banner and probe providers and by the
        // snapshot, so its output reaches the chain, span and group sets and snapshot().
        engineProvider = Scoped.of(new EngineFactory(mapProvider, loaderProvider, config.timeProvider, routeProvider,
                config.engineOptionsProvider, 0));
        // One worker pool is shared by the many wrappers below that pair a provider with
        // background work.
        WorkerPool workerPool = ItemRepository.workerPool;
        pageProvider = Scoped.of(new PageFactory(engineProvider, workerPool, holderProvider, 0));
        int baseSize = ProviderSet.baseSize;
        // Each set combines single providers with providers of whole collections.
        List chainListeners = ListSupport.presized(1);
        // Each list is presized to exactly the number of entries added to it. For example, the
        // chain collections hold three: two providers from deps plus pageProvider.
        List chainListenerSets = ListSupport.presized(3);
        chainListenerSets.add(deps.chainListenersProvider);
        chainListenerSets.add(deps.chainExtrasProvider);
        chainListeners.add(this.ruleProvider);
        chainListenerSets.add(pageProvider);
        ProviderSet chainSet = new ProviderSet(chainListeners, chainListenerSets);
        // The chain provider is read by chainListeners() and createEngine, and it is also wrapped
        // again by pairProvider further down.
        chainProvider = Scoped.of(new ChainFactory(1, chainSet));
        // A shared source from Checks. The filter, timer, scan, caller, pin, hook and watch
        // providers all build on it, and createEngine reads it as the SourceState.
        sourceProvider = Scoped.of(Checks.sourceFactory);
        filterProvider = Scoped.of(new FilterFactory(sourceProvider, config.timeProvider, 2));
        // These two providers are derived from env without Scoped.of. The key provider goes to the
        // session, token and bundle factories, and the id provider goes to the event factory.
        EnvironmentKeyProvider envKeys = new EnvironmentKeyProvider(env);
        EnvironmentIdProvider envIds = new EnvironmentIdProvider(env);
        tickProvider = Scoped.of(new TickFactory(config.contextSource, 4));
        limitProvider = Scoped.of(SinkDefaults.limitSource);
        clientProvider = Scoped.of(new ClientFactory(config.contextSource, config.clientSource, tickProvider, limitProvider,
                workerPool, config.clientOptionsProvider, config.keyProvider, 0));
        eventProvider = Scoped.of(new EventFactory(config.queueProvider, config.retryProvider, this.contextProvider, envIds,
                clientProvider, deps.settingsProvider));
        PlatformBinding platformBinding = new PlatformBinding(2, platform);
        PlatformSchedulerProvider schedulerProvider = new PlatformSchedulerProvider(platform);
        // The session provider has the widest set of inputs. Local wrappers pair it with the
        // worker pool and route it into the report, span, data, link, dialog and watch sets.
        sessionProvider = Scoped.of(new SessionFactory(config.contextSource, config.timeProvider, config.keyProvider, envKeys,
                this.contextProvider, deps.sessionStateProvider, eventProvider, platformBinding, schedulerProvider,
                config.optionsProvider, deps.sessionConfigProvider, config.platformBinding, deps.settingsProvider,
                deps.sessionOptions));
        // Local wrappers like this one are not stored in fields; they reach the graph only through
        // the listener sets they are added to.
        PatchFactory sessionPatch = new PatchFactory(sessionProvider, workerPool, 0);
        cookieProvider = Scoped.of(new CookieFactory(this.contextProvider, config.cookieSource, 0));
        BatchFactory cookieBatch = new BatchFactory(cookieProvider, workerPool, 2);
        tokenProvider = Scoped.of(new TokenFactory(config.contextSource, config.tokenSourceProvider, config.storeProvider,
                envKeys, this.contextProvider, config.queueProvider));
        bundleProvider = Scoped.of(new BundleFactory(config.contextSource, config.tokenSourceProvider, envKeys,
                this.contextProvider, config.queueProvider, config.eventLogProvider, deps.bundleKeyProvider));
        // The same inputs (token provider, worker pool, bundle provider) also feed the ticker,
        // delta and quota providers through different factory classes, each landing in a different
        // set.
        ruleSetProvider = Scoped.of(new RouteFactory(tokenProvider, workerPool, bundleProvider, 2));
        timerProvider = Scoped.of(new TimerFactory(sourceProvider, config.timeProvider, 3));
        scanProvider = Scoped.of(new ScanFactory(sourceProvider, config.timeProvider, 1));
        List batchListeners = ListSupport.presized(1);
        List batchListenerSets = ListSupport.presized(1);
        batchListenerSets.add(deps.batchSetProvider);
        batchListeners.add(scanProvider);
        ProviderSet batchSet = new ProviderSet(batchListeners, batchListenerSets);
        batchProvider = Scoped.of(new BatchFactory(batchSet, this.contextProvider, 3));
        WatchFactory batchWatch = new WatchFactory(batchProvider, workerPool, 0);
        TimerFactory sessionTimer = new TimerFactory(sessionProvider, workerPool, 2);
        bannerProvider = Scoped.of(new StateFactory(engineProvider, workerPool, holderProvider, 1));
        // Read once from a static field and shared by the view and ad factories.
        ViewOption viewOption = androidx.lifecycle.d0_2.J;
        viewProvider = Scoped.of(new ViewFactory(config.contextSource, schedulerProvider, this.contextProvider,
                config.handlerSource, viewOption));
        ViewListenerAdapter viewListener = new ViewListenerAdapter(platform, viewProvider, 1);
        // The span set holds seven single providers and three collection providers. The resulting
        // spanProvider is returned by getDelegate and by both event bundles, and mediaProvider is
        // built on top of it.
        List spanListeners = ListSupport.presized(7);
        List spanListenerSets = ListSupport.presized(3);
        spanListeners.add(this.deps.spanListenerProvider);
        spanListeners.add(this.deps.spanExtraListenerProvider);
        spanListenerSets.add(this.deps.spanListenerSetProvider);
        spanListenerSets.add(this.deps.spanExtraSetProvider);
        spanListeners.add(ruleSetProvider);
        spanListeners.add(timerProvider);
        spanListeners.add(batchWatch);
        spanListeners.add(sessionTimer);
        spanListenerSets.add(bannerProvider);
        spanListeners.add(viewListener);
        ProviderSet spanSet = new ProviderSet(spanListeners, spanListenerSets);
        spanProvider = Scoped.of(new SpanFactory(spanSet, 0));
        EnvironmentFlagProvider envFlags = new EnvironmentFlagProvider(env);
        // The media provider is reused by the media listener, raw, event and state adapters, which
        // feed the report, param, watch and group sets. createEngine also asks the platform for
        // listeners matching its current state.
        mediaProvider = Scoped.of(new EngineFactory(spanProvider, this.contextProvider, this.config.keyProvider, workerPool,
                envFlags, 1));
        MediaListenerAdapter mediaListener = new MediaListenerAdapter(platform, mediaProvider, 1);
        LayoutBinding layoutBinding = new LayoutBinding(this.config.contextSource, this.deps.layoutSource);
        PlatformLayoutProvider platformLayout = new PlatformLayoutProvider(platform);
        adProvider = Scoped.of(new AdFactory(layoutBinding, this.config.contextSource, this.config.adOptionsProvider,
                platformLayout, viewOption, 0));
        DeltaFactory adListener = new DeltaFactory(platform, adProvider);
        // The report set holds five single providers and three collection providers, mixing deps
        // entries with the filter, session, cookie, media and ad wrappers built above.
        List reportListeners = ListSupport.presized(5);
        List reportListenerSets = ListSupport.presized(3);
        reportListeners.add(this.deps.reportListenerProvider);
        reportListenerSets.add(this.deps.reportListenerSetProvider);
        reportListenerSets.add(this.deps.reportExtraSetProvider);
        reportListeners.add(filterProvider);
        reportListeners.add(sessionPatch);
        reportListeners.add(cookieBatch);
        reportListenerSets.add(mediaListener);
        reportListeners.add(adListener);
        ProviderSet reportSet = new ProviderSet(reportListeners, reportListenerSets);
        // Besides its own consumers, the report provider feeds pixelFeed, which leads into the
        // level set, and it is also an input to the snapshot.
        this.reportProvider = Scoped.of(new ReportFactory(reportSet, 3));
        tickerProvider = Scoped.of(new TickerFactory(tokenProvider, workerPool, bundleProvider, 1));
        this.callerProvider = Scoped.of(new CallerFactory(sourceProvider, this.config.timeProvider, 1));
        this.storeProvider = Scoped.of(new StoreFactory(this.config.storeOptionsProvider, this.deps.layoutSource, 0));
        this.depProvider = Scoped.of(new LoaderFactory(this.storeProvider, workerPool, 2));
        FilterFactory sessionFilter = new FilterFactory(sessionProvider, workerPool, 1);
        List dataListeners = ListSupport.presized(5);
        List dataListenerSets = ListSupport.presized(3);
        dataListeners.add(this.deps.dataListenerProvider);
        dataListeners.add(this.deps.dataExtraListenerProvider);
        dataListenerSets.add(this.deps.dataListenerSetProvider);
        dataListenerSets.add(this.deps.dataExtraSetProvider);
        dataListeners.add(tickerProvider);
        dataListeners.add(this.callerProvider);
        dataListenerSets.add(this.depProvider);
        dataListeners.add(sessionFilter);
        ProviderSet dataSet = new ProviderSet(dataListeners, dataListenerSets);
        dataProvider = Scoped.of(new DataFactory(dataSet, 3));
        BatchFactory sessionBatch = new BatchFactory(sessionProvider, workerPool, 0);
        List linkListeners = ListSupport.presized(1);
        List linkListenerSets = ListSupport.presized(1);
        linkListenerSets.add(this.deps.linkListenerSetProvider);
        linkListeners.add(sessionBatch);
        ProviderSet linkSet = new ProviderSet(linkListeners, linkListenerSets);
        linkProvider = Scoped.of(new TickFactory(linkSet, 1));
        parserProvider = Scoped.of(new BatchFactory(this.contextProvider, this.config.retryProvider, 4));
        CallerFactory parserCaller = new CallerFactory(parserProvider, workerPool, 0);
        List panelListeners = ListSupport.presized(1);
        List panelListenerSets = ListSupport.presized(1);
        panelListenerSets.add(this.deps.panelListenerSetProvider);
        panelListeners.add(parserCaller);
        ProviderSet panelSet = new ProviderSet(panelListeners, panelListenerSets);
        panelProvider = Scoped.of(new SpanFactory(panelSet, 1));
        pinProvider = Scoped.of(new CallerFactory(sourceProvider, this.config.timeProvider, 2));
        List docListeners = ListSupport.presized(1);
        List docListenerSets = ListSupport.presized(1);
        docListenerSets.add(this.deps.docListenerSetProvider);
        docListeners.add(pinProvider);
        ProviderSet docSet = new ProviderSet(docListeners, docListenerSets);
        this.docProvider = Scoped.of(new DocFactory(docSet, 2));
        this.rawProvider = Scoped.of(new RawFactory(bindingHolder, this.stateProvider, 0));
        SessionListenerAdapter sessionListener = new SessionListenerAdapter(sessionProvider, workerPool, 0);
        ViewEventAdapter viewEvents = new ViewEventAdapter(platform, viewProvider, 2);
        ContextAdapter contextAdapter = new ContextAdapter(platform, this.deps.contextProvider, this.config.handlerSource,
                this.contextProvider, this.deps.layoutSource);
        // The builder is sized for 8 single providers and 4 collection providers, matching the
        // addProvider and addCollectionProvider calls below.
        SetBuilder dialogSetBuilder = new SetBuilder(8, 4);
        dialogSetBuilder.addProvider(this.deps.dialogListenerProvider);
        dialogSetBuilder.addCollectionProvider(this.deps.dialogListenerSetProvider);
        dialogSetBuilder.addProvider(this.deps.dialogObserverProvider);
        dialogSetBuilder.addProvider(this.deps.dialogWatcherProvider);
        dialogSetBuilder.addCollectionProvider(this.deps.dialogObserverSetProvider);
        dialogSetBuilder.addCollectionProvider(this.deps.dialogWatcherSetProvider);
        dialogSetBuilder.addCollectionProvider(this.deps.dialogHookSetProvider);
        dialogSetBuilder.addProvider(this.deps.dialogHookProvider);
        dialogSetBuilder.addProvider(this.rawProvider);
        dialogSetBuilder.addProvider(sessionListener);
        dialogSetBuilder.addProvider(viewEvents);
        dialogSetBuilder.addProvider(contextAdapter);
        ProviderSet dialogSet = dialogSetBuilder.build();
        dialogProvider = Scoped.of(new DialogFactory(dialogSet, 4));
        // The report output reaches bindingHolder through this feed and the adapter below, which
        // then joins the level set.
        pixelFeed = Scoped.of(new MapFactory(this.reportProvider, 2));
        HolderAdapter pixelAdapter = new HolderAdapter(bindingHolder, pixelFeed, 2);
        this.hookProvider = Scoped.of(new BatchFactory(sourceProvider, this.config.timeProvider, 1));
        ViewStateAdapter viewState = new ViewStateAdapter(platform, viewProvider, 2);
        List levelListeners = ListSupport.presized(3);
        List levelListenerSets = ListSupport.presized(1);
        levelListenerSets.add(this.deps.levelListenerSetProvider);
        levelListeners.add(pixelAdapter);
        levelListeners.add(this.hookProvider);
        levelListeners.add(viewState);
        ProviderSet levelSet = new ProviderSet(levelListeners, levelListenerSets);
        levelProvider = Scoped.of(new DocFactory(levelSet, 1));
        // The drop set has no single providers, only the collection from deps.
        List dropListeners = ListSupport.presized(0);
        List dropListenerSets = ListSupport.presized(1);
        dropListenerSets.add(this.deps.dropListenerSetProvider);
        ProviderSet dropSet = new ProviderSet(dropListeners, dropListenerSets);
        dropProvider = Scoped.of(new DropFactory(dropSet));
        deltaProvider = Scoped.of(new DeltaFactory(tokenProvider, workerPool, bundleProvider, 0));
        RawFactory mediaRaw = new RawFactory(platform, mediaProvider, 1);
        List paramListeners = ListSupport.presized(1);
        List paramListenerSets = ListSupport.presized(1);
        paramListeners.add(deltaProvider);
        paramListenerSets.add(mediaRaw);
        ProviderSet paramSet = new ProviderSet(paramListeners, paramListenerSets);
        this.paramProvider = Scoped.of(new ReportFactory(paramSet, 4));
        this.watchProvider = Scoped.of(new WatchFactory(sourceProvider, this.config.timeProvider, 2));
        WatchFactory sessionWatch = new WatchFactory(sessionProvider, workerPool, 1);
        MediaEventAdapter mediaEvents = new MediaEventAdapter(platform, mediaProvider, 0);
        this.pointProvider = Scoped.of(new FilterFactory(this.config.contextSource, this.deps.settingsProvider, 10));
        PointListenerAdapter pointListener = new PointListenerAdapter(platform, this.pointProvider, 0);
        List watchListeners = ListSupport.presized(3);
        List watchListenerSets = ListSupport.presized(2);
        watchListenerSets.add(this.deps.watchListenerSetProvider);
        watchListeners.add(this.watchProvider);
        watchListeners.add(sessionWatch);
        watchListenerSets.add(mediaEvents);
        watchListeners.add(pointListener);
        ProviderSet watchSet = new ProviderSet(watchListeners, watchListenerSets);
        // The watch set is wrapped in a holder and passed, together with the quota set, into the
        // slot provider. createEngine and both event bundles read the slot provider.
        WatchSetHolder watchHolder = new WatchSetHolder(watchSet);
        quotaProvider = Scoped.of(new QuotaFactory(tokenProvider, workerPool, bundleProvider, 1));
        List quotaListeners = ListSupport.presized(1);
        // The quota set has one single provider and no collection providers.
        List quotaListenerSets = ListSupport.presized(0);
        quotaListeners.add(quotaProvider);
        ProviderSet quotaSet = new ProviderSet(quotaListeners, quotaListenerSets);
        slotProvider = Scoped.of(new SlotFactory(watchHolder, quotaSet, workerPool, this.config.keyProvider, 0));
        probeProvider = Scoped.of(new ProbeFactory(engineProvider, workerPool, holderProvider, 0));
        MediaStateAdapter mediaState = new MediaStateAdapter(platform, mediaProvider, 1);
        // The group set has no single providers; it holds three collections from deps, the probe
        // provider and the media state adapter.
        List groupListeners = ListSupport.presized(0);
        List groupListenerSets = ListSupport.presized(3);
        groupListenerSets.add(this.deps.groupListenerSetProvider);
        groupListenerSets.add(probeProvider);
        groupListenerSets.add(mediaState);
        ProviderSet groupSet = new ProviderSet(groupListeners, groupListenerSets);
        // This uses the quota factory class with different inputs from quotaProvider above,
        // combining both context providers with the group set.
        groupProvider = Scoped.of(new QuotaFactory(this.deps.contextProvider, groupSet, this.contextProvider, 2));
        formProvider = Scoped.of(new FormFactory(this.deps.contextProvider, this.config.handlerSource, this.contextProvider,
                this.config.formSource));
        handleProvider = Scoped.of(new TickerFactory(registry, this.deps.contextProvider, formProvider));
        // This reuses the media event adapter class on the time provider rather than the media
        // provider; it feeds the cue set.
        MediaEventAdapter timeEvents = new MediaEventAdapter(platform, this.config.timeProvider, 1);
        List cueListeners = ListSupport.presized(1);
        List cueListenerSets = ListSupport.presized(1);
        cueListenerSets.add(this.deps.cueListenerSetProvider);
        cueListeners.add(timeEvents);
        ProviderSet cueSet = new ProviderSet(cueListeners, cueListenerSets);
        cueProvider = Scoped.of(new DataFactory(cueSet, 4));
        // The snapshot aggregates nineteen providers, so it has to come after the data, report,
        // level, group, engine, handle, form, cue, doc, client and limit providers.
        snapshotProvider = Scoped.of(new SnapshotFactory(dataProvider, this.reportProvider,
                this.deps.snapshotOptionsProvider, levelProvider, this.deps.keyListenersProvider, this.config.timeProvider,
                groupProvider, engineProvider, handleProvider, formProvider, this.config.optionsProvider, cueProvider,
                this.config.queueProvider, this.config.retryProvider, this.config.storeProvider,
                this.config.eventLogProvider, this.docProvider, clientProvider, limitProvider));
        // The pair provider wraps the chain provider; its report wrapper and pointRule form the
        // mix set, and patchProvider then joins the level provider with it.
        pairProvider = Scoped.of(new ChainFactory(2, chainProvider));
        ReportFactory pairReport = new ReportFactory(pairProvider, 5);
        RuleFactory pointRule = new RuleFactory(platform, this.pointProvider, 2);
        List mixListeners = ListSupport.presized(1);
        List mixListenerSets = ListSupport.presized(1);
        mixListenerSets.add(pairReport);
        mixListeners.add(pointRule);
        ProviderSet mixSet = new ProviderSet(mixListeners, mixListenerSets);
        mixProvider = Scoped.of(new DialogFactory(mixSet, 5));
        // Built last because it needs mixProvider; getRouter returns its object.
        patchProvider = Scoped.of(new PatchFactory(levelProvider, mixProvider, 1));
    }

    @Override
    public final Delegate getDelegate() {
        // Returns the span provider's object, the same provider passed into both event bundles.
        return (Delegate) spanProvider.get();
    }

    @Override
    public final Engine createEngine() {
        // env.requestConfig() is called here for the request bundle and again later for the store
        // binding. Each result, and each read of env.target, is passed through Checks.notNull
        // before use.
        RequestConfig requestConfig = this.env.requestConfig();
        Checks.notNull(requestConfig);
        // The target is read twice: once as the bundle's target and once inside RequestInfo.
        TargetInfo target = (TargetInfo) this.env.target;
        Checks.notNull(target);
        ChainListeners chainListeners = (ChainListeners) chainProvider.get();
        DialogListeners dialogListeners = (DialogListeners) dialogProvider.get();
        TimeSource timeSource = this.deps.baseModule.timeSource;
        TargetInfo requestTarget = (TargetInfo) this.env.target;
        Checks.notNull(requestTarget);
        String adUnit = (String) this.env.adUnit;
        DeviceInfo deviceInfo = (DeviceInfo) this.deps.deviceInfoProvider.get();
        RequestSpec requestSpec = this.env.requestSpec();
        String name = (String) this.deps.nameProvider.get();
        RequestInfo requestInfo = new RequestInfo(requestTarget, adUnit, deviceInfo, requestSpec, name);
        SourceState sourceState = (SourceState) sourceProvider.get();
        int sizeHint = ListenerSet.sizeHint;
        // The event set takes every listener from the base module, plus the tracker bound to the
        // background dispatcher, which is checked for null first.
        ListenerSetBuilder eventBuilder = new ListenerSetBuilder(2);
        eventBuilder.addAll(this.deps.baseModule.listeners);
        Tracker tracker = (Tracker) this.deps.trackerProvider.get();
        Dispatcher background = DispatcherPool.background;
        Checks.notNull(background);
        eventBuilder.add(new ListenerBinding(tracker, background));
        ListenerSet eventSet = eventBuilder.build();
        EventListeners eventListeners = new EventListeners(eventSet);
        LinkListeners linkListeners = (LinkListeners) linkProvider.get();
        AdRequestBundle requestBundle = new AdRequestBundle(requestConfig, target, chainListeners, dialogListeners,
                timeSource, requestInfo, sourceState, eventListeners, linkListeners);
        Context context = (Context) this.deps.contextProvider.get();
        TaskExecutor executor = this.platform.executor;
        int flags = this.settings.flags;
        AdStore store = (AdStore) this.config.storeProvider.get();
        // A second requestConfig() call feeds the store binding, together with the store and event
        // log from config.
        RequestConfig storeConfig = this.env.requestConfig();
        Checks.notNull(storeConfig);
        EventLog eventLog = (EventLog) this.config.eventLogProvider.get();
        StoreBinding storeBinding = new StoreBinding(store, storeConfig, eventLog);
        Scheduler scheduler = this.platform.scheduler;
        // The media set starts with the platform's listeners for the current media state, then
        // adds the ad and point listeners, both bound to the immediate dispatcher.
        ListenerSetBuilder mediaBuilder = new ListenerSetBuilder(3);
        MediaState mediaState = (MediaState) mediaProvider.get();
        Set mediaListeners = this.platform.listenersFor(mediaState);
        Checks.notNull(mediaListeners);
        mediaBuilder.addAll(mediaListeners);
        AdListener adListener = (AdListener) adProvider.get();
        Dispatcher immediate = DispatcherPool.immediate;
        mediaBuilder.add(new ListenerBinding(adListener, immediate));
        PointListener pointListener = (PointListener) pointProvider.get();
        mediaBuilder.add(new ListenerBinding(pointListener, immediate));
        ListenerSet mediaSet = mediaBuilder.build();
        MediaListeners mediaListenerGroup = new MediaListeners(mediaSet);
        SlotListeners slotListeners = (SlotListeners) slotProvider.get();
        // Only the value field of the config holder reaches the Engine.
        ConfigValue configValue = ((ConfigHolder) this.config.configHolderProvider.get()).value;
        return new Engine(requestBundle, context, executor, flags, storeBinding, scheduler, mediaListenerGroup,
                slotListeners, configValue);
    }

    @Override
    public final Router getRouter() {
        // Returns the patch provider's object, which combines the level and mix providers.
        return (Router) patchProvider.get();
    }

    public final ChainListeners chainListeners() {
        return (ChainListeners) chainProvider.get();
    }

    public final Snapshot snapshot() {
        return (Snapshot) snapshotProvider.get();
    }

    /**
     * The key listeners come from deps, while the other nine arguments come from this component's
     * providers.
     */
    public final AdEventHub createEventHub() {
        return new AdEventHub(
                (DataListeners) dataProvider.get(),
                (DocListeners) docProvider.get(),
                (Delegate) spanProvider.get(),
                (ReportListeners) reportProvider.get(),
                (DialogListeners) dialogProvider.get(),
                (KeyListeners) deps.keyListenersProvider.get(),
                (LevelListeners) levelProvider.get(),
                (DropListeners) dropProvider.get(),
                (ParamListeners) paramProvider.get(),
                (SlotListeners) slotProvider.get());
    }

    /**
     * Takes the same ten arguments, in the same order, as createEventHub; only the constructed
     * type differs.
     */
    public final AdEventRelay createEventRelay() {
        return new AdEventRelay(
                (DataListeners) dataProvider.get(),
                (DocListeners) docProvider.get(),
                (Delegate) spanProvider.get(),
                (ReportListeners) reportProvider.get(),
                (DialogListeners) dialogProvider.get(),
                (KeyListeners) deps.keyListenersProvider.get(),
                (LevelListeners) levelProvider.get(),
                (DropListeners) dropProvider.get(),
                (ParamListeners) paramProvider.get(),
                (SlotListeners) slotProvider.get());
    }
}
