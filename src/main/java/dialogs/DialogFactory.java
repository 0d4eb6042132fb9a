package dialogs;

import android.view.ViewGroup;

import com.jallevex.electrobox.electronics.ui.CustomDialog;

/** Builds a dialog view for the overlay container it is shown in. */
public interface DialogFactory {
    CustomDialog createDialog(ViewGroup parent);
}
