// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package m4;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

/** The resolve-account response: q the account accessor binder, r its result. */
public class d0_2 {
    public IBinder q;
    public ConnectionResult r;
}
