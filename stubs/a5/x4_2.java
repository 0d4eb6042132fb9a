// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder (not served here); only the members ValueHolder calls.
package a5;

import android.content.Context;

/** A settings provider reader over context a. */
public class x4_2 {
    public final Context a;

    public x4_2(Context a) {
        this.a = a;
    }
}
