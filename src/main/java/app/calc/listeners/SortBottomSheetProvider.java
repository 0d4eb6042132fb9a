/*
 * Builds the sort bottom sheet for the items screen and its header, and highlights the sort order
 * in use. createBottomSheet inflates the sheet, keeps it in the bottomSheet field, tints the three
 * options and wires each to a listener that holds this provider. createView builds the header with
 * a title and a close button. updateSortTints reads the bottomSheet field, so it must run only
 * after createBottomSheet has set it.
 */
package app.calc.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.ItemsFragment;
import com.jallevex.electrobox.electronics.ui.CustomBottomSheet;
import app.loader.SearchIndex;
import app.listeners.ClickAction;
import widgets.BottomSheetFactory;

public final class SortBottomSheetProvider implements BottomSheetFactory {
    /**
     * Set by createBottomSheet and null until then.
     */
    public CustomBottomSheet bottomSheet;

    public final ItemsFragment fragment;

    public SortBottomSheetProvider(ItemsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final CustomBottomSheet createBottomSheet(ViewGroup parent) {
        // The layout root must be a CustomBottomSheet for the cast to succeed. Passing false keeps
        // the inflated view from being attached to parent here.
        bottomSheet =
                (CustomBottomSheet)
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.sort_bottom_sheet, parent, false);

        // Tints start from the fragment's current order, so the sheet opens showing the active
        // choice.
        updateSortTints(fragment.sortOrder);

        // Each option gets a different listener class, all built with kind 0 and this provider, so
        // each one can reach back to the sheet and the fragment.
        bottomSheet.findViewById(R.id.predefined).setOnClickListener(new SettingsClickListener2(0, this));

        bottomSheet.findViewById(R.id.az).setOnClickListener(new CalcClickListener(0, this));

        bottomSheet.findViewById(R.id.za).setOnClickListener(new SortOptionClickListener(0, this));

        return bottomSheet;
    }

    @Override
    public final View createView(ViewGroup parent) {
        // The header is inflated with the fragment's context rather than the parent's.
        View header =
                LayoutInflater.from(fragment.getContext())
                        .inflate(R.layout.standard_bs_header, parent, false);

        ((TextView) header.findViewById(R.id.bs_title)).setText(R.string.sort_options);

        // A ClickAction with code 1 and this provider handles the close button.
        header.findViewById(R.id.close).setOnClickListener(new ClickAction(1, this));

        return header;
    }

    public final void updateSortTints(SearchIndex.SearchOrder order) {
        // mutate gives each option its own drawable state, so tinting it does not change other
        // views that share the same background resource. The matching option gets the accent
        // colour and the others the card colour, so for AZ only the az option is accented.
        bottomSheet
                .findViewById(R.id.predefined)
                .getBackground()
                .mutate()
                .setTint(
                        fragment
                                .getContext()
                                .getColor(
                                        order == SearchIndex.SearchOrder.PREDEFINED
                                                ? R.color.light_accent_color
                                                : R.color.card_bg_color));
        bottomSheet
                .findViewById(R.id.az)
                .getBackground()
                .mutate()
                .setTint(
                        fragment
                                .getContext()
                                .getColor(
                                        order == SearchIndex.SearchOrder.AZ
                                                ? R.color.light_accent_color
                                                : R.color.card_bg_color));
        bottomSheet
                .findViewById(R.id.za)
                .getBackground()
                .mutate()
                .setTint(
                        fragment
                                .getContext()
                                .getColor(
                                        order == SearchIndex.SearchOrder.ZA
                                                ? R.color.light_accent_color
                                                : R.color.card_bg_color));
    }
}
