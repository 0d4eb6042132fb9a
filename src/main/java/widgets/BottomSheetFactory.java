/*
 * Contract for building both a content view and a CustomBottomSheet from the same parent group.
 */
package widgets;

import android.view.View;
import android.view.ViewGroup;

import com.jallevex.electrobox.electronics.ui.CustomBottomSheet;

public interface BottomSheetFactory {
    View createView(ViewGroup parent);

    CustomBottomSheet createBottomSheet(ViewGroup parent);
}
