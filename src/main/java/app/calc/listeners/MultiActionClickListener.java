/*
 * Dispatches taps by kind to seven actions: pulsing a view before opening the pinout list,
 * flipping the stored dark-mode setting, opening a chip's Item page, toggling the military option
 * of the inductor colour calculator, opening an RMS calculator field, deleting the last calculator
 * digit, and launching a quick-access item outside edit mode. target and payload are cast per
 * branch, so they must fit the kind chosen at construction. Kinds 0 to 5 each have their own
 * branch, and any other kind takes the quick-access branch.
 */
package app.calc.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.InductorByColorCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.RMSCalc;
import com.jallevex.electrobox.electronics.fragments.quickaccess.QuickAccessFragment;
import com.jallevex.electrobox.electronics.ui.CustomSwitch;
import app.calc.views.DispatchRunnable;
import app.loader.SettingsState;
import app.calc.model.ValueField;
import pinout.ChipInfo;
import app.navigation.ElectronicsFragmentsParent;
import widgets.ViewPulse;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiActionClickListener(int kind, Object target, Object payload) {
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
                    // ShowPinoutItemsRunnable is handed to the pulse together with the tapped
                    // view. It navigates to the pinout items list.
                    ViewPulse.pulse(anchor, new ShowPinoutItemsRunnable(fragment));
                    break;
                }
            case 1:
                {
                    SettingsState state = (SettingsState) target;
                    CustomSwitch toggle = (CustomSwitch) payload;
                    boolean enabled = !toggle.getState();
                    // Same write as ActionClickListener2's dark-mode branch: the inverse of the
                    // switch's current state is stored, and every listener is told code 0.
                    state.store.put(state.darkModeKey, enabled);
                    for (SettingsState.IntListener listener : state.listeners) {
                        listener.onChanged(0);
                    }
                    break;
                }
            case 2:
                {
                    ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) target;
                    ChipInfo chip = (ChipInfo) payload;
                    parent.navigateTo("Item", false, chip.id);
                    break;
                }
            case 3:
                {
                    InductorByColorCalc calc = (InductorByColorCalc) target;
                    View optionView = (View) payload;
                    // The option is flipped to "1" when isEnabled reports false and to "0" when it
                    // reports true. The option view is redrawn before the result is recalculated.
                    boolean checked = calc.militaryOption.isEnabled();
                    ValueField option = calc.militaryOption;
                    option.value = !checked ? "1" : "0";
                    calc.updateOptionView(optionView, option);
                    calc.recalculate();
                    break;
                }
            case 4:
                {
                    RMSCalc calc = (RMSCalc) target;
                    ValueField field = (ValueField) payload;
                    calc.showField(field.name);
                    break;
                }
            case 5:
                {
                    boolean[] clearState = (boolean[]) target;
                    TextView display = (TextView) payload;

                    // Marks the shared clear flag in element 0. If the flag is already set, this
                    // step changes nothing.
                    if (!clearState[0]) {
                        clearState[0] = true;
                    }
                    String text = display.getText().toString();
                    // A display showing exactly "0" is left as it is. Otherwise the last character
                    // is dropped, so "125" becomes "12", and a single digit "7" becomes empty and
                    // is shown as "0".
                    if (!"0".equals(text)) {
                        text = text.substring(0, text.length() - 1);
                        display.setText(
                                TextUtils.isEmpty(text) ? "0" : text);
                    }
                    break;
                }
            default:
                {
                    QuickAccessFragment.QuickAccessAdapter adapter = (QuickAccessFragment.QuickAccessAdapter) target;
                    QuickAccessFragment.QuickAccessViewHolder holder = (QuickAccessFragment.QuickAccessViewHolder) payload;
                    // Taps are ignored while the adapter is in edit mode.
                    if (!adapter.editMode) {
                        int position = holder.getBindingAdapterPosition();
                        QuickAccessFragment.QuickAccessItem item = adapter.items.get(position);
                        // The item is read at the holder's current position, and the row pulses
                        // before a DispatchRunnable built with code 1 receives the adapter and the
                        // item.
                        ViewPulse.pulse(holder.itemView, new DispatchRunnable(1, adapter, item));
                    }
                    break;
                }
        }
    }
}
