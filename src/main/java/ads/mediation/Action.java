/*
 * A single callback with no arguments and no result, run on demand.
 */
package ads.mediation;

public interface Action {
    void run();
}
