/*
 * Builds the two halves of a bottom sheet through the BottomSheetFactory calls: createView
 * inflates a header whose close button is wired back to this object, and createBottomSheet
 * inflates the sheet and hands it the page's host. The close click dismisses the sheet kept from
 * createBottomSheet, so that call has to have run before the header's close is tapped.
 */
package app.calc.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.SettingsFragment;
import com.jallevex.electrobox.electronics.ui.CustomBottomSheet;
import com.jallevex.electrobox.electronics.ui.RequestAFeatureBS;

import app.navigation.ElectronicsFragmentsParent;
import widgets.BottomSheetFactory;

/**
 * The request-a-feature sheet of the settings page: its header (title, close) and the sheet,
 * whose send button mails the request through the page's host.
 */
public final class SettingsAction implements BottomSheetFactory, View.OnClickListener {
    public final SettingsFragment fragment;
    /**
     * Set only by createBottomSheet and null until then; each call replaces it with the newly
     * inflated sheet.
     */
    public RequestAFeatureBS sheet;

    public SettingsAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View createView(ViewGroup parent) {
        View header = LayoutInflater.from(fragment.getContext()).inflate(R.layout.standard_bs_header, parent, false);
        ((TextView) header.findViewById(R.id.bs_title)).setText(R.string.request_a_feature);
        // The listener is this object, so the click arrives in onClick below.
        header.findViewById(R.id.close).setOnClickListener(this);
        return header;
    }

    @Override
    public final CustomBottomSheet createBottomSheet(ViewGroup parent) {
        sheet = (RequestAFeatureBS) LayoutInflater.from(parent.getContext()).inflate(R.layout.request_a_feature_bs, parent, false);
        // The cast throws ClassCastException when the fragment's parent is not an
        // ElectronicsFragmentsParent.
        sheet.setParent((ElectronicsFragmentsParent) fragment.getFragmentParent());
        return sheet;
    }

    /** The header's close button. */
    @Override
    public final void onClick(View v) {
        // Acts on the sheet most recently made by createBottomSheet.
        sheet.dismissAll();
    }
}
