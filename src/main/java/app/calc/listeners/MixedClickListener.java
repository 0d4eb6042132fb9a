/*
 * Dispatches taps by kind to six actions: pulsing a view before a layout task, filling the search
 * box with a query, flipping the stored keep-screen-on setting, opening a range calculator field,
 * committing a keypad value and closing its sheet, and launching a quick-access item. Each branch
 * casts target and payload to the types it needs, so the constructor's pair must match the kind.
 * Kinds 0 to 4 each have their own branch, and any other kind is treated as a quick-access tap.
 */
package app.calc.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.fragments.ComponentsFragment;
import com.jallevex.electrobox.electronics.fragments.SearchFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.RangeCalc;
import com.jallevex.electrobox.electronics.fragments.quickaccess.QuickAccessFragment;
import com.jallevex.electrobox.electronics.ui.CustomSwitch;
import app.loader.SettingsState;
import app.calc.model.ValueField;
import app.calc.listeners2.CalcFieldView;
import app.calc.listeners2.ValueCommitter;
import app.listeners.LayoutTask;
import quickaccess.QuickAccessAction;
import app.navigation.ElectronicsFragmentsParent;
import widgets.ViewPulse;

public final class MixedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MixedClickListener(int kind, Object target, Object payload) {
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
                    // The tapped view is pulsed and handed a LayoutTask built with code 2 for the
                    // fragment.
                    ViewPulse.pulse(anchor, new LayoutTask(2, fragment));
                    break;
                }
            case 1:
                {
                    SearchFragment searchFragment = (SearchFragment) target;
                    String searchQuery = (String) payload;
                    searchFragment.searchEdit.setText(searchQuery);
                    // Placing the selection at the query's length puts the cursor after the
                    // inserted text, so "abc" yields position 3.
                    searchFragment.searchEdit.setSelection(searchQuery.length());
                    break;
                }
            case 2:
                {
                    SettingsState state = (SettingsState) target;
                    CustomSwitch toggle = (CustomSwitch) payload;
                    // The switch's current state is inverted, so the stored flag is the state the
                    // tap moves to.
                    boolean enabled = !toggle.getState();
                    state.store.put(state.keepScreenOnKey, enabled);
                    // Listeners are told code 1, the code this package passes for keep-screen-on
                    // writes, while dark-mode writes pass 0.
                    for (SettingsState.IntListener listener : state.listeners) {
                        listener.onChanged(1);
                    }
                    break;
                }
            case 3:
                {
                    RangeCalc calc = (RangeCalc) target;
                    ValueField field = (ValueField) payload;
                    calc.showField(field.name);
                    break;
                }
            case 4:
                {
                    Runnable action = (Runnable) target;
                    ValueCommitter callback = (ValueCommitter) payload;
                    // Commits the typed value, then closes the keypad sheet.
                    action.run();
                    ((CalcFieldView.CalcFieldCommitter) callback).view.layout.hideBottomSheet();
                    break;
                }
            default:
                {
                    QuickAccessFragment.QuickAccessAdapter adapter = (QuickAccessFragment.QuickAccessAdapter) target;
                    QuickAccessFragment.QuickAccessViewHolder holder = (QuickAccessFragment.QuickAccessViewHolder) payload;
                    // The item is looked up by the holder's adapter position at click time, so it
                    // follows any moves made since the row was bound.
                    int position = holder.getBindingAdapterPosition();
                    QuickAccessFragment.QuickAccessItem item = adapter.items.get(position);
                    QuickAccessFragment fragment = adapter.outer;
                    ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) fragment.getFragmentParent();
                    // A QuickAccessAction for the fragment and item is bound as the presenter of
                    // the activity's user interface, which is reached through the parent's
                    // activity navigator.
                    QuickAccessAction quickAction = new QuickAccessAction(fragment, item);
                    ((MainActivity.Navigator) parent.activity).getActivity().userInterface.bindPresenter(quickAction);
                    break;
                }
        }
    }
}
