// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.cables.CableBase (not served here); only the members CableBase calls.
package app.core2;

/** Reports that a runner finished. */
public class ic0 implements Runnable {
    public final int kind;
    public final ff0 runner;

    public ic0(int kind, ff0 runner) {
        this.kind = kind;
        this.runner = runner;
    }

    @Override
    public void run() {
    }
}
