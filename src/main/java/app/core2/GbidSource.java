/*
 * Reads the is_gbid flag from the held source's params extras on each get call, returning the
 * boolean boxed as an Object.
 */
package app.core2;

public final class GbidSource implements Factory {
    public final RequestParamsSource source;

    public GbidSource(RequestParamsSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.params.extras.getBoolean("is_gbid");
    }
}
