// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2 proto messages names (not served here); only the members it calls.
package app.core2;

/** The raw schema of a protobuf-lite message: its default instance, field info and field objects. */
public final class MessageSchema {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchema(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
