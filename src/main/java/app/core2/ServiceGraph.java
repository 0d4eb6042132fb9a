/*
 * Builds a dependency graph for the signal service from two parent graphs and three modules,
 * creating all its providers in the constructor. It exposes the signal service, the event sink and
 * two bundles of listener sets. Most bindings are factories wrapped in Memoizer.of. Listener sets
 * are assembled as ProviderSet objects from a list of single providers and a list of set
 * providers, many of them taken from the parent graphs. The signal service needs providers that in
 * turn need it, so a ForwardingProvider stands in for it until the constructor binds it as its
 * last step.
 */
package app.core2;

import java.util.List;

public final class ServiceGraph extends ServiceComponent {
    public final RootGraph appComponent4;
    public final ParentGraph appComponent3;
    /**
     * Created in the constructor rather than passed in, and shared by the cached-module, module
     * and module-delegate factories.
     */
    public final SharedModule module;
    public final ContextFactory contextFactory;
    public final Provider cacheProvider;
    public final Provider cachedModuleProvider;
    public final Provider eventSinkProvider;
    public final Provider baseProvider;
    public final Provider dualProvider;
    public final ContextConfigFactory contextConfigFactory;
    public final ContextSettingsFactory contextSettingsFactory;
    public final Provider indexedSourceProvider;
    public final Provider configProvider;
    public final Provider requestSetupProvider;
    public final Provider requestConfigProvider;
    public final Provider adRequestProvider;
    public final Provider contextBoundProvider;
    public final Provider boundListenersProvider;
    public final Provider storeProvider;
    public final Provider storeLoaderProvider;
    public final Provider tripleProvider;
    public final Provider pairProvider;
    public final Provider componentBoundProvider;
    public final Provider executorPairProvider;
    public final Provider groupedListenersProvider;
    public final Provider tripleLinkProvider;
    public final Provider linkedProvider;
    public final Provider chainedProvider;
    public final Provider sharedProvider;
    public final Provider multiPurposeProvider;
    public final Provider mergedListenersProvider;
    public final Provider indexedSetProvider;
    public final Provider contextMultiPurposeProvider;
    public final Provider mergedSetProvider;
    public final Provider pairSetProvider;
    public final Provider indexedListenersProvider;
    public final Provider moduleProvider;
    public final Provider collectedListenersProvider;
    public final Provider singleSourceProvider;
    public final Provider baseMultiPurposeProvider;
    public final Provider delegatedListenersProvider;
    public final Provider queuedListenersProvider;
    public final Provider tripleChainProvider;
    public final Provider storeListenersProvider;
    public final Provider combinedProvider;
    public final Provider tripleBindProvider;
    public final Provider unionListenersProvider;
    public final Provider signalLoaderProvider;
    public final Provider contextResultProvider;
    public final Provider taskHandleHolderProvider;
    /**
     * getSignalService reads through this same forwarding wrapper that the internal state,
     * delegating and pipeline factories hold.
     */
    public final ForwardingProvider signalServiceProvider;
    public final Provider stateLoaderProvider;
    public final Provider stateQueueProvider;
    public final Provider stateSettingsProvider;
    public final Provider delegatingProvider;
    public final Provider pipelineProvider;

