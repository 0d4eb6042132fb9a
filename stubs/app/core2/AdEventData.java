// Stand-in for a type of the Google Mobile Ads SDK mediation glue that the recovered library code ads.mediation.AdEventWrapper names (not served here); only the members it calls.
package app.core2;

/** Data of one ad event. */
public final class AdEventData {
}
