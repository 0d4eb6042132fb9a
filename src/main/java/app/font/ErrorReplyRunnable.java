package app.font;

import callbacks.FontRequestReceiver;

import resources.ResourceFonts.FontResultCallback;
import typefaces.TypefaceFactory.FontRequestReceiverImpl;

public final class ErrorReplyRunnable implements Runnable {
    public final FontRequestReceiver receiver;
    public final int resultCode;

    public ErrorReplyRunnable(FontRequestReceiver callback, int i) {
        this.receiver = callback;
        this.resultCode = i;
    }

    @Override
    public final void run() {
        FontRequestReceiver callback = this.receiver;
        int i = this.resultCode;
        // The receiver needs the same cast as in the typeface reply. A null fontCallback silently
        // drops the failure code.
        FontRequestReceiverImpl receiverImpl = (FontRequestReceiverImpl) callback;
        FontResultCallback receiver = receiverImpl.fontCallback;
        if (receiver != null) {
            receiver.deliverFailure(i);
        }
    }
}
