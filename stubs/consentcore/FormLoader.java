// Stand-in for the Google User Messaging Platform consent SDK (not served here); see README, Stand-ins (stubs/).
package consentcore;

import android.content.Context;

import adsinternal.InstanceFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import support.FormComponentBuilder;

/**
 * Stand-in for the UMP SDK's consent form loader: the form data from the last update, the loaded
 * form, and a builder of the graph that loads a form.
 */
public final class FormLoader {
    public final AtomicReference<Object> loadedForm = new AtomicReference<>();
    public final AtomicReference<Object> formData = new AtomicReference<>();
    public final Executor executor = MainThread.handler::post;
    public final ValueProvider formComponentProvider;

    FormLoader(Context app) {
        formComponentProvider = () -> new FormComponentBuilder(new ConsentGraph(new InstanceFactory(app),
                new InstanceFactory(MainThread.handler), new ConsentModule(), new InstanceFactory(executor),
                new InstanceFactory(this)));
    }
}
