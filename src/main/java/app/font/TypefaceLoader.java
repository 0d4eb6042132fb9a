/*
 * Fetches a typeface through FontsContractCompat and reduces the outcome to a LoadResult, either a
 * typeface with code 0 or a nonzero code. Successful typefaces are cached per key in a 16-entry
 * LRU cache that is checked first. The static executor, lock and pendingRequests map are shared
 * with PendingCallbackNotifier, which drains the consumers waiting on a key under that lock.
 */
package app.font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;


import androidx.core.util.Consumer;

public final class TypefaceLoader {

  public static final class LoadResult {
    public final Typeface typeface;
    public final int resultCode;

    public LoadResult(final int resultCode) {
      this.typeface = null;
      this.resultCode = resultCode;
    }

    @SuppressLint("WrongConstant")
    public LoadResult(final Typeface typeface) {
      this.typeface = typeface;
      this.resultCode = 0;
    }
  }

  /**
   * Holds at most 16 typefaces; the least recently used is evicted first.
   */
  public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

    public static final ThreadPoolExecutor executor;

  public static LoadResult fetchTypeface(final String key,
                                         final Context context,
                                         final FontRequest request,
                                         final int style) {

    // A cache hit returns at once without querying the font provider.
    final Typeface ongoingCallCache = typefaceCache.get(key);
    if (ongoingCallCache != null)
      return new LoadResult(ongoingCallCache);

    FontFamilyResult familyResponse;
    try {
      familyResponse = FontsContractCompat.fetchFonts(context, null, request);
    } catch (PackageManager.NameNotFoundException e) {
      // A missing provider package maps to -1.
      return new LoadResult(-1);
    }

    int resultCode;
    // Status 0 goes on to inspect the fonts, status 1 maps to -2, and any other status maps to -3.
    switch (familyResponse.getStatusCode()) {
      case 0:
        final FontInfo[] fonts = familyResponse.getFonts();

        // A null or empty font array yields 1 rather than success.
        boolean isSuccessful = fonts != null && fonts.length != 0;

        resultCode = 0;
        if (isSuccessful) {
          for (final FontInfo info : fonts) {
            // The first font with a nonzero code decides. Negative codes collapse to -3 and
            // positive ones pass through, so codes [0, 2, -5] give 2, because the loop stops at 2.
            if (info.getResultCode() != 0) {
              if (info.getResultCode() < 0) {
                resultCode = -3;
              } else {
                resultCode = info.getResultCode();
              }
              break;
            }
          }
        } else {
          // the result holds no fonts
          resultCode = 1;
        }
        break;
      case 1:
        resultCode = -2;
        break;
      default:
        resultCode = -3;
        break;
    }

    if (resultCode != 0)
      return new LoadResult(resultCode);

    // Only results that kept code 0 reach typeface creation; a null typeface becomes -3.
    final Typeface typeface = TypefaceCompat.createFromFontInfo(context, null,
                                                  familyResponse.getFonts(), style);
    if (typeface != null) {
      // Only successes are cached, so a failed key is fetched again on the next call.
      typefaceCache.put(key, typeface);
      return new LoadResult(typeface);
    } else
      return new LoadResult(-3);
  }

  static {
    // Core size 0, maximum 1 and an unbounded deque give at most one thread, running queued tasks
    // one at a time in order. The thread exits after 10000 ms idle.
    executor = new ThreadPoolExecutor(0, 1,
            10000, TimeUnit.MILLISECONDS,
                                                               new LinkedBlockingDeque<>(),
            new PriorityThreadFactory()
    );
    executor.allowCoreThreadTimeOut(true);
    lock = new Object();
    pendingRequests = new SimpleArrayMap<>();
  }

  /**
   * Must be held for every access to pendingRequests, since SimpleArrayMap is not synchronized.
   */
  public static final Object lock;

  /**
   * Maps a request key to the consumers waiting on that key's result.
   */
  public static final SimpleArrayMap<String, ArrayList<Consumer<LoadResult>>>
          pendingRequests;

}
