/*
 * Shows a board page with two chip tabs that switch between an info pane and a pinout pane. The
 * pinout tables are built once, on the first switch to that pane: one ArduinoRow per pin entry of
 * arduinoData, each parsed from a table source. syncScales walks those rows and tells each table
 * which slice of it is inside the scroll viewport at the current zoom. showZoomedImage overlays
 * the board icon.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.calc.views.ArduinoScaleListener;
import boards.BoardInfo;
import data.TableSources;
import parsing.TableParseOptions;
import tables.TableInflater;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.Chips;
import com.jallevex.electrobox.electronics.ui.ScaleView;
import com.jallevex.electrobox.electronics.ui.tableview.TableView;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

import app.navigation.ElectronicsFragmentsParent;

public class StandardArduinoLayout extends FrameLayout {
    public static final int DEFAULT_STYLE = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Supplies measureContentWidth, which is the base width for each pin table.
     */
    public ElectronicsFragmentsParent pinoutAdapterWidth;

    /**
     * Starts false, so a first call to setShowInfo(false) returns at once without building any
     * tables.
     */
    public boolean showInfo;

    public NestedScrollView infoScroll;
    public NestedScrollView pinoutScroll;
    public ViewGroup pinoutLayoutViewGroup;
    public BoardInfo arduinoData;

    public final ArrayList<ArduinoRow> rows = new ArrayList<>();

    public StandardArduinoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A selected chip gets the primary background, white text and button elevation. An unselected
     * chip gets a white background, black text and zero elevation.
     */
    public static void styleChip(Chips chip, boolean selected) {
        chip.setBgColor(chip.getContext().getColor(selected ? R.color.primary_color : R.color.white));
        chip.setTextColor(chip.getContext().getColor(selected ? R.color.white : R.color.black));
        chip.setElevation1(selected ? chip.getContext().getResources().getDimensionPixelSize(R.dimen.buttons_elevation) : 0);
    }

    public final void setShowInfo(boolean showInfo) {
        if (showInfo == this.showInfo) return;
        this.showInfo = showInfo;

        Chips infoChip = findViewById(R.id.arduino_info_chip);
        Chips pinoutChip = findViewById(R.id.arduino_pinout_chip);

        styleChip(infoChip, this.showInfo);
        styleChip(pinoutChip, !this.showInfo);

        infoScroll.setVisibility(this.showInfo ? VISIBLE : GONE);
        pinoutScroll.setVisibility(this.showInfo ? GONE : VISIBLE);

        // Tables are built only when switching to the pinout pane and only while rows is empty, so
        // later switches reuse them. If every entry was skipped, the build runs again on the next
        // switch.
        if (this.showInfo || !rows.isEmpty()) return;
        //Pinout
        for (BoardInfo.PinoutEntry pinoutEntry : arduinoData.pins) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.table_item_arduino,
                            pinoutLayoutViewGroup,
                            false);
            ScaleView scaleView = view.findViewById(R.id.scale);
            TableView tableView = view.findViewById(R.id.table);

            TextView name = view.findViewById(R.id.name);
            name.setText(pinoutEntry.pinoutTextRes);
            scaleView.setInterface(new ArduinoScaleListener(this));

            // The table width is the host's content width less one side margin on each side; for
            // example, 1080 with a margin of 48 gives 984.
            tableView.setAvailableWidth(pinoutAdapterWidth.measureContentWidth()
                    - getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments) * 2);
            try {
                String csv = TableSources.getTable(pinoutEntry.pinoutIndex);
                // A missing source skips the entry entirely: its view is neither added nor
                // recorded.
                if (csv == null) continue;
                TableInflater.inflate(tableView, csv, new TableParseOptions());
            } catch (XmlPullParserException | IOException e) {
                e.printStackTrace();
            }
            // This is also reached after a parse exception, so such a row is still shown and later
            // synced.
            pinoutLayoutViewGroup.addView(view);
            rows.add(new ArduinoRow(tableView, scaleView, view.findViewById(R.id.cont)));
        }
    }

    public final void showZoomedImage() {
        ViewGroup zoomView = findViewById(R.id.zoom_view);
        View interfaceView = LayoutInflater.from(getContext())
                .inflate(R.layout.zoomed_image_layout,
                        zoomView,
                        false);

        // Index 1 places the image after the first existing child, so zoom_view must already hold
        // at least one child. Each call adds another copy.
        zoomView.addView(interfaceView, 1);
        ImageView imageView = interfaceView.findViewById(R.id.big_image);
        imageView.setImageResource(arduinoData.iconRes);
        zoomView.setVisibility(View.VISIBLE);
    }

    public final void syncScales() {
        for (ArduinoRow row : rows) {
            ScaleView scaleView = row.scale;
            TableView tableView = row.table;
            View container = row.container;

            // The scale view's top in scroll-content coordinates is the sum of three nested
            // offsets. With scrollY 500 and a top of 300, 200 px are hidden above. When the scroll
            // is above the view, the value clamps to 0.
            int topSpacerPx = Math.max(0, pinoutScroll.getScrollY()
                    - (container.getTop() + pinoutLayoutViewGroup.getTop() + scaleView.getTop()));

            float spacersRatio = Math.min(0, scaleView.getDx());

            // This is the viewport height minus the gap from the viewport top to the scale view.
            // With height 800, top 300 and scrollY 100 it gives 600. Once scrolled past the view,
            // it gives the full 800.
            int bottomSpacerPx = pinoutScroll.getHeight()
                    - Math.max(0, container.getTop() + pinoutLayoutViewGroup.getTop() + scaleView.getTop()
                    - pinoutScroll.getScrollY());
            float scale = scaleView.getScale();

            // Dividing by the zoom converts screen pixels to table units; for example, 200 px at
            // scale 2 becomes 100. The int casts truncate.
            tableView.clampTopOffset((int) (topSpacerPx / scale),
                    (int) (bottomSpacerPx / scale),
                    (int) (scaleView.getHeight() / scale));
        }
    }

    /**
     * Keeps one pin table's views together. container is the row's cont view, whose top syncScales
     * adds to the other offsets.
     */
    public static final class ArduinoRow {
        public final TableView table;
        public final ScaleView scale;
        public final View container;

        public ArduinoRow(
                TableView table,
                ScaleView scale,
                View container) {
            this.table = table;
            this.scale = scale;
            this.container = container;
        }
    }
}