    /**
     * Each provider is assigned before any later factory is given it, so any reordering of these
     * statements must keep that dependency order.
     */
    public ServiceGraph(RootGraph appComponent4, ParentGraph appComponent3, ContextModule contextModule, TaskModule taskModule, LoaderModule loaderModule) {
        this.appComponent4 = appComponent4;
        this.appComponent3 = appComponent3;
        this.module = new SharedModule(null);
        // The context module feeds four factories here: context, context config, context settings
        // and, further down, context state.
        this.contextFactory = new ContextFactory(contextModule);
        Provider cacheSource = appComponent3.cacheSourceProvider;
        ModuleBoundFactory moduleBoundFactory = appComponent4.moduleBoundFactory;
        // The cache provider is the root of two chains: through cachedModuleProvider into the
        // event sink set, and through moduleProvider into the collected listener set.
        this.cacheProvider = Memoizer.of(new CacheFactory(cacheSource, contextFactory, moduleBoundFactory, 2));
        this.cachedModuleProvider = Memoizer.of(new CachedModuleFactory(module, cacheProvider, 1));
        int i = ProviderSet.initMarker;
        // Each ProviderSet is built from two presized lists, single providers first and set
        // providers second. Every presized count in this constructor equals the number of adds
        // that follow it; for the event sink set these are 1 and 2.
        List eventSinkProviders = u6.Lists.presized(1);
        List eventSinkSetProviders = u6.Lists.presized(2);
        eventSinkSetProviders.add(appComponent3.eventSinkSetProvider);
        eventSinkSetProviders.add(appComponent3.eventSinkExtraSetProvider);
        eventSinkProviders.add(cachedModuleProvider);
        ProviderSet eventSinkSet = new ProviderSet(eventSinkProviders, eventSinkSetProviders);
        // The event sink combines the cached module with the parent graph's two event sink sets,
        // and getEventSink returns it.
        this.eventSinkProvider = Memoizer.of(new EventSinkFactory(1, eventSinkSet));
        this.baseProvider = Memoizer.of(assetpack.BaseFactory.INSTANCE);
        // The base provider paired with the root graph's core provider recurs in seven factories,
        // each feeding a different listener set; this dual one joins the bound set.
        this.dualProvider = Memoizer.of(new DualFactory(this.baseProvider, appComponent4.coreProvider, 2));
        this.contextConfigFactory = new ContextConfigFactory(contextModule);
        this.contextSettingsFactory = new ContextSettingsFactory(contextModule);
        this.indexedSourceProvider = Memoizer.of(new IndexedSourceFactory(appComponent4.appContextFactory, 4));
        this.configProvider = Memoizer.of(a5.ConfigFactory.INSTANCE);
        // This one background executor, read once, goes to every executor-taking factory in this
        // graph.
        BackgroundExecutor executor = a5.Services.backgroundExecutor;
        Provider dual = this.dualProvider;
        // Request setup draws on the indexed source and config providers plus the app-level
        // context, state, settings and config from the root graph; the request config built next
        // depends on it.
        this.requestSetupProvider = Memoizer.of(new RequestSetupFactory(appComponent4.appContextFactory, appComponent4.appStateFactory,
                indexedSourceProvider, configProvider, executor, appComponent4.appSettingsProvider, appComponent4.appConfigProvider, 0));
        ContextConfigFactory contextConfig = this.contextConfigFactory;
        this.requestConfigProvider = Memoizer.of(new RequestConfigFactory(appComponent4.storeConfigProvider, appComponent4.storeStateProvider,
                contextFactory, contextSettingsFactory, requestSetupProvider, appComponent3.requestEnvironmentProvider));
        ModuleBoundFactory taskBound = new ModuleBoundFactory(2, taskModule);
        TaskModuleFactory taskModuleFactory = new TaskModuleFactory(1, taskModule);
        Provider base = this.baseProvider;
        // The ad request provider is the most widely shared binding. Six adapters around it, each
        // paired with the background executor, feed the bound, grouped, merged, indexed, collected
        // and union listener sets.
        this.adRequestProvider = Memoizer.of(new AdRequestFactory(appComponent4.appContextFactory, appComponent4.coreProvider,
                appComponent4.appConfigProvider, contextConfig, contextFactory, appComponent3.adRequestSourceProvider, requestConfigProvider,
                taskBound, taskModuleFactory, appComponent4.requestOptionsProvider, appComponent3.adRequestOptionsProvider,
                appComponent4.indexedModuleFactory, appComponent3.requestEnvironmentProvider, appComponent3.queueFactory));
        ExecutorBoundFactory executorBound = new ExecutorBoundFactory(adRequestProvider, executor, 0);
        // Context bound to the root binding factory reaches the bound set only through an
        // executor-wrapped multi-purpose adapter.
        this.contextBoundProvider = Memoizer.of(new ContextBoundFactory(contextFactory, appComponent4.rootBindingFactory, 0));
        MultiPurposeFactory contextBoundMulti = new MultiPurposeFactory(contextBoundProvider, executor, 2);
        // The bound set gets four single providers, including the dual base/core pair and two
        // executor-wrapped adapters, plus the parent graph's two bound listener sets; the presized
        // counts 4 and 2 match.
        List boundProviders = u6.Lists.presized(4);
        List boundSetProviders = u6.Lists.presized(2);
        boundProviders.add(appComponent3.boundListenerProvider);
        boundSetProviders.add(appComponent3.boundListenerSetProvider);
        boundSetProviders.add(appComponent3.boundListenerExtraSetProvider);
        boundProviders.add(dual);
        boundProviders.add(executorBound);
        boundProviders.add(contextBoundMulti);
        ProviderSet boundSet = new ProviderSet(boundProviders, boundSetProviders);
        this.boundListenersProvider = Memoizer.of(new ListenerSetFactory(boundSet, 3));
        // Store and store loader share the root graph's store source and config providers with the
        // context config and context factory.
        this.storeProvider = Memoizer.of(new StoreFactory(appComponent4.appContextFactory, appComponent4.storeSourceProvider,
                appComponent4.storeSettingsProvider, contextConfig, contextFactory, appComponent4.storeConfigProvider));
        this.storeLoaderProvider = Memoizer.of(new StoreLoaderFactory(appComponent4.appContextFactory, appComponent4.storeSourceProvider,
                contextConfig, contextFactory, appComponent4.storeConfigProvider, appComponent4.loaderSourceProvider,
                appComponent3.storeLoaderSourceProvider));
        // The store and store loader providers feed four triple-style factories together with the
        // executor. This one joins the grouped set, the link variant the merged set, the chain
        // variant the store listener set and the bind variant the union listeners.
        this.tripleProvider = Memoizer.of(new TripleFactory(storeProvider, executor, storeLoaderProvider, 1));
        this.pairProvider = Memoizer.of(new ProviderPairFactory(base, appComponent4.coreProvider, 1));
        this.componentBoundProvider = Memoizer.of(new ComponentBoundFactory(appComponent4.componentSourceProvider, appComponent3.parentStateFactory, 0));
        this.executorPairProvider = Memoizer.of(new ExecutorPairFactory(componentBoundProvider, executor, 2));
        DualFactory adRequestDual = new DualFactory(adRequestProvider, executor, 1);
        // Five single providers and three set providers go into the grouped set;
        // executorPairProvider is added to the set-provider list, not the single list.
        List groupedProviders = u6.Lists.presized(5);
        Provider boundListeners = boundListenersProvider;
        List groupedSetProviders = u6.Lists.presized(3);
        groupedProviders.add(appComponent3.groupedListenerProvider);
        groupedProviders.add(appComponent3.groupedListenerExtraProvider);
        groupedSetProviders.add(appComponent3.groupedListenerSetProvider);
        groupedSetProviders.add(appComponent3.groupedListenerExtraSetProvider);
        groupedProviders.add(tripleProvider);
        groupedProviders.add(pairProvider);
        groupedSetProviders.add(executorPairProvider);
        groupedProviders.add(adRequestDual);
        ProviderSet groupedSet = new ProviderSet(groupedProviders, groupedSetProviders);
        this.groupedListenersProvider = Memoizer.of(new GroupedSetFactory(groupedSet, 3));
        this.tripleLinkProvider = Memoizer.of(new TripleLinkFactory(storeProvider, executor, storeLoaderProvider, 2));
        this.linkedProvider = Memoizer.of(new LinkedFactory(base, appComponent4.coreProvider, 3));
        this.chainedProvider = Memoizer.of(new ChainedFactory(base, appComponent4.coreProvider, 1));
        // Besides its pairing here, the shared binding is also passed straight to the signal
        // service factory at the end.
        this.sharedProvider = Memoizer.of(b5.SharedFactory.INSTANCE);
        ProviderPairFactory sharedPair = new ProviderPairFactory(sharedProvider, executor, 3);
        List multiProviders = u6.Lists.presized(2);
        List multiSetProviders = u6.Lists.presized(1);
        Provider groupedListeners = groupedListenersProvider;
        multiSetProviders.add(appComponent3.multiPurposeSetProvider);
        multiProviders.add(chainedProvider);
        multiProviders.add(sharedPair);
        ProviderSet multiSet = new ProviderSet(multiProviders, multiSetProviders);
        // The multi-purpose set mixes the chained base/core binding with the shared binding paired
        // to the executor. Its result is then wrapped again with the executor before it joins the
        // merged set.
        this.multiPurposeProvider = Memoizer.of(new MultiPurposeFactory(multiSet, contextFactory, 3));
        CombinedFactory multiCombined = new CombinedFactory(multiPurposeProvider, executor, 0);
        LinkedFactory adRequestLinked = new LinkedFactory(adRequestProvider, executor, 2);
        // The merged set holds six single providers: two from the parent graph, the triple link,
        // the base/core link, the combined multi-purpose binding and the linked ad request;
        // presized 6 matches.
        List mergedProviders = u6.Lists.presized(6);
        List mergedSetProviders = u6.Lists.presized(2);
        mergedProviders.add(appComponent3.mergedListenerProvider);
        mergedProviders.add(appComponent3.mergedListenerExtraProvider);
        mergedSetProviders.add(appComponent3.mergedListenerSetProvider);
        mergedSetProviders.add(appComponent3.mergedListenerExtraSetProvider);
        mergedProviders.add(tripleLinkProvider);
        mergedProviders.add(linkedProvider);
        mergedProviders.add(multiCombined);
        mergedProviders.add(adRequestLinked);
        ProviderSet mergedSet = new ProviderSet(mergedProviders, mergedSetProviders);
        this.mergedListenersProvider = Memoizer.of(new MergedSetFactory(mergedSet, 0));
        MultiPurposeFactory adRequestMulti = new MultiPurposeFactory(adRequestProvider, executor, 0);
        List indexedProviders = u6.Lists.presized(1);
        List indexedSetProviders = u6.Lists.presized(1);
        indexedSetProviders.add(appComponent3.indexedSourceSetProvider);
        indexedProviders.add(adRequestMulti);
        ProviderSet indexedSet = new ProviderSet(indexedProviders, indexedSetProviders);
        // Separate from indexedSourceProvider above: this one wraps a ProviderSet and goes to the
        // signal request factory, while the other feeds request setup.
        this.indexedSetProvider = Memoizer.of(new IndexedSourceFactory(indexedSet, 1));
        // Unlike the other multi-purpose bindings, this one pairs the context factory with the
        // root graph's store state.
        this.contextMultiPurposeProvider = Memoizer.of(new MultiPurposeFactory(contextFactory, appComponent4.storeStateProvider, 4));
        ProviderPairFactory contextPair = new ProviderPairFactory(contextMultiPurposeProvider, executor, 0);
        List contextProviders = u6.Lists.presized(1);
        List contextSetProviders = u6.Lists.presized(1);
        contextSetProviders.add(this.appComponent3.mergedSetEntriesProvider);
        contextProviders.add(contextPair);
        ProviderSet contextSet = new ProviderSet(contextProviders, contextSetProviders);
        // The context/store-state pair, run through the executor, is merged with the parent
        // graph's merged set entries.
        this.mergedSetProvider = Memoizer.of(new MergedSetFactory(contextSet, 1));
        this.pairSetProvider = Memoizer.of(new ProviderPairFactory(base, this.appComponent4.coreProvider, 2));
        List pairProviders = u6.Lists.presized(1);
        List pairSetProviders = u6.Lists.presized(1);
        pairSetProviders.add(this.appComponent3.indexedListenerSetProvider);
        pairProviders.add(pairSetProvider);
        ProviderSet pairSet = new ProviderSet(pairProviders, pairSetProviders);
        // Kind 2 makes ProviderFactory return an IndexedListenerSet built from the set's get()
        // result; createAdSignals and the signal loader both read it.
        this.indexedListenersProvider = Memoizer.of(new ProviderFactory(pairSet, 2));
        this.moduleProvider = Memoizer.of(new ModuleProviderFactory(module, cacheProvider, 0));
        DelegatingFactory adRequestDelegating = new DelegatingFactory(adRequestProvider, executor, 0);
        // The collected set is the largest: six single providers, four of them from the parent
        // graph plus the module binding and the delegating ad request adapter, and four set
        // providers.
        List collectedProviders = u6.Lists.presized(6);
        List collectedSetProviders = u6.Lists.presized(4);
        collectedProviders.add(this.appComponent3.collectedListenerProvider);
        collectedSetProviders.add(this.appComponent3.collectedListenerSetProvider);
        collectedProviders.add(this.appComponent3.collectedListenerAltProvider);
        collectedProviders.add(this.appComponent3.collectedListenerBackupProvider);
        collectedSetProviders.add(this.appComponent3.collectedListenerAltSetProvider);
        collectedSetProviders.add(this.appComponent3.collectedListenerBackupSetProvider);
        collectedSetProviders.add(this.appComponent3.collectedListenerExtraSetProvider);
        collectedProviders.add(this.appComponent3.collectedListenerExtraProvider);
        collectedProviders.add(moduleProvider);
        collectedProviders.add(adRequestDelegating);
        ProviderSet collectedSet = new ProviderSet(collectedProviders, collectedSetProviders);
        this.collectedListenersProvider = Memoizer.of(new CollectedSetFactory(collectedSet, 4));
        // The single-source binding reads the bound listener set, which must already exist; the
        // module delegate then combines it with the shared module.
        this.singleSourceProvider = Memoizer.of(new SingleSourceFactory(boundListeners, 2));
        ModuleDelegateFactory moduleDelegate = new ModuleDelegateFactory(module, singleSourceProvider, 2);
        this.baseMultiPurposeProvider = Memoizer.of(new MultiPurposeFactory(this.baseProvider, this.appComponent4.coreProvider, 1));
        List delegatedProviders = u6.Lists.presized(2);
        List delegatedSetProviders = u6.Lists.presized(1);
        delegatedSetProviders.add(this.appComponent3.delegatedListenerSetProvider);
        delegatedProviders.add(moduleDelegate);
        delegatedProviders.add(this.baseMultiPurposeProvider);
        ProviderSet delegatedSet = new ProviderSet(delegatedProviders, delegatedSetProviders);
        // Kind 1 makes ProviderFactory wrap the set's result in a DelegatedListenerSet.
        this.delegatedListenersProvider = Memoizer.of(new ProviderFactory(delegatedSet, 1));
        // One TaskHandleFactory over the task module is shared by the queue, handle source, task
        // pipeline, state, delegating, pipeline and signal service factories.
        TaskHandleFactory taskHandles = new TaskHandleFactory(taskModule);
        TaskQueueFactory taskQueue = new TaskQueueFactory(taskHandles);
        TaskQueueBindingFactory taskQueueBinding = new TaskQueueBindingFactory(taskQueue, this.appComponent4.coreProvider);
        List queuedProviders = u6.Lists.presized(1);
        List queuedSetProviders = u6.Lists.presized(1);
        queuedSetProviders.add(this.appComponent3.queuedListenerSetProvider);
        queuedProviders.add(taskQueueBinding);
        ProviderSet queuedSet = new ProviderSet(queuedProviders, queuedSetProviders);
        this.queuedListenersProvider = Memoizer.of(new QueuedSetFactory(queuedSet));
        this.tripleChainProvider = Memoizer.of(new TripleChainFactory(storeProvider, executor, storeLoaderProvider, 0));
        // Sets that hold only a triple-style binding, here and for the bind set below, get an
        // empty set-provider list presized to 0.
        List storeListenerProviders = u6.Lists.presized(1);
        List storeListenerSetProviders = u6.Lists.presized(0);
        storeListenerProviders.add(tripleChainProvider);
        ProviderSet storeListenerSet = new ProviderSet(storeListenerProviders, storeListenerSetProviders);
        this.storeListenersProvider = Memoizer.of(new ListenerSetFactory(storeListenerSet, 4));
        this.combinedProvider = Memoizer.of(new CombinedFactory(this.baseProvider, this.appComponent4.coreProvider, 2));
        CombinedFactory adRequestCombined = new CombinedFactory(adRequestProvider, executor, 1);
        List unionProviders = u6.Lists.presized(2);
        List unionSetProviders = u6.Lists.presized(1);
        unionSetProviders.add(this.appComponent3.unionListenerSetProvider);
        unionProviders.add(combinedProvider);
        unionProviders.add(adRequestCombined);
        ProviderSet unionSet = new ProviderSet(unionProviders, unionSetProviders);
        // The union listener factory receives the combined union set and the bind set separately,
        // along with the executor and the app config.
        SetUnionFactory setUnion = new SetUnionFactory(unionSet);
        this.tripleBindProvider = Memoizer.of(new TripleBindFactory(storeProvider, executor, storeLoaderProvider, 1));
        List bindProviders = u6.Lists.presized(1);
        List bindSetProviders = u6.Lists.presized(0);
        bindProviders.add(this.tripleBindProvider);
        ProviderSet bindSet = new ProviderSet(bindProviders, bindSetProviders);
        this.unionListenersProvider = Memoizer.of(new UnionListenerSetFactory(setUnion, bindSet, executor, this.appComponent4.appConfigProvider, 0));
        ContextStateFactory contextState = new ContextStateFactory(contextModule);
        // Context bundle and set holder are built only as inputs to the signal request factory,
        // which also draws on the event sink, the collected listeners and the indexed set.
        ContextBundleFactory contextBundle = new ContextBundleFactory(this.contextFactory, contextState,
                this.appComponent3.contextBundleSourceProvider, contextSettingsFactory, this.appComponent3.contextBundleOptionsProvider);
        List holderProviders = u6.Lists.presized(1);
        List holderSetProviders = u6.Lists.presized(1);
        holderSetProviders.add(this.appComponent3.setHolderSetProvider);
        holderProviders.add(this.appComponent3.setHolderProvider);
        ProviderSet holderSet = new ProviderSet(holderProviders, holderSetProviders);
        SetHolderFactory setHolder = new SetHolderFactory(holderSet);
        SignalRequestFactory signalRequest = new SignalRequestFactory(this.contextConfigFactory, contextFactory, eventSinkProvider,
                this.collectedListenersProvider, this.appComponent3.parentSetFactory, contextBundle, this.baseProvider, setHolder, indexedSetProvider);
        // The loader module feeds six factories: config, options, state, the loader binding, and
        // the indexed and bound module factories used by the task pipeline.
        LoaderConfigFactory loaderConfig = new LoaderConfigFactory(loaderModule);
        LoaderOptionsFactory loaderOptions = new LoaderOptionsFactory(loaderModule);
        LoaderStateFactory loaderState = new LoaderStateFactory(loaderModule);
        // The signal loader reads the merged, grouped and indexed listener providers, so those
        // must be built first; the loader binding then ties it to the loader module.
        this.signalLoaderProvider = Memoizer.of(new SignalLoaderFactory(loaderConfig, loaderOptions, loaderState, mergedListenersProvider,
                groupedListeners, indexedListenersProvider, this.appComponent3.cacheSourceProvider, contextFactory,
                this.appComponent4.rootHandleFactory, this.appComponent3.parentStateFactory));
        LoaderBindingFactory loaderBinding = new LoaderBindingFactory(loaderModule, this.signalLoaderProvider, 2);
        Provider contextResult;
        this.contextResultProvider = contextResult = Memoizer.of(new ContextResultFactory(contextFactory, 1));
        IndexedModuleFactory loaderIndexed = new IndexedModuleFactory(3, loaderModule);
        ModuleBoundFactory loaderBound = new ModuleBoundFactory(3, loaderModule);
        TaskHandleSourceFactory taskHandleSource = new TaskHandleSourceFactory(taskHandles);
        Provider taskHandleHolder;
        // Kind 3 makes ProviderFactory build a TaskHandleHolder around a new runner from the task
        // handle source.
        this.taskHandleHolderProvider = taskHandleHolder = Memoizer.of(new ProviderFactory(taskHandleSource, 3));
        // The task pipeline is assembled before the signal service provider exists, and it reaches
        // the signal service factory both directly and through the pipeline provider.
        TaskPipelineFactory taskPipeline = new TaskPipelineFactory(this.appComponent4.appStateFactory, this.appComponent3.parentStateFactory,
                this.contextResultProvider, taskHandles, loaderIndexed, loaderBound, this.appComponent4.coreProvider, this.taskHandleHolderProvider);
        // Created empty so the state, delegating and pipeline providers can be given the signal
        // service before it exists.
        this.signalServiceProvider = new ForwardingProvider();
        Provider stateLoader;
        this.stateLoaderProvider = stateLoader = Memoizer.of(new StateLoaderFactory(contextState, signalServiceProvider, taskHandles, 1));
        Provider stateQueue;
        this.stateQueueProvider = stateQueue = Memoizer.of(new StateQueueFactory(contextState, signalServiceProvider, taskHandles, 0));
        Provider stateSettings;
        this.stateSettingsProvider = stateSettings = Memoizer.of(new StateSettingsFactory(contextState, signalServiceProvider, taskHandles,
                this.appComponent4.storeSettingsProvider, 1));
        Provider delegating;
        this.delegatingProvider = delegating = Memoizer.of(new DelegatingFactory(signalServiceProvider, taskHandles, 2));
        Provider pipeline;
        this.pipelineProvider = pipeline = Memoizer.of(new PipelineFactory(this.appComponent4.appContextFactory, taskHandles, taskPipeline,
                signalServiceProvider));
        RootQueueFactory rootQueue = new RootQueueFactory(this.appComponent4.appContextFactory, this.appComponent3.parentStateFactory);
        // The signal service factory gathers almost everything built above, including the
        // providers that themselves hold signalServiceProvider, and this closes the cycle.
        Provider signalService = Memoizer.of(new SignalServiceFactory(signalRequest, this.appComponent4.coreProvider, taskHandles,
                loaderBinding, taskPipeline, contextResult, this.appComponent3.parentPipelineFactory, stateLoader, stateQueue,
                stateSettings, delegating, pipeline, rootQueue, this.appComponent4.requestOptionsProvider,
                this.appComponent4.rootHandleFactory, this.appComponent4.appContextFactory, taskHandleHolder, sharedProvider,
                this.appComponent4.serviceOptionsProvider));
        // the signal service depends on itself through the forwarding provider, so it can only be bound once
        if (signalServiceProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // Binding the delegate last makes every provider that was given signalServiceProvider
        // resolve to signalService.
        signalServiceProvider.delegate = signalService;
    }

    /**
     * Resolves through the forwarding provider, so it returns whatever the constructor bound as
     * the delegate.
     */
    public final SignalService getSignalService() {
        return (SignalService) signalServiceProvider.get();
    }

    /**
     * Returns the event sink built from the cached module and the parent event sink sets.
     */
    public final EventSink getEventSink() {
        return (EventSink) eventSinkProvider.get();
    }

    /**
     * Argument order must match the AdSignals constructor; nine sets come from this graph and the
     * parent listener set comes from appComponent3.
     */
    public final AdSignals createAdSignals() {
        return new AdSignals((GroupedListenerSet) groupedListenersProvider.get(), (IndexedListenerSet) indexedListenersProvider.get(),
                (MergedListenerSet) mergedListenersProvider.get(), (BoundListenerSet) boundListenersProvider.get(),
                (CollectedListenerSet) collectedListenersProvider.get(), (ParentListenerSet) appComponent3.parentListenersProvider.get(),
                (DelegatedListenerSet) delegatedListenersProvider.get(), (QueuedListenerSet) queuedListenersProvider.get(),
                (StoreListenerSet) storeListenersProvider.get(), (UnionListenerSet) unionListenersProvider.get());
    }

    /**
     * Takes the same ten sets in the same order as createAdSignals; only the result type differs.
     */
    public final AdSignalsCopy createAdSignalsCopy() {
        return new AdSignalsCopy((GroupedListenerSet) groupedListenersProvider.get(), (IndexedListenerSet) indexedListenersProvider.get(),
                (MergedListenerSet) mergedListenersProvider.get(), (BoundListenerSet) boundListenersProvider.get(),
                (CollectedListenerSet) collectedListenersProvider.get(), (ParentListenerSet) appComponent3.parentListenersProvider.get(),
                (DelegatedListenerSet) delegatedListenersProvider.get(), (QueuedListenerSet) queuedListenersProvider.get(),
                (StoreListenerSet) storeListenersProvider.get(), (UnionListenerSet) unionListenersProvider.get());
    }
}
