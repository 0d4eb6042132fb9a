/*
 * Tints every child of an option list: the child whose index equals the shared selection gets the
 * accent colour and all others get the card colour. This matches children to options by position,
 * so rows must stay in the order they were added. It runs once at build time and after each
 * selection change.
 */
package app.calc.listeners2;

import android.view.ViewGroup;

import com.jallevex.electrobox.electronics.R;

public final class OptionHighlighter implements Runnable {
    public final CalcFieldView field;
    public final ViewGroup group;
    public final int[] selection;

    public OptionHighlighter(CalcFieldView p, ViewGroup q, int[] r) {
        this.field = p;
        this.group = q;
        this.selection = r;
    }

    @Override
    public final void run() {
        var field = this.field;
        var group = this.group;
        var selection = this.selection;
        for (int i = 0; i < group.getChildCount(); i++) {
            var item = group.getChildAt(i);
            // mutate keeps the tint local to this row's background instead of affecting other rows
            // that share the drawable.
            var bg = item.getBackground().mutate();
            bg.setTint(field.getContext().getColor(
                    selection[0] == i ? R.color.light_accent_color : R.color.card_bg_color
            ));
        }
    }
}
