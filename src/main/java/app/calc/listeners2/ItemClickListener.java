/*
 * Click listener with two modes. Mode 0 asks the range calculator behind a grid adapter to show
 * the clicked field by name. Any other mode submits a rating, but only while the rate button is
 * fully opaque.
 */
package app.calc.listeners2;

import android.view.View;

import app.calc.model.ValueField;
import widgets.RatingController;

public final class ItemClickListener implements View.OnClickListener {

    public final int mode;
    public final Object first;
    public final Object second;

    public ItemClickListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                RangeGridAdapter adapter = (RangeGridAdapter) first;
                ValueField field = (ValueField) second;
                adapter.calc.showField(field.name);
                break;
            default:
                RatingController controller = (RatingController) first;
                RatingController.RatingListener ratingListener = (RatingController.RatingListener) second;
                // Any alpha below 1, such as 0.5, makes the tap do nothing. At alpha 1 the bubble
                // hides, the thank-you view appears and the current rating goes to the listener.
                if (!(controller.rateButton.getAlpha() < 1)) {
                    controller.bubble.setVisibility(View.GONE);
                    controller.thankYou.setVisibility(View.VISIBLE);
                    ratingListener.onRate(controller.rating);
                }
                break;
        }
    }
}
