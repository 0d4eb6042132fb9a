/*
 * Declares one Feature, additional_video_csi at version 1, and an array holding only that same
 * instance.
 */
package app.ads.tasks;

import com.google.android.gms.common.Feature;

public final class VideoCsiKeys {
    public static final Feature additionalVideoCsi;
    public static final Feature[] csiKeys;

    static {
        Feature d_2 = new Feature("additional_video_csi", 1L);
        additionalVideoCsi = d_2;
        csiKeys = new Feature[]{d_2};
    }
}
