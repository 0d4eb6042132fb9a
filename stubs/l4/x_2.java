// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package l4;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/** A connection of the API manager: c and d the account accessor and scopes, e whether a is connected. */
public class x_2 implements g0_2 {
    /** The client the accessor and scopes are handed to. */
    public interface Client {
        void j(IAccountAccessor accessor, Set<Scope> scopes);
    }

    public IAccountAccessor c;
    public Set<Scope> d;
    public boolean e;
    public final Client a;
    public ConnectionResult failure;

    public x_2(Client a) {
        this.a = a;
    }

    /** Records a failed sign-in. */
    public void b(ConnectionResult result) {
        failure = result;
    }
}
