/*
 * Applies a tap on a colour dot or a search favourite, with kind choosing how the owner, value and
 * index are read. The band branches store the chosen dot in the calculator's per-band array and
 * update any tolerance or temperature-coefficient index tied to that band. They recompute the
 * result and mark only the chosen dot in the band's row as selected. Kind 0 just forwards both
 * numbers to SearchAdapter.toggleFavorite.
 */
package app.calc.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.jallevex.electrobox.electronics.fragments.SearchAdapter;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.InductorByColorCalc;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs.ResistorByColorCalc;
import com.jallevex.electrobox.electronics.ui.ResistorDot;

/**
 * The kind decides the owner's type: 0 means a SearchAdapter, 2 an InductorByColorCalc, and any
 * other value a ResistorByColorCalc, where value is the dot and index is the band.
 */
public final class ResistorDotClickListener implements View.OnClickListener {
    /**
     * kind 0: search adapter toggle favorite; 2: inductor band dot; any other: resistor color band
     * dot selection.
     */
    public final int kind;

    public final Object owner;
    /**
     * The chosen dot's position in its band row, or the first toggleFavorite argument for kind 0.
     */
    public final int value;
    /**
     * The band's position in the dot container, or the second toggleFavorite argument for kind 0.
     */
    public final int index;

    public ResistorDotClickListener(Object owner, int value, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((SearchAdapter) owner).toggleFavorite(value, index);
                break;
            case 2:
                {
                    InductorByColorCalc inductorCalc = (InductorByColorCalc) owner;
                    // value is the dot (colour code) and index the band: 0-1 digits, 2 multiplier,
                    // 3 tolerance.
                    inductorCalc.dotSelections[index] = value;
                    if (index == 3) {
                        inductorCalc.toleranceIndex = value;
                    }
                    // Child index of the dots container is the band's row. Dot i is selected only
                    // when i equals value, so with value 2 only the third dot is marked.
                    ViewGroup band = (ViewGroup) inductorCalc.dotsContainer.getChildAt(index);
                    for (int i = 0; i < band.getChildCount(); i++) {
                        ((ResistorDot) band.getChildAt(i)).setSelection(value == i);
                    }
                    inductorCalc.recalculate();
                    break;
                }
            default:
                ResistorByColorCalc calc = (ResistorByColorCalc) owner;
                int dotIndex = value;
                int bandIndex = index;
                // The length of dotStates gives the band count, and that count decides which band
                // sets which index. With 4 bands, band 3 is tolerance. With 5 or 6 bands, band 4
                // is tolerance, and with 6 bands band 5 is the temperature coefficient. For
                // example, 6 bands, band 5, dot 2 sets tempCoefIndex to 2. Other lengths only
                // record the dot.
                calc.dotStates[bandIndex] = dotIndex;
                // Set tolerance/multiplier based on band layout
                if (calc.dotStates.length == 4 && bandIndex == 3) {
                    calc.toleranceIndex = dotIndex;
                }
                if (calc.dotStates.length == 5 && bandIndex == 4) {
                    calc.toleranceIndex = dotIndex;
                }
                if (calc.dotStates.length == 6 && bandIndex == 4) {
                    calc.toleranceIndex = dotIndex;
                }
                if (calc.dotStates.length == 6 && bandIndex == 5) {
                    calc.tempCoefIndex = dotIndex;
                }
                // The value is rebuilt from all the dots before updateLabels runs, so the labels
                // show the new value.
                ResistorByColorCalc.applyDigits(calc.dotStates, calc.resistorValue);
                calc.updateLabels();
                ViewGroup group = (ViewGroup) calc.dotContainer.getChildAt(bandIndex);
                int max = group.getChildCount();
                for (int i = 0; i < max; i++) {
                    ((ResistorDot) group.getChildAt(i)).setSelection(dotIndex == i);
                }
                break;
        }
    }
}
