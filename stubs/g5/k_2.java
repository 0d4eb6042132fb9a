// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package g5;

import com.google.android.gms.common.ConnectionResult;

/** The sign-in response: q its result, r the resolve-account response. */
public class k_2 {
    public ConnectionResult q;
    public m4.d0_2 r;
}
