/*
 * Posts one logging event that carries a text detail to the event dispatcher reached through a
 * relay's listener; kind decides which relay type target must be and which event code is sent.
 */
package app.core2;

public final class LogRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String detail;

    public LogRunnable(Object target, String str, long j, long j2, int i) {
        this.kind = i;
        this.target = target;
        this.detail = str;
    }

    @Override
    public final void run() {
        int code;
        // Kind 0 expects a PlayerEventRelay and sends code 1016 with a CableBase payload; any
        // other kind expects a RendererEventRelay and sends 1008 with a LinkedEntry. The fresh key
        // goes both into dispatch and into the payload.
        switch (this.kind) {
            case 0: {
                PlayerEventRelay owner = (PlayerEventRelay) this.target;
                String detail = this.detail;
                code = SdkInfo.LEVEL;
                // This cast fails if the relay's listener is not an EventHub.
                EventDispatcher session = ((EventHub) owner.listener).owner.dispatcher;
                EventKey key = session.createEventKey();
                session.dispatch(key, 1016, new app.cables.CableBase(key, detail));
                return;
            }
            default: {
                RendererEventRelay owner = (RendererEventRelay) this.target;
                String detail = this.detail;
                code = SdkInfo.LEVEL;
                EventDispatcher session = ((EventHub) owner.listener).owner.dispatcher;
                EventKey key = session.createEventKey();
                session.dispatch(key, 1008, new LinkedEntry(key, detail));
                return;
            }
        }
    }
}
