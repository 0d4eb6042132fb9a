/*
 * Builds the confirm dialog for removing one quick access item and listens to its Remove button.
 * createDialog inflates the layout, shows the item's title, wires Cancel and Remove, and keeps the
 * dialog in a field. onClick reads that field, so createDialog must run before any Remove click.
 */
package quickaccess;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.quickaccess.QuickAccessFragment;
import com.jallevex.electrobox.electronics.ui.CustomDialog;

import app.calc.listeners.ButtonClickListener;
import app.navigation.ElectronicsFragmentsParent;
import dialogs.DialogFactory;

/**
 * The confirm dialog of removing a quick access entry: Remove takes the item out of the
 * favourites, Cancel only closes the dialog.
 */
public final class QuickAccessAction implements DialogFactory, View.OnClickListener {
    public final QuickAccessFragment fragment;
    public final QuickAccessFragment.QuickAccessItem item;
    /**
     * Null until createDialog sets it.
     */
    public CustomDialog dialog;

    public QuickAccessAction(QuickAccessFragment fragment, QuickAccessFragment.QuickAccessItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public CustomDialog createDialog(ViewGroup parent) {
        dialog = (CustomDialog) LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_access_remove_dialog, parent, false);
        ((TextView) dialog.findViewById(R.id.title)).setText(item.title);
        dialog.findViewById(R.id.cancel).setOnClickListener(new ButtonClickListener(7, dialog));
        dialog.findViewById(R.id.remove).setOnClickListener(this);
        return dialog;
    }

    /**
     * The page's host must be an ElectronicsFragmentsParent, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((ElectronicsFragmentsParent) fragment.getFragmentParent()).favourites.removeFavourite(item.id);
        // Closes the dialog by calling each registered dismiss listener in list order.
        for (CustomDialog.DismissListener listener : dialog.dismissListeners) listener.onDismiss();
    }
}
