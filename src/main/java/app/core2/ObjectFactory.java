/*
 * Builds one of several kinds of object on each get call, choosing the recipe by the variant
 * number fixed at construction. The three stored slots are reused differently per variant:
 * sometimes as providers asked for a value, sometimes cast to a module or provider type and called
 * directly. The four-argument constructor accepts any variant, while the two-argument one fixes
 * variant 6 with a default store. Variants 3, 4 and the default branch also read the shared
 * default executor and pass it through a null check before use.
 */
package app.core2;

import android.content.Context;

import java.math.BigInteger;
import java.util.Set;

import model.Environment;
import store.ItemRepository;
import common.Checks;
import inject.Provider;

public final class ObjectFactory implements Factory {
    /**
     * Selects the branch in get: 0 to 5 have their own cases, and any other value takes the
     * default branch that builds a set.
     */
    public final int variant;
    public final Provider primary;
    public final Provider secondary;
    /**
     * Declared as Object so it can hold either a provider or a SetHelper; each branch casts it to
     * the type it expects.
     */
    public final Object dependency;

    public ObjectFactory(Provider primary, Provider secondary, Provider dependency, int i) {
        this.variant = i;
        this.primary = primary;
        this.secondary = secondary;
        this.dependency = dependency;
    }

    /**
     * Fixes variant 6, so get takes the default branch; the secondary slot holds
     * ItemRepository.defaultStore as it was when this constructor ran.
     */
    public ObjectFactory(SetHelper setHelper, Provider provider) {
        StoreProvider storeProvider = ItemRepository.defaultStore;

        this.variant = 6;
        this.dependency = setHelper;

        this.primary = provider;
        this.secondary = storeProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                Environment environment = (Environment) this.primary.get();
                // The secondary slot is used through create rather than get, so here it must be a
                // SessionProvider.
                Session session = ((SessionProvider) this.secondary).create();
                DescriptorModule descriptorModule = (DescriptorModule) this.dependency;
                String label = descriptorModule.provideDescriptor().label;
                IdCounter counter = session.counter;
                String id;
                // Takes the current id and advances the shared counter
                synchronized (counter) {
                    // Reading, incrementing and recording happen under one lock on the counter, so
                    // callers going through this block cannot take the same value; for example,
                    // nextId 41 yields id "41", leaves nextId at 42 and sets lastId to "41".
                    id = ((BigInteger) counter.nextId).toString();
                    counter.nextId = ((BigInteger) counter.nextId).add(BigInteger.ONE);
                    counter.lastId = id;
                }
                return new SessionTask(environment, session, id, label);
            case 1:
                HolderProvider holderProvider = (HolderProvider) this.primary;
                Object holderValue = holderProvider.holder.value;
                Handler handler = (Handler) this.secondary.get();
                ListenerModule listenerModule = (ListenerModule) this.dependency;
                // The holder value is read directly rather than through get, and must be a
                // String.
                return new HandlerBinding((String) holderValue, handler, listenerModule.provideListener());
            case 2:
                Registry registry = (Registry) this.primary.get();
                // In this variant the secondary slot is a module, not a provider, and the
                // dependency slot is a provider whose value must be a String.
                Descriptor descriptor = ((DescriptorModule) this.secondary).provideDescriptor();
                String value = (String) ((Provider) this.dependency).get();
                return new RegistryEntry(registry, descriptor, value);
            case 3:
                Context context = (Context) this.primary.get();
                Store store = (Store) this.secondary.get();
                TaskExecutor executor = ExecutorPool.defaultExecutor;
                Checks.requireNonNull(executor);
                return new StoreClient(context, store, executor);
            case 4:
                TaskExecutor executor2 = ExecutorPool.defaultExecutor;
                Checks.requireNonNull(executor2);
                // Argument order is executor, then the context from the module in the secondary
                // slot, then the set from the dependency provider.
                return new ContextListenerGroup(executor2, ((ContextModule) this.secondary).provideContext(), (Set) ((Provider) this.dependency).get());
            case 5:
                return new WorkQueue((Scheduler) this.primary.get(), (Dispatcher) this.secondary.get(), (Worker) ((Provider) this.dependency).get());
            default:
                Source source = (Source) this.primary.get();
                TaskExecutor executor3 = ExecutorPool.defaultExecutor;
                Checks.requireNonNull(executor3);
                // Any variant outside 0 to 5 lands here, building a set from the source and the
                // default executor and checking it before returning it.
                Set set = SetHelper.createSet(source, executor3);
                Checks.requireNonNull(set);
                return set;
        }
    }
}
