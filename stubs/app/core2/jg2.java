// Stand-in for a type of the Google Mobile Ads SDK / Play services that the recovered library code app.ads.tasks.DispatchRunnable names (not served here); only the members it calls.
package app.core2;

/** An error reporter of a player; b is the player. */
public class jg2 {
    public Object b;
}
