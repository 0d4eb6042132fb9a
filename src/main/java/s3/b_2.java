/*
 * Reports navigations either to a tracker or to URL templates, and acts only when the tracker's
 * settings flag u or the ky flag p is set. a prefers the tracker when one exists. Otherwise it
 * opens each non-empty template after replacing {NAVIGATION_URL} with the URL-encoded address. b
 * returns the stored flag b while that gate is open and true when it is closed.
 */
package s3;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import app.core2.e10;
import app.core2.ky;

import v3.p1_2;

public final class b_2 {
    public boolean b;
    public final Context a;
    public final e10 c;
    public final ky d;

    public b_2(Context context, e10 tracker) {
        this.a = context;
        this.c = tracker;
        d = new ky(Collections.emptyList(), false);
    }

    public final void a(String str) {
        e10 tracker = this.c;
        if ((tracker != null && tracker.a().u) || this.d.p) {
            // A null address is sent as an empty string, so templates get an empty placeholder
            // value.
            if (str == null) {
                str = "";
            }
            e10 currentTracker = this.c;
            if (currentTracker != null) {
                currentTracker.b(str, null, 3);
                return;
            }
            ky settings = this.d;
            if (settings.p) {
                List<String> list = settings.q;
                if (list != null) {
                    for (String url : list) {
                        if (!TextUtils.isEmpty(url)) {
                            String replace = url.replace("{NAVIGATION_URL}", Uri.encode(str));
                            Context context = this.a;
                            p1_2.i(context, "", replace);
                        }
                    }
                }
            }
        }
    }

    public final boolean b() {
        if ((this.c != null && this.c.a().u) || this.d.p) {
            return this.b;
        }
        return true;
    }
}
