/*
 * Handles taps for ten unrelated buttons, choosing the branch from kind and casting the single
 * target to match: closing the language dialog, opening Settings or going back, resetting or
 * reopening calculator inputs, flipping the SMD mode, hiding a result panel, firing dialog dismiss
 * listeners, closing the premium sheets, or setting a rating. Kinds 0 to 8 each have their own
 * branch and every other value reaches the rating branch, so the target's real type must match the
 * kind given at construction.
 */
package app.calc.listeners;

import android.view.View;

import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.FreqCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.RMSCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResSMDFromValueCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;
import com.jallevex.electrobox.electronics.ui.CustomDialog;
import pages.BaseFragment;
import app.navigation.ElectronicsFragmentsParent;
import app.navigation.GoPremiumPresenter;
import widgets.RatingController;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((LanguagePicker) target).dialog.dismiss();
                break;
            case 1:
                {
                    // The home fragment reaches navigation through its parent, which must be an
                    // ElectronicsFragmentsParent. null is passed as the Settings argument.
                    BaseFragment fragment = (HomeFragment) target;
                    ((ElectronicsFragmentsParent) fragment.getFragmentParent()).navigateTo("Settings", false, null);
                    break;
                }
            case 2:
                ((ElectronicsFragmentsParent) target).navigateBack();
                break;
            case 3:
                {
                    FreqCalc calc = (FreqCalc) target;
                    // initInput runs first so that every step below works on freshly reset input.
                    calc.initInput();
                    // Hides the old result, then revalidates and repaints from the reset input.
                    calc.outputsContainer.setVisibility(View.GONE);
                    calc.recomputeErrors();
                    calc.onValueChanged(calc.inputItem);
                    calc.refresh();
                    break;
                }
            case 4:
                {
                    RMSCalc calc = (RMSCalc) target;
                    // Opens the sheet of the provided-voltage option.
                    calc.showField(calc.optionItem.name);
                    break;
                }
            case 5:
                {
                    ResSMDFromValueCalc calc = (ResSMDFromValueCalc) target;
                    // Flips the mode: when isEnabled reports true the value becomes "0", otherwise
                    // "1". The calls that follow then refresh the mode, the inputs and the result,
                    // in that order.
                    boolean checked = calc.modeField.isEnabled();
                    calc.modeField.value = checked ? "0" : "1";
                    calc.updateMode();
                    calc.updateInputs();
                    calc.calculate();
                    // Results are shown only when calculate left at least one child in the
                    // container, so an empty calculation keeps the panel hidden.
                    if (calc.resultsContainer.getChildCount() > 0) {
                        calc.showResults();
                    }
                    break;
                }
            case 6:
                ((StandardCalcLayout) target).hideResultPanel();
                break;
            case 7:
                {
                    CustomDialog dialog = (CustomDialog) target;
                    // Every registered dismiss listener is notified in list order. This branch
                    // does not itself call dismiss on the dialog.
                    for (CustomDialog.DismissListener listener : dialog.dismissListeners) {
                        listener.onDismiss();
                    }
                    break;
                }
            case 8:
                ((GoPremiumPresenter) target).bottomSheet.dismissAll();
                break;
            // Any kind above 8 ends here and sets rating 2 on the target.
            default:
                ((RatingController) target).setRating(2);
        }
    }
}
