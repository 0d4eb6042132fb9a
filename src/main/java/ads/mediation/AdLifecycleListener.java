package ads.mediation;

/**
 * Receives the pause, resume and destroy events of its host.
 */
@Deprecated
public interface AdLifecycleListener {
    /**
     * Implementations are told of each host event in turn, with nothing returned.
     */
    void onPause();

    void onResume();

    void onDestroy();
}
