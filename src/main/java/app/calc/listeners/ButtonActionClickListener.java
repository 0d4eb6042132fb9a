package app.calc.listeners;

import android.view.View;

/**
 * Click listener keyed by kind; target and extra must be the types each case casts to.
 */
public final class ButtonActionClickListener implements View.OnClickListener {
    /**
     * index is read only by kind 1.
     */
    public final int index;
    public final int kind;
    public final Object target;
    public final Object extra;

    public ButtonActionClickListener(int index, int kind, Object target, Object extra) {
        this.index = index;
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                {
                    // An option row of the option sheet: marks it selected and repaints the rows.
                    int[] selection = (int[]) target;
                    // The target is an int array shared with the sheet, and its first slot holds
                    // the selected row for whoever reads it later.
                    selection[0] = index;
                    ((Runnable) extra).run();
                    break;
                }
            default:
                // Other kinds do nothing.
                break;
        }
    }
}
