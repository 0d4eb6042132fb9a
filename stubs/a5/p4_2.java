// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder (not served here); only the members ValueHolder calls.
package a5;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** The settings provider cache: uri a, stale flag d, value maps e to i, generation token j, prefixes k. */
public class p4_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap e;
    public static final HashMap f = new HashMap();
    public static final HashMap g = new HashMap();
    public static final HashMap h = new HashMap();
    public static final HashMap i = new HashMap();
    public static Object j;
    public static final String[] k = new String[0];
}
