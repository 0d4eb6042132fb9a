package app.font;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

import androidx.core.util.Consumer;

/**
 * Fans one load result out to every consumer waiting on the same key. Under TypefaceLoader.lock it
 * takes the key's list from pendingRequests and removes it, then calls each consumer after
 * releasing the lock. A key with no list returns without calling anyone.
 */
public final class PendingCallbackNotifier implements Consumer<TypefaceLoader.LoadResult> {

      public final String key;

      public PendingCallbackNotifier(String key) {
        this.key = key;
      }

      @Override
      public final void accept(TypefaceLoader.LoadResult loadResult) {
        ArrayList<Consumer<TypefaceLoader.LoadResult>> consumers;
        synchronized (TypefaceLoader.lock) {
          SimpleArrayMap<String, ArrayList<Consumer<TypefaceLoader.LoadResult>>>
              pendingReplies = TypefaceLoader.pendingRequests;
          consumers = pendingReplies.getOrDefault(this.key, null);
          if (consumers == null) {
            return;
          }
          // Removal inside the lock means a second notifier for the same key finds no list, so
          // each waiting consumer is called once.
          pendingReplies.remove(this.key);
        }
        for (int i = 0; i < consumers.size(); i++) {
          // Consumers run outside the lock, so they may register new requests without deadlocking
          // on it.
          consumers.get(i).accept(loadResult);
        }
      }
}
