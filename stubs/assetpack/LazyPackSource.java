// Stand-in for a type of the Play Core (asset delivery) that the recovered library code assetpack.SwitchingProvider names (not served here); only the members it calls.
package assetpack;

/** A pack source made when first asked for. */
public final class LazyPackSource {
    public final inject.Provider source;

    public LazyPackSource(inject.Provider source) {
        this.source = source;
    }
}
