// Stand-in for a type of the Play Core (asset delivery) that the recovered library code assetpack.SwitchingProvider names (not served here); only the members it calls.
package assetpack;

import java.io.File;

/** Where asset packs are stored on the device. */
public class PackStorage {
    public final File root;

    public PackStorage(File root) {
        this.root = root;
    }
}
