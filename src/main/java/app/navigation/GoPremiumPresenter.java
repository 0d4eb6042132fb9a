/*
 * As a BottomSheetFactory, builds the header and the sheet for the premium offer. The header's
 * close button gets a click listener bound to this presenter. The sheet is linked to the host,
 * registered with the payment state's listeners and asked to bind prices before it is returned.
 */
package app.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.CustomBottomSheet;
import com.jallevex.electrobox.electronics.ui.GoPremiumBS;

import widgets.BottomSheetFactory;

import app.calc.listeners.ButtonClickListener;

public final class GoPremiumPresenter implements BottomSheetFactory {

    public final ElectronicsFragmentsParent host;
    /**
     * Set by createBottomSheet and null until then.
     */
    public GoPremiumBS bottomSheet;

    public GoPremiumPresenter(final ElectronicsFragmentsParent host) {
        this.host = host;
    }

    @Override
    public final View createView(final ViewGroup parent) {
        final View view = LayoutInflater.from(host.context).inflate(R.layout.go_premium_header, parent, false);
        view.findViewById(R.id.close).setOnClickListener(new ButtonClickListener(8, this));
        return view;
    }

    @Override
    public final CustomBottomSheet createBottomSheet(final ViewGroup parent) {
        bottomSheet = (GoPremiumBS) LayoutInflater.from(parent.getContext()).inflate(R.layout.go_premium_bottom_sheet, parent, false);
        bottomSheet.parent = host;
        host.paymentState.listeners.add(bottomSheet);
        bottomSheet.bindPrices();
        return bottomSheet;
    }
}
