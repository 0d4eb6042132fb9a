package app.font;

import callbacks.FontRequestReceiver;

import android.graphics.Typeface;

import resources.ResourceFonts.FontResultCallback;
import typefaces.TypefaceFactory.FontRequestReceiverImpl;

public final class TypefaceReplyRunnable implements Runnable {
    public final FontRequestReceiver receiver;
    public final Typeface typeface;

    public TypefaceReplyRunnable(FontRequestReceiver callback, Typeface typeface) {
        this.receiver = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        FontRequestReceiver callback = this.receiver;
        Typeface typeface = this.typeface;
        // The receiver must be a FontRequestReceiverImpl, or this cast throws ClassCastException.
        // A null fontCallback means nobody is listening, so the typeface is dropped.
        FontRequestReceiverImpl receiverImpl = (FontRequestReceiverImpl) callback;
        FontResultCallback receiver = receiverImpl.fontCallback;
        if (receiver != null) {
            receiver.deliverTypeface(typeface);
        }
    }
}
