package com.jallevex.electrobox.electronics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardPinoutLayout;
import com.jallevex.electrobox.electronics.ui.tableview.TableView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import data.TableSources;
import parsing.TableParseOptions;
import pinout.ConnectorPinout;
import pinout.PinoutRegistry;
import tables.TableInflater;

@RunWith(RobolectricTestRunner.class)
public class PinoutDrawingTest {

    private StandardPinoutLayout page(int layout) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        StandardPinoutLayout page = (StandardPinoutLayout) LayoutInflater.from(activity).inflate(layout, null);
        activity.setContentView(page);
        return page;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test public void pinsAreLabelledChipsPlacedInTheirColumnsWithLeaderLines() throws Exception {
        StandardPinoutLayout page = page(R.layout.standard_pinout_layout);
        PinoutLayout pinout = page.findViewById(R.id.pinout_layout);
        pinout.set(PinoutRegistry.findPinout(2000));
        layout(page);

        // USB A: pins 1-4 in the map of type 39, one chip each after the image container
        assertEquals(pinout.pinout.pins.size() + 1, pinout.getChildCount());
        assertTrue(pinout.pinout.pins.size() > 0);
        for (int i = 0; i < pinout.pinout.pins.size(); i++) {
            TextView label = pinout.getChildAt(i + 1).findViewById(R.id.text);
            assertEquals(pinout.pinout.pins.get(i).label, label.getText().toString());
        }
        int column = pinout.getWidth() / 10;
        View right = pinout.getChildAt(pinout.pinout.pins.size());
        assertEquals(column * pinout.pinout.pins.get(pinout.pinout.pins.size() - 1).column - right.getWidth(),
                right.getTranslationX(), 0.5f);
        assertTrue(pinout.linesDrawer.scale > 0);
    }

    @Test public void thePinTableFillsFromItsAssetAndPinsItsHeaderRow() throws Exception {
        StandardPinoutLayout page = page(R.layout.standard_pinout_layout);
        ConnectorPinout usbA = (ConnectorPinout) PinoutRegistry.findPinout(2000);
        ((PinoutLayout) page.findViewById(R.id.pinout_layout)).set(usbA);
        TableView table = page.findViewById(R.id.table);
        TableInflater.inflate(table, TableSources.getTable(usbA.assetKey), new TableParseOptions());
        layout(page);

        assertEquals("Pin", ((TextView) table.getChildAt(0)).getText().toString());
        assertEquals("4", ((TextView) table.getChildAt(table.getChildCount() - 1)).getText().toString());
        assertEquals(1, table.rowCount);
        assertTrue(table.getChildAt(1).getTranslationY() > 0);
        assertNull(TableSources.getTable(42));
    }

    @Test public void pinoutsWithoutAPinMapShowTheirPictureAlone() {
        StandardPinoutLayout page = page(R.layout.trailer_pinout_layout);
        PinoutLayout pinout = page.findViewById(R.id.pinout_layout);
        pinout.set(PinoutRegistry.findPinout(2073));
        layout(page);
        assertEquals(1, pinout.getChildCount());
    }
}
