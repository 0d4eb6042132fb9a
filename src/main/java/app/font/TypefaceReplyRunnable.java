/*
 * Delivers a successful font fetch: posted by ResultDispatcher, it passes the typeface to the
 * callback's onTypefaceRetrieved, or skips the call when the callback is null.
 */
package app.font;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat.ResourcesCallbackAdapter;

public final class TypefaceReplyRunnable implements Runnable {
    public final FontRequestCallback receiver;
    public final Typeface typeface;

    public TypefaceReplyRunnable(FontRequestCallback callback, Typeface typeface) {
        this.receiver = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        FontRequestCallback callback = this.receiver;
        Typeface typeface = this.typeface;
        // A null callback passes this cast; any non-null type other than ResourcesCallbackAdapter
        // throws ClassCastException.
        ResourcesCallbackAdapter receiverImpl = (ResourcesCallbackAdapter) callback;
        FontRequestCallback receiver = receiverImpl;
        if (receiver != null) {
            receiver.onTypefaceRetrieved(typeface);
        }
    }
}
