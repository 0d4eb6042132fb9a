// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

import consent.FormError;

/**
 * Stand-in for the UMP SDK's internal error with a code.
 */
public final class ConsentError extends Exception {
    public final int code;

    public ConsentError(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError asFormError() {
        return new FormError(code, getMessage());
    }
}
