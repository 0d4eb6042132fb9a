package ads.mediation;

/**
 * Legacy ad targeting information.
 */
@Deprecated
public interface LegacyAdTargetingParams extends AdTargetingParams {
}
