/*
 * Builds one of five wrappers around a provider, chosen by kind. Cases 1 and 2 need a ProviderSet
 * target and case 3 needs a TaskHandleSourceFactory, so any other target type fails there with
 * ClassCastException.
 */
package app.core2;

public final class ProviderFactory implements BindingFactory {
    public final int kind;
    public final inject.Provider target;

    public ProviderFactory(inject.Provider target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new PendingResultWrapper((async.PendingResult) target.get());

            case 1:
                return new DelegatedListenerSet(((ProviderSet) target).get());

            case 2:
                return new IndexedListenerSet(((ProviderSet) target).get());

            case 3:
                // Unlike the other cases this never calls target.get(); it creates a fresh handle
                // from the source factory on every call.
                return new TaskHandleHolder(new TaskHandleRunner(((TaskHandleFactory) ((TaskHandleSourceFactory) target).source).create()));

            default:
                LoaderState loaderState = (LoaderState) target.get();
                return new LoaderStateHolder(loaderState);
        }
    }
}
