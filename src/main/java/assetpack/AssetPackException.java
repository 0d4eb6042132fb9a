/*
 * Exception for asset pack failures, built either from a nonzero error code, whose message names
 * the code when it is known, or by wrapping another exception.
 */
package assetpack;

import errors.ErrorCodes;

import tasks.TaskException;

public final class AssetPackException extends TaskException {

    public AssetPackException(int code) {
        super(buildMessage(code));
        // The zero check can only run after the super call, so the message has already been built
        // by the time the code is rejected.
        if (code == 0) {
            throw new IllegalArgumentException("errorCode should not be " + "0" + ".");
        }
    }

    private static String buildMessage(int code) {
        String msg = "";
        if (ErrorCodes.codeNames.containsKey(code)) {
            String errorCodeName = (String) ErrorCodes.codeNames.get(code);
            String errorCodeVal = (String) ErrorCodes.codeAnchors.get(code);
            int capacity = String.valueOf(errorCodeName).length() + 113;
            StringBuilder sb = new StringBuilder(capacity + String.valueOf(errorCodeVal).length());
            sb.append(errorCodeName);
            sb.append(" (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#");
            sb.append(errorCodeVal);
            sb.append(")");
            msg = sb.toString();
        }

        // Unknown codes leave the description empty; for example, if code 5 has no entry in
        // codeNames, the message is "Asset Pack Download Error(5): ".
        return String.format("Asset Pack Download Error(%d): %s", new Object[]{
                code,
                msg
        });

    }

    public AssetPackException(Exception exc) {
        super(exc);
    }

}
