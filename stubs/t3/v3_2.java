// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package t3;

import android.content.Context;
import android.os.Bundle;

/** Converts an ad request into the parcel the remote service takes. */
public class v3_2 {
    public static Bundle a(Context context, j2_2 request) {
        Bundle parcel = new Bundle();
        parcel.putString("package", context.getPackageName());
        parcel.putString("adUnit", request.adUnit);
        parcel.putString("contentUrl", request.contentUrl);
        return parcel;
    }
}
