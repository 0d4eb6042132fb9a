/*
 * Wires the asset pack object graph by hand, starting from the module that holds the application
 * context. Every dependency is a provider, most wrapped in memoize, and each is built from
 * providers created before it. Two DelegateProvider handles stand in for the pack source and the
 * component, so objects that need them can be built first. The constructor binds each handle only
 * after building what it depends on, so the order of the assignments matters.
 */
package assetpack;

import shared.SharedFactory;

import parsers.PinoutXmlParser;

import text.StringPadder;

import tags.SessionTag;

import app.util.instant.InstantAppUtils;

import app.core2.IndexedFactory;
import app.core2.ModuleProvider;

import java.util.concurrent.Executor;

public final class AssetPackComponent {
    public inject.DelegateProvider componentHandle;
    public inject.Provider<Executor> executor;
    public inject.Provider<PackSettings> settings;
    public inject.Provider<PackInstaller> installer;
    public inject.Provider<PackDownloader> downloader;
    public inject.Provider<PackExtractor> extractor;
    public inject.Provider<String> packName;
    public inject.Provider<PackFileProvider> fileProvider;
    public inject.Provider<PackListener> listener;
    public inject.Provider<PackVerifier> verifier;
    public inject.Provider<ExtractionLooper> extractionLooper;
    public inject.Provider<SessionStateStore> sessionState;
    public AssetPackModule module;
    public inject.Provider<StateMachine> stateMachine;
    public inject.Provider<PackContext> assetPackManager;
    public inject.Provider<StatusChecker> statusChecker;
    public inject.DelegateProvider sourceHandle;
    public inject.Provider<PackPaths> paths;
    public inject.Provider<timing.Clock> clock;
    public inject.Provider<PackStorage> storage;
    public final ApplicationContextHolder contextHolder;

    public AssetPackComponent(ApplicationContextHolder applicationContextHolder) {
        this.contextHolder = applicationContextHolder;
        this.module = new AssetPackModule(applicationContextHolder);
        // The context provider comes straight from the module and feeds storage and, later, the
        // pack source factory.
        inject.Provider<PackContext> contextProvider = inject.Providers.memoize(new SwitchingProvider(this.module));
        this.assetPackManager = contextProvider;
        this.storage = inject.Providers.memoize(new PairFactory(this.module, contextProvider, (StringPadder) null));

        this.settings = inject.Providers.memoize(defaults.SettingsFactory.settingsProvider);
        this.paths = inject.Providers.memoize(new PairFactory(this.module, this.settings, (Object) null));
        this.packName = inject.Providers.memoize(new names.PackNameFactory(this.module));

        // Left unbound here because the downloader, listener, installer, session state and
        // dispatcher all take it as input, while the source provider later bound into it itself
        // needs the component handle.
        this.sourceHandle = new inject.DelegateProvider<>();

        this.executor = inject.Providers.memoize(InstantAppUtils.executorProvider);

        this.downloader = inject.Providers.memoize(new FourArgFactory(this.storage, this.sourceHandle, this.settings, this.executor));

        // Unbound until the component provider exists; both the listener below and the source
        // factory depend on it.
        this.componentHandle = new inject.DelegateProvider<>();
        this.listener = inject.Providers.memoize(new FourArgFactory(this.storage, this.sourceHandle, this.componentHandle, this.settings));
        // Passing null selects the SwitchingProvider overload that yields a StatusChecker, while
        // the single-argument form on the next line yields a PackExtractor.
        this.statusChecker = inject.Providers.memoize(new SwitchingProvider(this.storage, null));
        this.extractor = inject.Providers.memoize(new SwitchingProvider(this.storage));
        this.clock = inject.Providers.memoize(PinoutXmlParser.clockProvider);
        this.installer = inject.Providers.memoize(new SixArgFactory(this.storage, this.sourceHandle, this.downloader, this.executor, this.settings, this.clock));
        this.sessionState = inject.Providers.memoize(new PairFactory(this.storage, this.sourceHandle, (SessionTag) null));

        // The int 0 picks the SwitchingProvider overload that wraps the still-unbound source
        // handle in a lazy LazyPackSource.
        inject.Provider dispatcher = inject.Providers.memoize(new FourArgFactory(this.downloader, this.storage,
                inject.Providers.memoize(new SwitchingProvider(this.sourceHandle, 0)),
                this.clock, 0));

        this.extractionLooper = inject.Providers.memoize(new EightArgFactory(this.downloader, this.sourceHandle, this.listener,
                this.statusChecker, this.extractor, this.installer, this.sessionState, dispatcher));

        this.stateMachine = inject.Providers.memoize(state.StateFactories.stateMachineProvider);

        // Assembles the component from the extraction looper and its peers; it is bound into
        // componentHandle right away so the source factory built next can reference it.
        inject.Provider componentProvider = inject.Providers.memoize(new EightArgFactory(this.module, this.downloader, this.extractionLooper,
                this.sourceHandle, this.settings, this.stateMachine,
                this.executor, inject.Providers.memoize(SharedFactory.provider), 0));
        // The delegate handles close the dependency cycles and may be bound only once.
        if (this.componentHandle.delegate != null) {
            throw new IllegalStateException();
        }
        this.componentHandle.delegate = componentProvider;

        inject.Provider sourceFactory = inject.Providers.memoize(new SixArgFactory(this.packName, this.componentHandle, this.settings,
                this.module, this.assetPackManager, this.executor, 0));
        // Combines module, paths and the source factory with index 3, and the result becomes the
        // source handle's delegate.
        inject.Provider sourceProvider = inject.Providers.memoize(new IndexedFactory(this.module, this.paths, sourceFactory, 3));
        if (this.sourceHandle.delegate != null) {
            throw new IllegalStateException();
        }
        this.sourceHandle.delegate = sourceProvider;

        // Built only after both handles are bound, so the file provider can take them like any
        // other dependency.
        this.fileProvider = inject.Providers.memoize(new PackFileProviderFactory(this.storage, this.sourceHandle, this.componentHandle,
                inject.Providers.memoize(new ModuleProvider(this.module)), this.downloader, this.settings, this.stateMachine,
                this.executor, this.clock));

        inject.Providers.memoize(new PairFactory(this.fileProvider, this.module));

        this.verifier = inject.Providers.memoize(new PairFactory(this.module, this.storage, 0));
    }
}
