/*
 * Posted by ResultDispatcher to report a failed font fetch. On run it passes the stored nonzero
 * result code to the callback's onTypefaceRequestFailed, or does nothing when the callback is
 * null.
 */
package app.font;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import androidx.core.graphics.TypefaceCompat.ResourcesCallbackAdapter;

public final class ErrorReplyRunnable implements Runnable {
    public final FontRequestCallback receiver;
    public final int resultCode;

    public ErrorReplyRunnable(FontRequestCallback callback, int i) {
        this.receiver = callback;
        this.resultCode = i;
    }

    @Override
    public final void run() {
        FontRequestCallback callback = this.receiver;
        int i = this.resultCode;
        // A null callback passes this cast; any non-null type other than ResourcesCallbackAdapter
        // throws ClassCastException.
        ResourcesCallbackAdapter receiverImpl = (ResourcesCallbackAdapter) callback;
        FontRequestCallback receiver = receiverImpl;
        if (receiver != null) {
            receiver.onTypefaceRequestFailed(i);
        }
    }
}
