// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

/**
 * Stand-in for the UMP SDK's form description from a consent update: the consent info it is for.
 */
public final class FormData {
    public final ConsentInfoImpl info;

    public FormData(ConsentInfoImpl info) {
        this.info = info;
    }
}
