/*
 * Shared singleton consumer that casts each incoming signal value to JSONObject and does nothing
 * further with it.
 */
package app.core2;

import org.json.JSONObject;

public final class JsonSignalHandler implements SignalConsumer {
    public static final JsonSignalHandler INSTANCE = new JsonSignalHandler();

    @Override
    public final void consume(Object value) {
        JSONObject jsonObject = (JSONObject) value;
    }
}
