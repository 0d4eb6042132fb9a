/*
 * Replaces the stored JSON config with each received object, but only when that object is non-null
 * and the STORE_JSON_CONFIG flag reads true; otherwise the previous config stays.
 */
package app.core2;

import org.json.JSONObject;

public final class JsonConfigListener implements JsonListener {
    public final ConfigStore store;

    public JsonConfigListener(ConfigStore store) {
        this.store = store;
    }

    @Override
    public final void onJsonReceived(JSONObject jso) {
        if (jso != null && ((Boolean) adsclient.ClientSettings.instance.flags.read(Flags.STORE_JSON_CONFIG)).booleanValue()) {
            ConfigStore configStore = this.store;
            // The lock is the store itself, so readers that synchronize on it see the whole
            // replacement.
            synchronized (configStore) {
                configStore.config = jso;
            }
        }
    }
}
