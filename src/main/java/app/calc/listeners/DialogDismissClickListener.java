/*
 * Supplies a dialog button listener whose onClick does nothing, ignoring both the dialog and the
 * index of the pressed button.
 */
package app.calc.listeners;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public DialogDismissClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intentionally empty.
    }
}
