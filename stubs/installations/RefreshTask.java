// Stand-in for Firebase Installations (not served here); see README, Stand-ins (stubs/).
package installations;

/**
 * Stand-in for Firebase Installations' token refresh: there is no backend, so the cached entry
 * stays as it is.
 */
public final class RefreshTask implements Runnable {
    public final InstallationManager manager;

    public RefreshTask(InstallationManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
    }
}
