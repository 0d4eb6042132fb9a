/*
 * Builds and holds one dependency graph: the constructor creates each binding once, feeding each
 * new provider the providers and modules built on earlier lines, and stores them in public final
 * fields that are never reassigned. Static accessors hand those fields to other classes that
 * receive the component as an argument. The overridden getters fetch an object from a stored
 * provider and cast it to the interface type, while the new... methods build a fresh object around
 * the component on every call.
 */
package app.core2;

import background.BackgroundFactories;
import batch.BatchFactory;
import clock.ClockFactories;
import collections.ListUtil;
import common.Checks;
import defaults.DefaultFactories;
import items.ItemRegistry;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import options.OptionFactories;
import options.OptionsHolder;
import options.OptionsSource;
import settings.SettingsStore;
import views.ViewProvider;
import workers.WorkerProvider;
import workers.WorkerQueue;
import workers.WorkerQueueProvider;

public final class AppComponent4 extends ComponentBase {
	/**
	 * Assigned before the constructor body runs, so the objects built inside the constructor and
	 * by the new... methods all receive the same reference.
	 */
	public final AppComponent4 component = this;

	public final ComponentModule module;

	public final Provider contextProvider;

	public final Provider executorProvider;

	public final Provider threadPoolProvider;

	public final AppModule appModule;

	public final NetworkModule networkModule;

	public final Provider requestProvider;

	public final Provider clockSourceProvider;

	public final Provider mainExecutorProvider;

	public final Provider httpProvider;

	public final Provider appContextProvider;

	public final Provider appStateProvider;

	public final Provider prefsProvider;

	public final Provider stateProvider;

	public final Provider loggerProvider;

	public final Provider stateSourceProvider;

	public final Provider itemSupplierProvider;

	public final Provider moduleFactoryProvider;

	public final Provider jobProvider;

	public final Provider timerBindingProvider;

	public final Provider moduleItemProvider;

	public final Provider retryProvider;

	public final Provider timerProvider;

	public final Provider taskProvider;

	public final Provider workerProvider;

	public final Provider repositoryProvider;

	public final Provider clockProvider;

	public final Provider fileProvider;

	public final Provider parserProvider;

	public final Provider preferenceProvider;

	public final Provider singleModuleProvider;

	public final Provider userDataProvider;

	public final Provider taskFactoryProvider;

	public final QueueModule queueModule;

	public final Provider handlerProvider;

	public final Provider uuidProvider;

	public final Provider pipelineProvider;

	public final InstanceProvider instanceProvider;

	public final Provider simpleModuleProvider;

	public final ModuleFactory moduleFactory;

	public final Provider gateProvider;

	public final Provider controllerProvider;

	public final Provider jobScopeProvider;

	public final Provider groupProvider;

	public final Provider compositeProvider;

	public final Provider schedulerProvider;

	public final Provider workerTaskProvider;

	public final Provider workerQueueProvider;

	public final Provider statsProvider;

	public final Provider viewProvider;

	public final Provider journalProvider;

	public final JournalAccess journalAccess;

	public final Provider prefsSupplierProvider;

	public final JournalHandle journalHandle;

	public final Provider configProvider;

	public final Provider backgroundProvider;

	public final Provider contextBinderProvider;

	public final Provider queueFactoryProvider;

	public final Provider aggregateProvider;

	public final Provider eventProvider;

	public final QueryModule queryModule;

	public final Provider cacheFactoryProvider;

	public final ModuleProvider appInfoModuleProvider;

	public final Provider taskBindingProvider;

	public final InstanceBinding instanceBinding;

	public final EntryBinding entryBinding;

	public final Provider queueProvider;

	public final AppRouter appRouter;

	public final SessionRouter sessionRouter;

	public final LocaleHelper sourceHolder;

	public final Provider valueHolderProvider;

	public final MapperModule mapperModule;

	public final GuardBinding guardBinding;

	public final Provider listFactoryProvider;

	public final Provider secondaryOptionProvider;

	public final Provider basicModuleProvider;

	public final Provider timeProvider;

	public final Provider cryptoProvider;

