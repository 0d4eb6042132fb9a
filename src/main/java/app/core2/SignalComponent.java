/*
 * Builds the object graph for one signal request. The constructor creates factories from the
 * shared app component and from one SignalModule, giving each the providers and executors it
 * needs, and getSignalResult produces a result from the module's request extras. The parameter,
 * extras, package and context factories are each built once from the same module and handed to
 * several downstream factories, so all of them read the same request. The final token provider
 * sits on a provider set holding the result provider, which in turn uses a map of four stage
 * providers.
 */
package app.core2;

import android.content.pm.PackageInfo;

import java.util.List;

public final class SignalComponent {
    public final AppComponent appConfig;
    public final PreProcessorFactory preProcessor;
    public final ValueProvider preProcessProvider;
    public final RequestBuilderFactory requestBuilder;
    public final SessionLoaderFactory sessionLoader;
    public final SignalModule signalInfo;
    public final SignalsProviderFactory signalsProvider;
    public final HttpClientFactory httpClient;
    public final CacheLoaderFactory cacheLoader;
    public final SignalsUrlFactory signalsUrl;
    public final ThreadPoolFactory threadPool;
    public final ValueProvider clientProvider;
    public final ValueProvider clientInfo;
    public final ValueProvider tokenProvider;
    public final ValueProvider timerProvider;
    public final ValueProvider sdkProvider;
    public final ValueProvider resultProvider;
    public final v3.SessionBuilderFactory sessionBuilder;

    /**
     * Checks that the default executor is present, then normalizes the extras string taken from
     * the module's request and pairs it with that executor.
     */
    public final SignalResult getSignalResult() {
        BackgroundExecutor executor = ErrorLevel.DEFAULT_EXECUTOR;
        assetpack.AppHelper.checkPresent(executor);
        SignalModule module = this.signalInfo;
        String extra = TextUtil.normalize(module.request.extras.getString(""));
        PackageInfo packageInfo = module.request.packageInfo;
        return new SignalResult(executor, extra);
    }

    public SignalComponent(AppComponent appComponent, SignalModule module) {
        this.appConfig = appComponent;
        this.signalInfo = module;
        ValueProvider workerProvider = appComponent.workerProvider;
        this.clientInfo = SingletonProvider.of(new ClientInfoFactory(workerProvider, 10));
        SignalParamsFactory paramsFactory = new SignalParamsFactory(module);
        SignalExtrasFactory extrasFactory = new SignalExtrasFactory(module);
        SignalPackageFactory packageFactory = new SignalPackageFactory(module);
        KeyFactory keyFactory = KeyPrimitive.KEY_FACTORY;
        AppModule appModule = appComponent.appModule;
        ValueProvider mainExecutorProvider = appComponent.mainExecutorProvider;
        ExecutorSource executorSource = a5.ItemRepository.EXECUTOR_FACTORY;
        // paramsFactory also feeds requestBuilder, and packageFactory also feeds threadPool.
        this.signalsProvider = new SignalsProviderFactory(appModule, mainExecutorProvider, paramsFactory, extrasFactory, packageFactory);
        // The same contextFactory instance goes to the pre-processor, request builder, signals
        // URL, thread pool and session loader factories.
        SignalContextFactory contextFactory = new SignalContextFactory(module);
        PoolFactory sdkPool = b5.SharedFactories.POOL;
        this.preProcessor = new PreProcessorFactory(sdkPool, appModule, contextFactory, executorSource, 2);
        ValueProvider storageProvider = appComponent.storageProvider;
        this.requestBuilder = new RequestBuilderFactory(keyFactory, paramsFactory, appModule, storageProvider, mainExecutorProvider, executorSource, contextFactory, 1);
        PoolFactory pool = assetpack.AppHelper.POOL;
        this.httpClient = new HttpClientFactory(pool, executorSource, appModule, 6);
        UrlFactory urlFactory = a5.ItemRepository.URL_FACTORY;
        this.signalsUrl = new SignalsUrlFactory(urlFactory, contextFactory, 1);
        CacheSource cacheSource = StageFactories.CACHE_FACTORY;
        this.cacheLoader = new CacheLoaderFactory(cacheSource, mainExecutorProvider, appModule, 5);
        this.sessionBuilder = new v3.SessionBuilderFactory(executorSource, 4);
        SignalAppInfoFactory appInfoFactory = new SignalAppInfoFactory(module);
        AdapterFactory adapter = e.Components.ADAPTER;
        this.threadPool = new ThreadPoolFactory(storageProvider, appInfoFactory, packageFactory, adapter, executorSource, contextFactory, mainExecutorProvider, 1);
        ReceiverFactory receiverFactory = a5.FontRequestReceiver.FACTORY;
        this.sessionLoader = new SessionLoaderFactory(contextFactory, receiverFactory, storageProvider, mainExecutorProvider, executorSource, 1);
        ModuleProviderFactory moduleFactory = new ModuleProviderFactory(4, module);
        // The four stage providers are stored in fields first because the map builder below reads
        // those fields; moving the puts above these lines would insert nulls.
        this.clientProvider = SingletonProvider.of(u6.ListHelper.GMS_SIGNALS_FACTORY);
        this.timerProvider = SingletonProvider.of(e.Components.BUILD_URL_FACTORY);
        this.sdkProvider = SingletonProvider.of(b5.SharedFactories.HTTP_FACTORY);
        this.preProcessProvider = SingletonProvider.of(e5.PreProcessFactories.PRE_PROCESS_FACTORY);
        int mapMarker = ProviderMap.MARKER;
        // Sized for the four entries put next. Each TaskSource key maps to the field of its stage,
        // and the built map is passed to ResultFactory together with the module factory and app
        // module.
        ProviderMapBuilder builder = new ProviderMapBuilder(4);
        builder.put(TaskSource.GMS_SIGNALS, this.clientProvider);
        builder.put(TaskSource.BUILD_URL, this.timerProvider);
        builder.put(TaskSource.HTTP, this.sdkProvider);
        builder.put(TaskSource.PRE_PROCESS, this.preProcessProvider);
        ProviderMap stages = builder.build();
        // resultProvider must be assigned here, before collections.add reads it below.
        this.resultProvider = SingletonProvider.of(new ResultFactory(moduleFactory, appComponent.appModule, executorSource, stages, 1));
        int setMarker = ProviderSet.MARKER;
        // The set holds no individual providers and one collection provider, the result provider;
        // the list sizes 0 and 1 match those counts.
        List individual = u6.ListHelper.newList(0);
        List collections = u6.ListHelper.newList(1);
        collections.add(this.resultProvider);
        ProviderSetFactory setFactory = new ProviderSetFactory(new ProviderSet(individual, collections));
        // At the top of the graph, the dispatch factory gets the provider set through setFactory,
        // plus the shared executor source and the main executor provider.
        this.tokenProvider = SingletonProvider.of(new DispatchFactory(executorSource, appComponent.mainExecutorProvider, setFactory, 4));
    }
}
