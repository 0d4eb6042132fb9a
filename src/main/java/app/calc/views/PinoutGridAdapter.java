/*
 * Supplies the cells of a custom grid from an array of pinout ids: each cell is inflated, filled
 * with the chip's image and title from PinoutRegistry, and given a click listener that opens that
 * chip, while start margins alternate by column.
 */
package app.calc.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.CustomGridLayout;

import pinout.PinoutRegistry;
import pinout.ChipInfo;
import app.navigation.ElectronicsFragmentsParent;

public final class PinoutGridAdapter implements CustomGridLayout.CellProvider {
    public final int[] pinoutIds;
    public final ElectronicsFragmentsParent owner;
    public final int viewType;

    public PinoutGridAdapter(int[] pinoutIds,ElectronicsFragmentsParent owner, int viewType){
        this.pinoutIds = pinoutIds;
        this.owner = owner;
        this.viewType = viewType;
    }

    @Override
    public final View createView(int index, ViewGroup parent){
        // Inflated with attachToRoot false so the parent's layout params apply, but the view is
        // returned unattached for the caller to add.
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.interface_pinout_holder,
                parent,
                false
        );
        ChipInfo chip = PinoutRegistry.findPinout(pinoutIds[index]);

        ImageView image = v.findViewById(R.id.image);
        image.setImageResource(chip.imageRes);

        TextView title = v.findViewById(R.id.title);
        title.setText(chip.title);

        v.setOnClickListener(new PinoutItemClickListener(v, owner, chip));

        return v;
    }

    /**
     * For example index 4 gives 0 and index 3 gives viewType, which here holds the margin size
     * rather than a view type.
     */
    @Override
    public final int getStartMargin(int index){
        // Only cells in the second column get a start margin
        return index % 2 == 0
                ? 0
                : viewType;
    }
}
