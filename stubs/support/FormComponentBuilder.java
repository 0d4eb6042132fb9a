// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package support;

import consentcore.ConsentGraph;
import consentcore.FormData;

/**
 * Stand-in for the UMP SDK's Dagger builder of the form component.
 */
public final class FormComponentBuilder {
    public FormData formData;
    public final ConsentGraph component;

    public FormComponentBuilder(ConsentGraph component) {
        this.component = component;
    }
}