	/**
	 * Line order follows dependency: each provider is given fields assigned above it, and Java
	 * rejects reading a blank final field by simple name before it is assigned, so moving a line
	 * above its inputs fails to compile. Locals such as itemSource, pair, serviceSource, binder,
	 * unit and moduleBinding are shared by several bindings but are not kept as fields.
	 */
	public AppComponent4(ComponentModule module, AppInfo appInfo, OptionsSource source, OptionsHolder holder, SetHelper setHelper) {
		this.module = module;

		contextProvider = Providers.cached(new ModuleProvider(0, module));
		// Reads contextProvider, so that field must be assigned first; unlike most bindings it is
		// wrapped by LazyProviders.single rather than Providers.cached.
		executorProvider = LazyProviders.single(new Supplier(contextProvider, 0));
		ItemSource itemSource = ItemRegistry.SOURCE;
		// The same classes recur with different trailing integers (ScopedProvider with 12, 6 and
		// 8, for example); keep each number with its own arguments when moving or copying a line.
		threadPoolProvider = Providers.cached(new ScopedProvider(itemSource, executorProvider, 12));
		appModule = new AppModule(module);
		networkModule = new NetworkModule(module);
		// pair bundles appModule and networkModule, so both must exist first; the same pair
		// instance is passed to requestProvider, binder and jobProvider.
		PairHelper pair = new PairHelper(appModule, networkModule);
		ServiceSource serviceSource = CoreFactories.SERVICE_SOURCE;

		requestProvider = Providers.cached(new PairedProvider(threadPoolProvider, serviceSource, pair, 4));
		// binder is neither cached nor stored; its only use is as an input to httpProvider.
		BinderProvider binder = new BinderProvider(serviceSource, pair, 6);

		clockSourceProvider = Providers.cached(ClockFactories.SOURCE);
		mainExecutorProvider = Providers.cached(new SingleProvider(clockSourceProvider, 8));

		// Joins the request chain, binder and mainExecutorProvider; moduleItemProvider,
		// groupProvider, compositeProvider and getAnalytics all depend on it.
		httpProvider = Providers.cached(new TripleProvider(requestProvider, binder, mainExecutorProvider, 4));

		appContextProvider = Providers.cached(androidx.lifecycle.d0_2.O);
		appStateProvider = Providers.cached(DefaultFactories.STATE);
		// Built from setHelper; prefsSupplierProvider, contextBinderProvider, aggregateProvider,
		// eventProvider, guardBinding and clear() all read it, and clear() casts its value to
		// SettingsStore.
		prefsProvider = Providers.cached(new LocaleHelper(5, setHelper));

		// The same unit instance is used twice, as the source for loggerProvider and directly in
		// pipelineProvider, so both work from one AppStateHolder.
		final AppStateHolder unit = new AppStateHolder(appModule);
		stateProvider = Providers.cached(Checks.FACTORY);
		loggerProvider = Providers.cached(new ScopedProvider(unit, stateProvider, 6));
		stateSourceProvider = Providers.cached(new StateProvider(module, loggerProvider, 0));
		itemSupplierProvider = Providers.cached(new Supplier(itemSource, 8));
		ModuleBinding moduleBinding = new ModuleBinding(module);
		moduleFactoryProvider = Providers.cached(new ModuleFactory(0, module));

		jobProvider = Providers.cached(new JobProvider(itemSource, executorProvider, pair, serviceSource, appModule, 1));
		timerBindingProvider = Providers.cached(new TimerBinding(moduleFactoryProvider, jobProvider, 1));
		moduleItemProvider = Providers.cached(new ItemProvider(moduleFactoryProvider, httpProvider, 6));
		retryProvider = Providers.cached(new ChainProvider(moduleItemProvider, itemSource, 0));

		timerProvider = Providers.cached(CoreFactories.TIMER);
		taskProvider = Providers.cached(new ItemProvider(timerProvider, itemSource, 0));

		int count = ProviderGroups.baseCount;
		// list receives nothing here, while items holds retryProvider then taskProvider in that
		// order; both lists reach repositoryProvider through ProviderGroups and sinkHelper, so
		// those two providers must be built above.
		List list = ListUtil.newList(0);
		List items = ListUtil.newList(2);
		items.add(retryProvider);
		items.add(taskProvider);
		ProviderGroups groups = new ProviderGroups(list, items);
		SinkHelper sinkHelper = new SinkHelper(groups);
		OptionsFactory optionsFactory = OptionsSource.FACTORY;
		DefaultsHolder defaults = DefaultFactories.DEFAULTS;

		// Read by repositoryProvider, pipelineProvider, controllerProvider, workerTaskProvider,
		// entryBinding, valueHolderProvider and getStats, so it has to stay above all of them.
		workerProvider = Providers.cached(new ZoneProvider(appModule, networkModule, stateProvider, optionsFactory, defaults, 1));

		repositoryProvider = Providers.cached(new BuildProvider(appContextProvider, appModule, moduleBinding, loggerProvider, mainExecutorProvider, timerBindingProvider, networkModule, sinkHelper, workerProvider));

		clockProvider = Providers.cached(new SimpleModule(1, holder));
		fileProvider = Providers.cached(new BasicProvider(itemSource, 5));
		parserProvider = Providers.cached(new DualProvider(appModule, networkModule, 4));
		preferenceProvider = Providers.cached(new FlagProvider(appModule, 2));
		singleModuleProvider = Providers.cached(new SingleProvider(appModule, 3));

		// Depends on repositoryProvider, which needs the whole chain before it, including
		// workerProvider and sinkHelper.
		userDataProvider = Providers.cached(new ValueProvider(repositoryProvider, stateProvider, 6));
		taskFactoryProvider = Providers.cached(new TaskFactory(appModule, moduleBinding, parserProvider));
		queueModule = new QueueModule(appModule);
		// Combines eight inputs, including the fresh queueModule; getCoroutineDispatcher reads
		// this provider and casts its value to DispatcherHolder.
		handlerProvider = Providers.cached(new StageProvider(parserProvider, preferenceProvider, singleModuleProvider, appModule, networkModule, userDataProvider, taskFactoryProvider, queueModule));
		NetModule netModule = new NetModule(module);
		uuidProvider = Providers.cached(OptionFactories.PRIMARY);
		// Takes thirteen inputs; nearly every binding from the block above must already be
		// assigned here.
		pipelineProvider = Providers.cached(new PipelineProvider(appModule, networkModule, loggerProvider, stateSourceProvider, itemSupplierProvider, repositoryProvider, clockProvider, fileProvider, handlerProvider, netModule, workerProvider, unit, uuidProvider));

		// Receives this while the constructor is still running, so any field assigned after this
		// line is still null at this point; the same applies to appRouter and sessionRouter below.
		instanceProvider = InstanceProvider.of(this);
		simpleModuleProvider = Providers.cached(new SimpleModule(0, module));
		// ModuleFactory appears twice: once wrapped and cached from module for
		// moduleFactoryProvider, and here built directly from appInfo and stored unwrapped.
		moduleFactory = new ModuleFactory(1, appInfo);
		gateProvider = Providers.cached(new GateProvider(appModule, itemSource, 5));
		controllerProvider = Providers.cached(new ControllerProvider(appModule, itemSource, executorProvider, workerProvider, 2));
		// Wraps jobProvider with itemSource; groupProvider and compositeProvider both take this
		// scoped form, not jobProvider itself.
		jobScopeProvider = Providers.cached(new ScopedProvider(jobProvider, itemSource, 8));
		groupProvider = Providers.cached(new GroupProvider(appModule, gateProvider, executorProvider, jobScopeProvider, httpProvider, 0));
		compositeProvider = Providers.cached(new CompositeProvider(appModule, appContextProvider, simpleModuleProvider, networkModule, moduleFactory, gateProvider, controllerProvider, jobScopeProvider, httpProvider, groupProvider));
		// Derived from compositeProvider; workerTaskProvider and getMetrics read it, so
		// compositeProvider and its ten inputs must exist first.
		schedulerProvider = Providers.cached(new ValueProvider(compositeProvider, itemSource, 0));

		workerTaskProvider = Providers.cached(new WorkerProvider(instanceProvider, appModule, simpleModuleProvider, schedulerProvider, itemSource, mainExecutorProvider, jobProvider, controllerProvider, networkModule, 0));
		// getExecutorService reads this provider and casts its value to WorkerQueue.
		workerQueueProvider = Providers.cached(new WorkerQueueProvider(jobProvider));
		statsProvider = Providers.cached(androidx.lifecycle.d0_2.N);
		viewProvider = Providers.cached(new ViewProvider(appModule, 0));
		journalProvider = Providers.cached(new JournalProvider(2, module));
		// journalAccess and journalHandle wrap the same journalProvider instance.
		journalAccess = new JournalAccess(journalProvider);
		prefsSupplierProvider = Providers.cached(new Supplier(prefsProvider, 7));
		journalHandle = new JournalHandle(journalProvider);
		configProvider = Providers.cached(ConfigDefaults.FACTORY);
		backgroundProvider = Providers.cached(BackgroundFactories.FACTORY);
		ContextBoundProvider contextBound = new ContextBoundProvider(appModule);
		// contextBound is built just for this binding and paired with prefsProvider.
		contextBinderProvider = Providers.cached(new BinderProvider(contextBound, prefsProvider, 5));
		queueFactoryProvider = Providers.cached(DefaultFactories.QUEUE);
		SettingsBinding settingsBinding = new SettingsBinding(appModule);
		aggregateProvider = Providers.cached(new AggregateProvider(settingsBinding, prefsProvider, 5));
		eventProvider = Providers.cached(new EventProvider(prefsProvider, 5));
		queryModule = new QueryModule(appModule);
		cacheFactoryProvider = Providers.cached(DefaultFactories.CACHE);
		// Same ModuleProvider class as contextProvider but built from appInfo and stored without
		// Providers.cached.
		appInfoModuleProvider = new ModuleProvider(1, appInfo);
		taskBindingProvider = Providers.cached(new TaskBinding(module, loggerProvider, 0));
		instanceBinding = new InstanceBinding(instanceProvider);
		entryBinding = new EntryBinding(appModule, workerProvider);
		queueProvider = Providers.cached(CoreFactories.QUEUE);

		// Both routers get the component before the constructor finishes, after every provider
		// they could read through it has been assigned.
		appRouter = new AppRouter(this);
		sessionRouter = new SessionRouter(this);
		sourceHolder = new LocaleHelper(0, appInfo);
		valueHolderProvider = Providers.cached(new ValueHolder(source, appModule, networkModule, workerProvider));
		mapperModule = new MapperModule(0, appInfo);
		guardBinding = new GuardBinding(mainExecutorProvider, prefsProvider);
		listFactoryProvider = Providers.cached(ListUtil.FACTORY);
		secondaryOptionProvider = Providers.cached(OptionFactories.SECONDARY);
		basicModuleProvider = Providers.cached(new BasicProvider(appModule, 0));
		timeProvider = Providers.cached(CoreFactories.TIME);
		cryptoProvider = Providers.cached(new HandlerBuilder(appModule, 5));
	}

