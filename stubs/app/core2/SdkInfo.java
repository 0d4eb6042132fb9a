// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.LogRunnable names (not served here); only the members it calls.
package app.core2;

/** Facts about the SDK. */
public final class SdkInfo {
    public static final int LEVEL = android.os.Build.VERSION.SDK_INT;
}
