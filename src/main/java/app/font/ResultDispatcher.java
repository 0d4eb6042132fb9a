/*
 * Routes a LoadResult to the font callback on its handler. Code 0 posts TypefaceReplyRunnable with
 * the typeface. Any other code posts ErrorReplyRunnable with that code; for example, a result with
 * code -2 posts ErrorReplyRunnable(callback, -2).
 */
package app.font;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.graphics.TypefaceCompat.ResourcesCallbackAdapter;

public final class ResultDispatcher {
    public final FontRequestCallback callback;
    public final Handler handler;

    public ResultDispatcher(ResourcesCallbackAdapter callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public final void dispatchResult(TypefaceLoader.LoadResult loadResult) {
        int resultCode = loadResult.resultCode;
        // Code 0 is what LoadResult(Typeface) sets; fetchTypeface returns every failure with a
        // nonzero code.
        boolean isSuccess = resultCode == 0;
        if (isSuccess) {
            Typeface typeface = loadResult.typeface;
            this.handler.post(new TypefaceReplyRunnable(this.callback, typeface));
        } else {
            this.handler.post(new ErrorReplyRunnable(this.callback, resultCode));
        }
    }
}
