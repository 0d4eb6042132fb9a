// Stand-in for a type of the Google Mobile Ads SDK mediation glue that the recovered library code ads.mediation.AdEventWrapper names (not served here); only the members it calls.
package app.core2;

import java.util.ArrayList;
import java.util.List;

/** Collects the results of a known number of ad sources and delivers them when all have answered. */
public abstract class AdCollector {
    /** The results so far. */
    public static final class Results {
        private final int expected;
        private final List<AdResult> results = new ArrayList<>();
        private int answered;

        public Results(int expected) {
            this.expected = expected;
        }

        public void addResult(AdResult result, AdSettings settings) {
            results.add(result);
            answered++;
        }

        public void addFailure(AdSettings settings) {
            answered++;
        }

        public boolean isComplete() {
            return answered >= expected;
        }

        public List<AdResult> build() {
            return new ArrayList<>(results);
        }
    }

    public final Results results;

    protected AdCollector(int expected) {
        results = new Results(expected);
    }

    public abstract void deliver(List<AdResult> results);
}
