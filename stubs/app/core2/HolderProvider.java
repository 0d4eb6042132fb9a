// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

/** A provider whose holder keeps the value. */
public class HolderProvider implements inject.Provider<Object> {
    /** Keeps a value. */
    public static final class Holder {
        public Object value;
    }

    public final Holder holder = new Holder();

    @Override
    public Object get() {
        return holder.value;
    }
}