	/**
	 * Each static accessor only reads a final field, so it returns whatever the constructor
	 * assigned; calling one while the constructor is still running returns null for fields not yet
	 * set.
	 */
	public static Provider statsProviderOf(AppComponent4 component) {
		return component.statsProvider;
	}

	public static Provider jobScopeProviderOf(AppComponent4 component) {
		return component.jobScopeProvider;
	}

	public static Provider jobProviderOf(AppComponent4 component) {
		return component.jobProvider;
	}

	public static Provider loggerProviderOf(AppComponent4 component) {
		return component.loggerProvider;
	}

	public static Provider timerProviderOf(AppComponent4 component) {
		return component.timerProvider;
	}

	public static Provider mainExecutorProviderOf(AppComponent4 component) {
		return component.mainExecutorProvider;
	}

	public static Provider clockProviderOf(AppComponent4 component) {
		return component.clockProvider;
	}

	public static InstanceBinding instanceBindingOf(AppComponent4 component) {
		return component.instanceBinding;
	}

	public static Provider moduleFactoryProviderOf(AppComponent4 component) {
		return component.moduleFactoryProvider;
	}

	public static NetworkModule networkModuleOf(AppComponent4 component) {
		return component.networkModule;
	}

	public static Provider schedulerProviderOf(AppComponent4 component) {
		return component.schedulerProvider;
	}

