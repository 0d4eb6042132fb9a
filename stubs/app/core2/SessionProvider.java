// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

/** Gives the current session. */
public class SessionProvider implements inject.Provider<Session> {
    private final Session session = new Session();

    public Session create() {
        return session;
    }

    @Override
    public Session get() {
        return create();
    }
}
