// Stand-in for the Google Mobile Ads SDK (not served here); see README, Stand-ins (stubs/).
package adsinternal;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation adapter registry (no adapters).
 */
public final class AdapterRegistry {
}
