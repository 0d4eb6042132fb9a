package ads.mediation;

/**
 * A listener that receives callbacks when the immersive mode status of an activity changes.
 */
public interface ImmersiveModeListener {
    /**
     * Receives true when immersive mode turns on and false when it turns off.
     */
    void onImmersiveModeUpdated(boolean isImmersiveEnabled);
}
