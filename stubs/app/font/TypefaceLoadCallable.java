package app.font;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

/**
 * Stands in for androidx.core's FontRequestWorker load callable (not public), as the recovered font request
 * code (app.font.CallbackTask) names it: loads one font request through TypefaceLoader.fetchTypeface.
 */
public final class TypefaceLoadCallable implements Callable<TypefaceLoader.LoadResult> {
    public final String key;
    public final Context context;
    public final FontRequest request;
    public final int style;

    public TypefaceLoadCallable(String key, Context context, FontRequest request, int style) {
        this.key = key;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    @Override
    public TypefaceLoader.LoadResult call() {
        return TypefaceLoader.fetchTypeface(key, context, request, style);
    }
}
