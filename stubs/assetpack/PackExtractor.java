// Stand-in for a type of the Play Core (asset delivery) that the recovered library code assetpack.SwitchingProvider names (not served here); only the members it calls.
package assetpack;

/** Extracts downloaded asset packs into the pack storage. */
public final class PackExtractor {
    public final PackStorage storage;

    public PackExtractor(PackStorage storage) {
        this.storage = storage;
    }
}
