package app.ads.tasks;

/**
 * Holds the one feature key "additional_video_csi", alone and in a single-element array.
 */
public final class VideoCsiKeys {
    public static final j4.d_2 additionalVideoCsi;
    public static final j4.d_2[] csiKeys;

    static {
        j4.d_2 d_2 = new j4.d_2("additional_video_csi");
        additionalVideoCsi = d_2;
        csiKeys = new j4.d_2[]{d_2};
    }
}
