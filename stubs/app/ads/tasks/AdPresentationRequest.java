// Stand-in for a type of the Google Mobile Ads SDK mediation glue that the recovered library code ads.mediation.MediationAdapter and AdEventWrapper names (not served here); only the members it calls.
package app.ads.tasks;

import android.os.Bundle;
import android.os.Parcelable;

/** What a mediation adapter hands back when it presents an ad: a code and a message, sent on as a parcel. */
public final class AdPresentationRequest {
    public final int code;
    public final String message;

    public AdPresentationRequest(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Parcelable asParcel() {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("message", message);
        return bundle;
    }
}
