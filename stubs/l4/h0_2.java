// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package l4;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** The sign-in coordinator: v its callback, s the requested scopes, u its sign-in client. */
public class h0_2 {
    public static f5.b_2 w = new f5.b_2();

    public g0_2 v;
    public Set<Scope> s;
    public m4.b_2 u;
}