	public static Provider itemSupplierProviderOf(AppComponent4 component) {
		return component.itemSupplierProvider;
	}

	public static JournalAccess journalAccessOf(AppComponent4 component) {
		return component.journalAccess;
	}

	public static Provider controllerProviderOf(AppComponent4 component) {
		return component.controllerProvider;
	}

	public static SessionRouter sessionRouterOf(AppComponent4 component) {
		return component.sessionRouter;
	}

	public static AppRouter appRouterOf(AppComponent4 component) {
		return component.appRouter;
	}

	public static Provider gateProviderOf(AppComponent4 component) {
		return component.gateProvider;
	}

	public static Provider groupProviderOf(AppComponent4 component) {
		return component.groupProvider;
	}

	public static ModuleFactory moduleFactoryOf(AppComponent4 component) {
		return component.moduleFactory;
	}

	public static Provider journalProviderOf(AppComponent4 component) {
		return component.journalProvider;
	}

	public static Provider queueProviderOf(AppComponent4 component) {
		return component.queueProvider;
	}

	public static Provider prefsProviderOf(AppComponent4 component) {
		return component.prefsProvider;
	}

	public static AppModule appModuleOf(AppComponent4 component) {
		return component.appModule;
	}

	public static Provider workerProviderOf(AppComponent4 component) {
		return component.workerProvider;
	}

	public static ModuleProvider appInfoModuleProviderOf(AppComponent4 component) {
		return component.appInfoModuleProvider;
	}

	public static Provider simpleModuleProviderOf(AppComponent4 component) {
		return component.simpleModuleProvider;
	}

	public static QueueModule queueModuleOf(AppComponent4 component) {
		return component.queueModule;
	}

