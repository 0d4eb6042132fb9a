// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ObjectFactory names (not served here); only the members it calls.
package app.core2;

import model.Environment;

/** A task of a session with its id and label. */
public class SessionTask {
    public final Environment environment;
    public final Session session;
    public final String id;
    public final String label;

    public SessionTask(Environment environment, Session session, String id, String label) {
        this.environment = environment;
        this.session = session;
        this.id = id;
        this.label = label;
    }
}
