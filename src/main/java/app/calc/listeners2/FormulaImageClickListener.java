/*
 * Opens the result panel with formula images. If the panel is hidden, it is made visible, faded
 * from 0.7 to full opacity, and the bottom sheet is slid into place. On every click, one
 * formula_item row per resource id is then inflated and appended to the content container, in
 * array order.
 */
package app.calc.listeners2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.StandardCalcLayout;

import anim.SlideInterpolator;

public final class FormulaImageClickListener implements View.OnClickListener {
    public final StandardCalcLayout layout;
    public final int[] formulaIds;

    public FormulaImageClickListener(StandardCalcLayout layout, int[] formulaIds) {
        this.layout = layout;
        this.formulaIds = formulaIds;
    }

    @Override
    public final void onClick(View v) {
        // The appearance animation runs only while the panel is not yet visible. The images are
        // added whether or not it ran.
        if (layout.resultPanel.getVisibility() != View.VISIBLE) {
            layout.resultPanel.setVisibility(View.VISIBLE);
            layout.resultPanel.setAlpha(0.7F);
            layout.resultPanel.animate().alpha(1.0F).start();

            // The sheet starts twice panelOffset higher and slides back to 0 over 300 ms.
            layout.bottomSheetView.setTranslationY(-layout.panelOffset * 2);
            layout.bottomSheetView.animate()
                    .translationY(0.0F)
                    .setDuration(300L)
                    .setInterpolator(new SlideInterpolator())
                    .start();
        }
        // An empty array adds no rows but still reveals the panel.
        for (int i = 0 ; i < formulaIds.length ;i++ ) {
            var root = LayoutInflater.from(layout.getContext()).inflate(
                    R.layout.formula_item, layout.contentContainer, false);
            ((ImageView) root.findViewById(R.id.formula_image)).setImageResource(formulaIds[i]);
            layout.contentContainer.addView(root);
        }
    }
}