	public static Provider handlerProviderOf(AppComponent4 component) {
		return component.handlerProvider;
	}

	public static EntryBinding entryBindingOf(AppComponent4 component) {
		return component.entryBinding;
	}

	public static Provider configProviderOf(AppComponent4 component) {
		return component.configProvider;
	}

	public static Provider httpProviderOf(AppComponent4 component) {
		return component.httpProvider;
	}

	public static Provider taskBindingProviderOf(AppComponent4 component) {
		return component.taskBindingProvider;
	}

	public static Provider eventProviderOf(AppComponent4 component) {
		return component.eventProvider;
	}

	public static GuardBinding guardBindingOf(AppComponent4 component) {
		return component.guardBinding;
	}

	public static JournalHandle journalHandleOf(AppComponent4 component) {
		return component.journalHandle;
	}

	public static Provider backgroundProviderOf(AppComponent4 component) {
		return component.backgroundProvider;
	}

	public static Provider repositoryProviderOf(AppComponent4 component) {
		return component.repositoryProvider;
	}

	public static Provider queueFactoryProviderOf(AppComponent4 component) {
		return component.queueFactoryProvider;
	}

	public static InstanceProvider instanceProviderOf(AppComponent4 component) {
		return component.instanceProvider;
	}

	public static Provider aggregateProviderOf(AppComponent4 component) {
		return component.aggregateProvider;
	}

	public static Provider contextBinderProviderOf(AppComponent4 component) {
		return component.contextBinderProvider;
	}

	public static Provider appContextProviderOf(AppComponent4 component) {
		return component.appContextProvider;
	}

	public static Provider fileProviderOf(AppComponent4 component) {
		return component.fileProvider;
	}

	@Override
	public final Executor getExecutor() {
		// The provider's value is cast on every call; a value that is not an Executor throws
		// ClassCastException here.
		return (Executor) appContextProvider.get();
	}

	@Override
	public final ScheduledExecutorService getScheduledExecutor() {
		// Reads the same provider as clear() and getScheduledExecutor, so both see what
		// mainExecutorProvider returns.
		return (ScheduledExecutorService) mainExecutorProvider.get();
	}

	@Override
	public final RetryPolicy newRetryPolicy() {
		// A new RetryPolicy is made on each call; callers that need one shared policy must keep
		// the first result.
		return new RetryPolicy(component);
	}

	@Override
	public final SessionPolicy newSessionPolicy() {
		return new SessionPolicy(component);
	}

	@Override
	public final Clearer clear() {
		// Both dependencies are fetched and cast when clear() is called, not at construction, and
		// a new Clearer is made each time.
		return new Clearer((ScheduledExecutorService) mainExecutorProvider.get(), (SettingsStore) prefsProvider.get());
	}

	@Override
	public final CacheFactory newCacheFactory() {
		return new CacheFactory(component);
	}

	@Override
	public final NetworkFactory newNetworkFactory() {
		return new NetworkFactory(component);
	}

	@Override
	public final SchedulerFactory newSchedulerFactory() {
		return new SchedulerFactory(component);
	}

	public final LoaderFactory newLoaderFactory() {
		// Like the other new... methods, each call returns a separate instance built around the
		// same component.
		return new LoaderFactory(component);
	}

	@Override
	public final DispatcherHolder getCoroutineDispatcher() {
		return (DispatcherHolder) handlerProvider.get();
	}

	public final Formatter newFormatter() {
		return new Formatter(component, 2);
	}

	@Override
	public final WorkerQueue getExecutorService() {
		return (WorkerQueue) workerQueueProvider.get();
	}

	@Override
	public final BatchFactory newBatchFactory() {
		return new BatchFactory(component);
	}

	@Override
	public final TaskRunner newTaskRunner(TaskSpec labelSource) {
		// labelSource is passed through as given; each call makes its own TaskRunner.
		return new TaskRunner(component, labelSource);
	}

	@Override
	public final Logger getLogger() {
		// Each of the four getters below reads a different stored provider (statsProvider,
		// schedulerProvider, httpProvider, workerProvider) and casts its value, so a type mismatch
		// appears as a ClassCastException at the call.
		return (Logger) statsProvider.get();
	}

	@Override
	public final Metrics getMetrics() {
		return (Metrics) schedulerProvider.get();
	}

	@Override
	public final Analytics getAnalytics() {
		return (Analytics) httpProvider.get();
	}

	@Override
	public final Stats getStats() {
		// Reads the same workerProvider instance that many constructor bindings received.
		return (Stats) workerProvider.get();
	}
}
