/*
 * Supplies both views of the bug-report sheet. createView inflates the header, sets its title and
 * wires its close button to this object; createBottomSheet inflates the ReportBugBS, gives it the
 * page's parent and keeps it in sheet. The close click dismisses through that stored sheet, so it
 * needs createBottomSheet to have run before the header's button is pressed.
 */
package app.calc.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.SettingsFragment;
import com.jallevex.electrobox.electronics.ui.CustomBottomSheet;
import com.jallevex.electrobox.electronics.ui.ReportBugBS;

import app.navigation.ElectronicsFragmentsParent;
import widgets.BottomSheetFactory;

/**
 * The report-a-bug sheet of the settings page: its header (title, close) and the sheet,
 * whose send button mails the report through the page's host.
 */
public final class ReportBugAction implements BottomSheetFactory, View.OnClickListener {
    public final SettingsFragment fragment;
    public ReportBugBS sheet;

    public ReportBugAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View createView(ViewGroup parent) {
        View header = LayoutInflater.from(fragment.getContext()).inflate(R.layout.standard_bs_header, parent, false);
        ((TextView) header.findViewById(R.id.bs_title)).setText(R.string.report_a_bug);
        header.findViewById(R.id.close).setOnClickListener(this);
        return header;
    }

    @Override
    public final CustomBottomSheet createBottomSheet(ViewGroup parent) {
        // Both views are inflated without attaching to parent, leaving placement to the caller.
        sheet = (ReportBugBS) LayoutInflater.from(parent.getContext()).inflate(R.layout.report_bug_bs, parent, false);
        sheet.setParent((ElectronicsFragmentsParent) fragment.getFragmentParent());
        return sheet;
    }

    /** The header's close button. */
    @Override
    public final void onClick(View v) {
        sheet.dismissAll();
    }
}
