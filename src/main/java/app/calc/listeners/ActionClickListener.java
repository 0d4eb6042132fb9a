/*
 * Handles clicks for several unrelated screens, chosen by an integer kind fixed at construction.
 * Each branch casts the shared owner to the type that kind expects and acts on it. The branches
 * open a video, set a Z-A search sort, finish the welcome screen, zoom an image, add a capacitor
 * input, switch the resistor calculator to parallel, or put quick access into edit mode. A kind
 * and owner that don't match make the click throw a ClassCastException.
 */
package app.calc.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import pages.BaseFragment;
import app.calc.model.BooleanField;
import app.calc.model.QuantityField;
import app.calc.model.UnitTables;
import app.loader.InstallDateState;
import app.loader.SearchIndex;
import app.navigation.ElectronicsFragmentsParent;
import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.AppsFragment;
import com.jallevex.electrobox.electronics.fragments.WelcomeFragment;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardArduinoLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.CapacitorsConCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResConCalc;
import com.jallevex.electrobox.electronics.fragments.quickaccess.QuickAccessFragment;

import java.util.Date;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 5 have their own cases and every other value takes the
     * quick-access branch.
     */
    public final int kind;
    /**
     * Cast on each click to the type the kind expects, so it must match the kind given to the
     * constructor.
     */
    public final Object owner;

    public ActionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                BaseFragment fragment = (AppsFragment) owner;
                ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) fragment.getFragmentParent();
                Intent appIntent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:lw-JleF7WM8"));
                Intent fallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=lw-JleF7WM8"));
                // Prefer the YouTube app, fall back to the browser
                try {
                    ((MainActivity.Navigator) parent.activity).launch(appIntent);
                } catch (ActivityNotFoundException ignored) {
                    // A failure of the fallback launch is swallowed too, so with neither handler
                    // present the click does nothing.
                    try {
                        ((MainActivity.Navigator) parent.activity).launch(fallbackIntent);
                    } catch (Throwable ignoredThrowable) {
                    }
                }
                return;
            }
            case 1: {
                SortSheetFactory factory = (SortSheetFactory) owner;
                SearchIndex.SearchOrder state = SearchIndex.SearchOrder.ZA;
                factory.updateSelection(state);
                // The selection updates at once, and the sort itself runs 32 ms later through
                // SearchRunnable, which calls SearchFragment.applySort.
                factory.fragment.postDelayed(new SearchRunnable(factory, state), 32L);
                return;
            }
            case 2: {
                BaseFragment fragment = (WelcomeFragment) owner;
                MainActivity.Navigator nav = (MainActivity.Navigator) ((ElectronicsFragmentsParent) fragment.getFragmentParent()).activity;
                InstallDateState state = nav.getActivity().fragmentsParent.installDateState;
                Date now = new Date();
                // The install date is stored as epoch milliseconds under the state's key. Only
                // then is the interface shown, analytics started and Home opened.
                state.store.put(state.installDateKey, now.getTime());
                nav.getActivity().userInterface.setInterfaceVisible(true);
                nav.getActivity().initAnalytics();
                nav.getActivity().fragmentsParent.navigateTo("Home", true, null);
                return;
            }
            case 3: {
                StandardArduinoLayout view = (StandardArduinoLayout) owner;
                view.showZoomedImage();
                return;
            }
            case 4: {
                CapacitorsConCalc calc = (CapacitorsConCalc) owner;
                // Post-increment gives the new field the count before the click: with entryCount
                // at 3, the key is "res3", the label number is "3" and the count becomes 4.
                int index = calc.entryCount++;
                String key = "res" + index;
                QuantityField field = new QuantityField(key, "100", 0, UnitTables.makeCapacitanceUnits(), 4);
                String num = "" + index;
                field.cachedLabel = calc.getContext().getString(R.string.capacitor_num, num);
                calc.items.add(field);
                // The field goes into both the ordered list and the key map, then gets its view,
                // and the errors are recomputed with it counted.
                calc.itemsByKey.put(key, field);
                calc.addInputField(field);
                calc.recomputeErrors();
                return;
            }
            case 5: {
                ResConCalc calc = (ResConCalc) owner;
                BooleanField parallel = (BooleanField) calc.inputsByKey.get("parallel");
                // Clicking when parallel is already on does nothing, so repeated taps cause no
                // refresh or recalculation.
                if (!parallel.isEnabled()) {
                    parallel.setEnabled(true);
                    ((BooleanField) calc.inputsByKey.get("serial")).setEnabled(false);
                    calc.refresh();
                    // A recalculation runs only when outputs are shown. Failures show the error bar.
                    if (calc.outputsContainer.getChildCount() > 0) {
                        try {
                            calc.calculate();
                        } catch (Throwable t) {
                            calc.showBar();
                        }
                    }
                }
                return;
            }
            // Edit mode shows Done and hides Edit, and notifyDataSetChanged rebinds every row
            // under the new mode.
            default: {
                QuickAccessFragment fragment = (QuickAccessFragment) owner;
                fragment.doneButton.setVisibility(View.VISIBLE);
                fragment.editButton.setVisibility(View.GONE);
                QuickAccessFragment.QuickAccessAdapter adapter = fragment.adapter;
                adapter.editMode = true;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
