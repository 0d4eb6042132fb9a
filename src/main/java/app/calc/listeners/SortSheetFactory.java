/*
 * Builds the sort bottom sheet for the search screen: createView inflates the titled header with
 * its close button, and createBottomSheet inflates the body, stores it in sheet, tints it for the
 * fragment's current sortOrder and gives each order button its listener. The sheet field is shared
 * state: updateSelection and the close listener both reach the sheet through it, so
 * createBottomSheet must run before either is used.
 */
package app.calc.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.SearchFragment;
import com.jallevex.electrobox.electronics.ui.CustomBottomSheet;

import app.loader.SearchIndex;

public final class SortSheetFactory implements widgets.BottomSheetFactory {
    public final SearchFragment fragment;
    public CustomBottomSheet sheet;

    public SortSheetFactory(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createView(ViewGroup parent) {
        final View sheetHeader = LayoutInflater.from(fragment.getContext()).inflate(R.layout.standard_bs_header, parent, false);
        final TextView title = sheetHeader.findViewById(R.id.bs_title);
        title.setText(R.string.sort_options);
        // Kind 1 of SortOptionClickListener dismisses through this factory's sheet field.
        sheetHeader.findViewById(R.id.close).setOnClickListener(new SortOptionClickListener(1, this));
        return sheetHeader;
    }

    @Override
    public CustomBottomSheet createBottomSheet(ViewGroup parent) {
        sheet = (CustomBottomSheet) LayoutInflater.from(parent.getContext()).inflate(R.layout.sort_bottom_sheet, parent, false);
        // Must follow the assignment above, since updateSelection reads the buttons from sheet.
        updateSelection(fragment.sortOrder);
        sheet.findViewById(R.id.predefined).setOnClickListener(new SettingsClickListener(0, this));
        sheet.findViewById(R.id.az).setOnClickListener(new NavigationClickListener(2, this));
        sheet.findViewById(R.id.za).setOnClickListener(new ActionClickListener(1, this));
        return sheet;
    }

    /** Highlights the button of the active sort order. */
    public void updateSelection(SearchIndex.SearchOrder order) {
        // mutate gives each background its own drawable state, so tinting one button does not
        // recolor other views sharing that drawable; at most one of the three matches order and
        // gets the accent color, the rest get the card color.
        sheet.findViewById(R.id.predefined).getBackground().mutate().setTint(fragment.getContext().getColor(order == SearchIndex.SearchOrder.PREDEFINED ? R.color.light_accent_color : R.color.card_bg_color));
        sheet.findViewById(R.id.az).getBackground().mutate().setTint(fragment.getContext().getColor(order == SearchIndex.SearchOrder.AZ ? R.color.light_accent_color : R.color.card_bg_color));
        sheet.findViewById(R.id.za).getBackground().mutate().setTint(fragment.getContext().getColor(order == SearchIndex.SearchOrder.ZA ? R.color.light_accent_color : R.color.card_bg_color));
    }
}
