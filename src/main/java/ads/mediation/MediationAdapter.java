/*
 * Generic adapter contract whose one method presents an ad for a request.
 */
package ads.mediation;

import app.ads.tasks.AdPresentationRequest;

public interface MediationAdapter<MediationAdT, MediationAdCallbackT> {
    void presentAd(AdPresentationRequest context1);
}
