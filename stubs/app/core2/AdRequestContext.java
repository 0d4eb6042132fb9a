// Stand-in for a type of the Google Mobile Ads SDK mediation glue that the recovered library code ads.mediation.AdEventWrapper names (not served here); only the members it calls.
package app.core2;

/** What an ad request needs to build and dispatch its response. */
public final class AdRequestContext {
    /** Builds a response from the request, the source settings and the response string. */
    public interface ResponseBuilder {
        Object build(Object request, AdSettings settings, boolean fromCache, String source, String response, android.os.Bundle extras);
    }

    /** Takes a built response. */
    public interface ResponseDispatcher {
        void dispatch(Object response);
    }

    public final ResponseDispatcher dispatcher;
    public final ResponseBuilder builder;
    public final Object request;
    public final AdSettings settings;

    public AdRequestContext(ResponseDispatcher dispatcher, ResponseBuilder builder, Object request, AdSettings settings) {
        this.dispatcher = dispatcher;
        this.builder = builder;
        this.request = request;
        this.settings = settings;
    }
}
