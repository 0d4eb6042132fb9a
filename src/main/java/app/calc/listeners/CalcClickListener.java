/*
 * One click listener serves several unrelated controls: the constructor stores a kind code and a
 * target object, and onClick switches on kind to decide how target is cast and what it is asked to
 * do. Kind 0 applies A–Z order to a sort sheet, 1 opens a mail composer from the settings screen,
 * 2 moves from the home screen to the notifications page, 3 shows a board layout's info, 4 runs
 * the capacitor calculation, and any other kind resets the inductor calculator. Each kind must be
 * paired with a target of the matching type, or the cast throws ClassCastException on click.
 */
package app.calc.listeners;

import app.navigation.ElectronicsFragmentsParent;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.SettingsFragment;
import com.jallevex.electrobox.electronics.fragments.home.HomeFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardArduinoLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.CapacitorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.InductorsConCalc;

import app.loader.SearchIndex;
import pages.FragmentHost;

public final class CalcClickListener implements View.OnClickListener {
    /**
     * Held as Object because its runtime type depends on kind.
     */
    public final Object target;
    public final int kind;

    public CalcClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // The tints change at once, while the actual A–Z sort runs as an ItemsSortRunnable
            // posted with a 32 ms delay.
            case 0:
                ((SortBottomSheetProvider) target).updateSortTints(SearchIndex.SearchOrder.AZ);
                ((SortBottomSheetProvider) target).fragment.postDelayed(new ItemsSortRunnable(((SortBottomSheetProvider) target), SearchIndex.SearchOrder.AZ), 32);
                break;
            case 1:
                // Fetched before the try so the catch block can still reach the navigator's
                // context for the toast.
                final ElectronicsFragmentsParent navigator = (ElectronicsFragmentsParent) ((SettingsFragment) target).getFragmentParent();
                // Open a support e-mail in the user's mail app
                try {
                    String[] addresses = {"support@mail.example"};
                    // SENDTO with a bare mailto: URI limits the handlers to mail apps; recipients
                    // and subject travel as extras.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.putExtra("android.intent.extra.EMAIL", addresses);
                    intent.putExtra("android.intent.extra.SUBJECT", "ElectroBox Support");
                    intent.setData(Uri.parse("mailto:"));
                    ((MainActivity.Navigator) navigator.activity).launch(intent);
                } catch (Throwable e) {
                    // Reached when launching the intent throws, for example when no app can handle
                    // it; the user gets a long toast instead of a crash.
                    Toast.makeText(navigator.context, R.string.no_mail_installed, Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                ((ElectronicsFragmentsParent) ((HomeFragment) target).getFragmentParent()).navigateTo("Notifications", false, null);
                break;
            case 3:
                ((StandardArduinoLayout) target).setShowInfo(true);
                break;
            case 4:
                CapacitorsConCalc calc = (CapacitorsConCalc) target;
                // Any Throwable thrown by calculate shows the error bar.
                try {
                    calc.calculate();
                } catch (Throwable e) {
                    calc.showBar();
                }
                break;
            default:
                // Every kind above 4 lands here. Item data is built first, then errors, then
                // views; the old output views are dropped before refresh so no results from
                // earlier inputs stay on screen.
                InductorsConCalc calc2 = (InductorsConCalc) target;
                calc2.initItems();
                calc2.recomputeErrors();
                calc2.initViews();
                calc2.outputsContainer.removeAllViews();
                calc2.refresh();
        }
    }
}
