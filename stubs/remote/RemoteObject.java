// Stand-in for a type of the Google Play services SDK that R8 merged into app.helpers.HelperUtils (not served here); only the members HelperUtils calls.
package remote;

import android.os.IBinder;

/** A remote service interface. */
public interface RemoteObject {
    IBinder asBinder();

    final class Stub {
        private Stub() {
        }

        public static RemoteObject asInterface(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
