// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.BannerAdAdapter names (not served here); only the members it calls.
package app.core2;

/** Work of an adapter run on its executor (kind 2: a banner's start; nothing more to do here). */
public final class BatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public BatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
