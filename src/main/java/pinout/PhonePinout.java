package pinout;

/**
 * A phone-jack pinout, shown with its sibling jack variants; all belong to analog audio.
 */
public final class PhonePinout extends ChipInfo {

    /** CableCatalog id of the analog audio interface. */
    public static final int AUDIO_INTERFACE = 12;

    /**
     * There is no interfaceId parameter: every phone-jack pinout is filed under AUDIO_INTERFACE
     * (12).
     */
    public PhonePinout(int id, int title, int imageRes, int smallImageRes, int portId) {
        super(id, title, imageRes, smallImageRes, portId, AUDIO_INTERFACE);
    }
}
