/*
 * Targeting values a request can carry: keywords, gender, a test-device flag and three deprecated
 * demographic fields.
 */
package ads.mediation;

import java.util.Date;
import java.util.Set;

/**
 * Base interface for ad targeting information.
 */
@Deprecated
public interface AdTargetingParams {
    @Deprecated
    Date getBirthday();

    @Deprecated
    int getAgeRange();

    @Deprecated
    boolean isChildDirected();

    Set<String> getKeywords();

    int getGender();

    boolean isTestDevice();
}
