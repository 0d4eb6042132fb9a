// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2 proto messages (ProtoMessage, StatusMessage, TelemetryMessage, TopicsProto*Message) names (not served here); only the members it calls.
package app.core2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A protobuf-lite generated message: registers its default instance and answers the generated method calls. */
public abstract class LiteMessage {
    public static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> cls, LiteMessage defaultInstance) {
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    public abstract Object dispatch(int method, LiteMessage arg);
}
