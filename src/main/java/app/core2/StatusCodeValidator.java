/*
 * Accepts only the statuses 0 to 3; every other int, negatives included, is rejected.
 */
package app.core2;

public final class StatusCodeValidator implements StatusCheck {
	public static final StatusCodeValidator INSTANCE = new StatusCodeValidator();

	@Override
	public final boolean isValidStatus(int status) {
		return status == 0 || status == 1 || status == 2 || status == 3;
	}
}
