/*
 * Keeps one broadcast receiver, registered on the application context, for as long as the
 * registered flag is set or any listener is in the set. updateRegistration must be called after
 * changing either of these; it registers a RegistryReceiver when one is needed and missing, and
 * unregisters it when neither condition holds. Subclasses handle the broadcasts in onReceive, and
 * notifyListeners calls onChanged on every listener in the set.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.dispatch.Dispatcher;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ReceiverRegistry<StateT>{
      public final Dispatcher dispatcher;
      public final Context context;
      public final IntentFilter intentFilter;
      /**
       * Raw set; notifyListeners casts each element to StateListener.
       */
      public final HashSet receivers = new HashSet<>();
      public RegistryReceiver receiver = null;
      public volatile boolean registered = false;
      public ReceiverRegistry(Dispatcher dispatcher, IntentFilter intentFilter, Context context)
      {
          this.dispatcher = dispatcher;
          this.intentFilter = intentFilter;
          Context applicationContext = context.getApplicationContext();
          // Uses the application context when there is one, so registration isn't tied to the
          // given context, and falls back to that context when it is null.
          this.context = (applicationContext != null) ? applicationContext : context;
      }

      public abstract void onReceive(Context context, Intent intent);

      public final void updateRegistration() {
          if ((registered || !receivers.isEmpty()) && receiver == null) {
              RegistryReceiver newReceiver = new RegistryReceiver(this);
              receiver = newReceiver;
              context.registerReceiver(newReceiver, intentFilter);
          }
          // Example: flag false, set empty, receiver present: the receiver is unregistered and
          // cleared, so the next need creates a fresh one.
          if (!registered) {
              if (!receivers.isEmpty()) {
                  return;
              }
              RegistryReceiver current = receiver;
              if (current != null) {
                  context.unregisterReceiver(current);
                  receiver = null;
              }
          }
      }

      public final synchronized void notifyListeners(StateT s) {
          // Iterates a copy, so listeners can add or remove themselves during onChanged without a
          // ConcurrentModificationException.
          Iterator it = new HashSet(receivers).iterator();
          while (it.hasNext()) {
              ((StateListener) it.next()).onChanged();
          }
      }
}
