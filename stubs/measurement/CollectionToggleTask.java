// Stand-in for the Firebase Analytics (not served here); see README, Stand-ins (stubs/).
package measurement;

/**
 * Stand-in for Firebase Analytics' setAnalyticsCollectionEnabled task.
 */
public final class CollectionToggleTask implements Runnable {
    public final MeasurementClient client;
    public final Boolean enabled;

    public CollectionToggleTask(MeasurementClient client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.store.edit().putBoolean("collection_enabled", enabled).apply();
    }
}
