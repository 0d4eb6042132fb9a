// Stand-in for a type of Play Core (asset delivery) that the recovered library code assetpack.AssetPackException names (not served here); only the members it calls.
package errors;

import java.util.HashMap;
import java.util.Map;

/** Play asset pack error codes: name and documentation anchor per code (none are named in the first commit). */
public final class ErrorCodes {
    public static final Map<Integer, String> codeNames = new HashMap<>();
    public static final Map<Integer, String> codeAnchors = new HashMap<>();
}
