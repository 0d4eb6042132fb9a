// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.d_2 names (not served here); only the members it calls.
package app.core2;

/** A cached ad: a its owner, whose b() gives the reporter f. */
public class cf1 {
    /** Takes an event. */
    public interface EventSink {
        void K(ei event);
    }

    /** The reporter holder. */
    public static final class Reporter {
        public EventSink f;
    }

    /** The ad's owner. */
    public static final class Owner {
        private final Reporter reporter = new Reporter();

        public Reporter b() {
            return reporter;
        }
    }

    public final Owner a = new Owner();
}
