// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consent;

/**
 * Stand-in for the UMP SDK's ConsentRequestParameters and its builder (no debug settings).
 */
public final class ConsentParameters {
    public ConsentParameters(Builder builder) {
    }

    public static final class Builder {
    }
}
