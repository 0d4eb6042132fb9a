// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.TaskRunner2 names (not served here); only the members it calls.
package a5;

/** The SDK's services: its runtime and whether it is on. */
public final class Services {
    public static final Runtime runtime = new Runtime();

    /** The SDK runtime. */
    public static final class Runtime {
        public boolean enabled;
    }
}
