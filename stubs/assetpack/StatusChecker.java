// Stand-in for a type of the Play Core (asset delivery) that the recovered library code assetpack.SwitchingProvider names (not served here); only the members it calls.
package assetpack;

/** Checks the status of the stored packs. */
public final class StatusChecker {
    public final PackStorage storage;

    public StatusChecker(PackStorage storage) {
        this.storage = storage;
    }
}
