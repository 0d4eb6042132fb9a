// Stand-in for a type of the Google Mobile Ads SDK that R8 merged into the recovered library code app.util.instant.InstantAppUtils (not served here as it names it); only the members it calls.
package a5;

/** Holds the SDK's service provider q; a_6() gives the current service, whose o() is its value. */
public final class z9 {
    /** The current service. */
    public static final class Service {
        public Object o() {
            return this;
        }
    }

    /** Gives the service. */
    public static final class ServiceProvider {
        private final Service service = new Service();

        public Service a_6() {
            return service;
        }
    }

    public static final ServiceProvider q = new ServiceProvider();

    private z9() {
    }
}
