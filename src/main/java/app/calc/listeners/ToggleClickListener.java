/*
 * Dispatches taps by kind to three actions: pulsing a view before a container-clearing task,
 * flipping the stored keep-screen-on setting, and opening an interface's Item page. target and
 * payload are cast per branch, so they must match the kind given at construction. Kinds 0 and 1
 * each have their own branch, and any other kind opens an item.
 */
package app.calc.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;
import com.jallevex.electrobox.electronics.ui.CustomSwitch;
import app.loader.SettingsState;
import app.listeners.ClearContainerTask;
import app.cables.InterfaceItem;
import app.navigation.ElectronicsFragmentsParent;
import widgets.ViewPulse;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ToggleClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    ComponentsFragment fragment = (ComponentsFragment) target;
                    View anchor = (View) payload;
                    // The tapped view is pulsed and handed a ClearContainerTask built for the
                    // fragment with code 1.
                    ViewPulse.pulse(anchor, new ClearContainerTask(fragment, 1));
                    break;
                }
            case 1:
                {
                    SettingsState state = (SettingsState) target;
                    CustomSwitch toggle = (CustomSwitch) payload;
                    // Same write as MixedClickListener's keep-screen-on branch: the inverse of the
                    // switch's current state is stored, and then every listener gets code 1.
                    boolean enabled = !toggle.getState();
                    state.store.put(state.keepScreenOnKey, enabled);
                    for (SettingsState.IntListener listener : state.listeners) {
                        listener.onChanged(1);
                    }
                    break;
                }
            default:
                {
                    ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) target;
                    InterfaceItem item = (InterfaceItem) payload;
                    // The interface item's id is passed as the argument of the Item destination.
                    parent.navigateTo("Item", false, item.id);
                    break;
                }
        }
    }
}
