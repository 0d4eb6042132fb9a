// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.JsonConfigListener names (not served here); only the members it calls.
package app.core2;

import org.json.JSONObject;

/** Holds the last JSON config. */
public final class ConfigStore {
    public JSONObject config;
}
