/*
 * Routes one tap to one of five actions picked by the int kind fixed at construction: pulsing a
 * view before a follow-up task, flipping the stored dark-mode setting, binding a chip's pinout,
 * opening a reference category, or appending the digit 7 to a calculator display. The target and
 * payload fields carry the objects that branch needs and are cast to its types inside onClick, so
 * the creator must pass the pair that matches the kind or the click throws ClassCastException. Any
 * kind other than 0 to 3 falls to the digit branch.
 */
package app.calc.listeners;

import android.view.View;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.RCAPinoutLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;
import com.jallevex.electrobox.electronics.ui.CustomSwitch;
import app.loader.SettingsState;
import pinout.ChipInfo;
import electronics.reference.ReferenceCategory;
import app.navigation.ElectronicsFragmentsParent;
import app.ui.runnables.DelayedRunnable;
import widgets.ViewPulse;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener2(int kind, Object target, Object payload) {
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
                    // The tapped view is pulsed and handed a DelayedRunnable built for the
                    // fragment with code 1.
                    ViewPulse.pulse(anchor, new DelayedRunnable(fragment, 1));
                    break;
                }
            case 1:
                {
                    SettingsState state = (SettingsState) target;
                    CustomSwitch toggle = (CustomSwitch) payload;
                    // The stored value is the inverse of what the switch reports now, which is the
                    // state the tap moves it to: a switch that reports true stores false.
                    boolean enabled = !toggle.getState();
                    state.store.put(state.darkModeKey, enabled);
                    // Every registered listener hears the change. 0 is the code passed for
                    // dark-mode writes, while keep-screen-on writes in this package pass 1.
                    for (SettingsState.IntListener listener : state.listeners) {
                        listener.onChanged(0);
                    }
                    break;
                }
            case 2:
                {
                    RCAPinoutLayout.RcaPinoutAdapter adapter = (RCAPinoutLayout.RcaPinoutAdapter) target;
                    ChipInfo chip = (ChipInfo) payload;
                    // outer is the enclosing RCAPinoutLayout of the adapter.
                    RCAPinoutLayout layout = adapter.outer;
                    layout.bindPinout(chip);
                    break;
                }
            case 3:
                {
                    ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) target;
                    ReferenceCategory category = (ReferenceCategory) payload;
                    // Opens the Item destination with the category's id as its argument, with
                    // false as navigateTo's second flag.
                    parent.navigateTo("Item", false, category.id);
                    break;
                }
            default:
                {
                    TextView display = (TextView) target;
                    boolean[] clearState = (boolean[]) payload;
                    // appendDigit receives the current text and the shared clear-flag array, and
                    // the text it returns replaces the display's content.
                    display.setText(StandardCalcLayout.appendDigit("7", display.getText(), clearState));
                    break;
                }
        }
    }
}
