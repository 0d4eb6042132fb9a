/*
 * Robolectric tests that open one calculator per test as an item page and drive it the way a user
 * would. open() builds a new activity, navigates to the calculator's id, searches the window's
 * view tree for the StandardCalcLayout, stores it in the page field and returns its current
 * calculator cast to whatever type the caller assigns. Values go in through the keypad sheet (tap
 * field, keys, done) or option sheets. Results are read back by walking view trees for name and
 * value rows and joining them as "name=value unit; ". sheet() reads the page field, so open() must
 * run before any entry helper.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each calculator opened as an item page from the app's start and driven through its fields, the
 * number keypad, the option rows and sheets, its buttons and its result views.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    /**
     * Set by open(); the helpers below reach the keypad and option sheets through page.
     */
    private MainActivity activity;
    private StandardCalcLayout page;

    /**
     * The unchecked cast returns the calculator as the caller's type; a wrong type fails with
     * ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    private <T> T open(int id) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.fragmentsParent.navigateTo("Item", false, id);
        idle();
        page = find(activity.getWindow().getDecorView());
        return (T) page.currentCalc;
    }

    /**
     * Depth-first, pre-order search that returns the first StandardCalcLayout found, or null if
     * the tree has none.
     */
    private static StandardCalcLayout find(View view) {
        if (view instanceof StandardCalcLayout) return (StandardCalcLayout) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                StandardCalcLayout found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Runs only tasks that are already due, without advancing the looper clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View sheet() {
        return page.findViewById(R.id.content_holder);
    }

    /**
     * Indexed by digit, so KEYS[7] is the seven key.
     */
    private static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    /** Taps a field, types on the keypad ('.' dot, '-' sign) and presses done. */
    private void enter(View field, String keys) {
        field.performClick();
        idle();
        for (char c : keys.toCharArray()) {
            // '.' and '-' have their own keys; any other character is taken as a digit, so "2.5"
            // presses two, dot, five.
            int id = c == '.' ? R.id.dot : c == '-' ? R.id.minus : KEYS[c - '0'];
            sheet().findViewById(id).performClick();
        }
        sheet().findViewById(R.id.done).performClick();
        idle();
    }

    /** Opens an option sheet from its row, picks an option and presses done. */
    private void pick(View optionRow, int option) {
        optionRow.performClick();
        idle();
        ((ViewGroup) sheet().findViewById(R.id.options_container)).getChildAt(option).performClick();
        sheet().findViewById(R.id.done).performClick();
        idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Joins value and unit with a space, "1" and "Ah" giving "1 Ah"; rows without a unit view give
     * the value alone.
     */
    private static String shown(View row) {
        String value = ((TextView) row.findViewById(R.id.value)).getText().toString();
        View unit = row.findViewById(R.id.unit);
        return unit == null ? value : value + " " + ((TextView) unit).getText();
    }

    /** "name=value unit" of every result row under the container. */
    private static String results(View container) {
        StringBuilder out = new StringBuilder();
        collect(container, out);
        return out.toString();
    }

    /**
     * A group counts as a result row when it holds a name and a value and either the name is its
     * direct child or the group has a background (&& binds before ||). A matched row is not
     * searched further, so nested names are not counted twice; other groups are searched child by
     * child, in order.
     */
    private static void collect(View view, StringBuilder out) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        TextView name = group.findViewById(R.id.name);
        if (name != null && name.getParent() == group && group.findViewById(R.id.value) != null
                || group.getBackground() != null && name != null && group.findViewById(R.id.value) != null) {
            out.append(name.getText()).append('=').append(shown(group)).append("; ");
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
    }

    private static ViewGroup options(View calc) {
        return calc.findViewById(R.id.options_container);
    }

    @Test
    public void batteryLifeFromCapacityInMilliampHoursAndResetRestoresDefaults() {
        BatteryCalc calc = open(4000);
        enter(calc.fieldViews.get("capacity"), "2500");
        calc.fieldViews.get("capacity").performClick();
        idle();
        ((ViewGroup) sheet().findViewById(R.id.units_container)).getChildAt(3).performClick(); // mAh
        sheet().findViewById(R.id.done).performClick();
        idle();
        click(calc.findViewById(R.id.calculate));
        assertEquals("Average consumption=1 A; Battery life=2.5 h; Energy capacity=2.5 Wh; ",
                results(calc.outputsContainer));

        // A lone minus sign is not a valid voltage and brings up the error view; reset hides it
        // again and restores the defaults.
        enter(calc.fieldViews.get("voltage"), "-");
        assertEquals(View.VISIBLE, calc.errorView.getVisibility());

        click(calc.findViewById(R.id.reset));
        assertEquals(View.GONE, calc.errorView.getVisibility());
        assertEquals("1 Ah", shown(calc.fieldViews.get("capacity")));
        assertEquals("1 V", shown(calc.fieldViews.get("voltage")));
    }

    @Test
    public void batteryWithoutAnyCurrentShowsTheErrorBar() {
        BatteryCalc calc = open(4000);
        // With both run and idle current at zero there is nothing to divide by, and the page's
        // error bar shows.
        enter(calc.fieldViews.get("run_usage"), "0");
        enter(calc.fieldViews.get("idle_usage"), "0");
        click(calc.findViewById(R.id.calculate));
        assertEquals(View.VISIBLE, page.findViewById(R.id.calc_err_view).getVisibility());
    }

    @Test
    public void rangeMapsTheInputValueAndRejectsMinimumAboveMaximum() {
        RangeCalc calc = open(4001);
        enter(calc.viewsByKey.get("start_cur"), "2");
        assertEquals("12", calc.inputsByKey.get("end_cur").value);

        // Option 1 reverses the direction: typing the output now fills in the input.
        click(options(calc).getChildAt(1)); // calculate the input from the output
        enter(calc.viewsByKey.get("end_cur"), "15");
        assertEquals("5", calc.inputsByKey.get("start_cur").value);

        // a target range 1000 times wider keeps the mapping exact in both directions
        enter(calc.viewsByKey.get("end_max"), "10010");
        enter(calc.viewsByKey.get("end_cur"), "15");
        assertEquals("0.005", calc.inputsByKey.get("start_cur").value);
        click(options(calc).getChildAt(0));
        enter(calc.viewsByKey.get("start_cur"), "1.234");
        assertEquals("1244", calc.inputsByKey.get("end_cur").value);

        // A start minimum of 20 lies above its maximum, so the error view shows.
        enter(calc.viewsByKey.get("start_min"), "20");
        assertEquals(View.VISIBLE, calc.errorView.getVisibility());
    }

    @Test
    public void rmsFromAverageThenFromPeak() {
        RMSCalc calc = open(4002);
        click(calc.findViewById(R.id.calculate));
        assertEquals("RMS voltage=244.354 V; Peak voltage=345.572 V; Peak-to-peak voltage=691.241 V; ",
                results(calc.outputsGrid));

        // Option 1 of the search sheet changes which quantity the RMS is worked out from, giving
        // 155.562 V instead.
        pick(calc.findViewById(R.id.search_option), 1);
        click(calc.findViewById(R.id.calculate));
        assertTrue(results(calc.outputsGrid).startsWith("RMS voltage=155.562 V;"));
    }

    @Test
    public void adcVoltageFromCodeAndResolutionLimit() {
        ADCCalc calc = open(4003);
        // Code 8 maps to 1.25 V, so each step is 1.25 / 8 = 156.25 mV, and 32 levels of that step
        // cover 5 V.
        enter(calc.fieldViews.get("adc_num"), "8");
        assertEquals("1.25 V", shown(calc.fieldViews.get("adc_volt")));
        assertEquals("Quantization levels=32; Resolution=156.25 mV; ", results(calc.findViewById(R.id.board)));

        // A 51-bit resolution is outside the accepted range and shows the error.
        enter(calc.fieldViews.get("resolution"), "51");
        assertEquals(View.VISIBLE, calc.errorView.getVisibility());
    }

    @Test
    public void frequencyAndPeriodFromWavelength() {
        FreqCalc calc = open(4008);
        enter(calc.inputView, "500");
        click(calc.findViewById(R.id.calculate));
        // The speed of light over a 500 m wavelength gives about 599.58 kHz, and the period is its
        // reciprocal, about 1.667 µs.
        assertEquals("Frequency=599.584 kHz; Period=1.667 µs; ", results(calc.outputsContainer));
        assertEquals("Radio waves", ((TextView) calc.waveImage.findViewById(R.id.name)).getText().toString());

        click(calc.findViewById(R.id.reset));
        assertEquals("300 m", shown(calc.inputView));
        assertEquals(View.GONE, calc.outputsContainer.getVisibility());
    }

    @Test
    public void ohmsLawCurrentAndPowerThenVoltage() {
        OhmCalc calc = open(4011);
        // Defaults give 5 A and 25 W; with u = 12 the current is 12 A and the power 12 × 12 = 144
        // W, which fits a 1 Ω resistance.
        assertEquals("Current=5 A; Power=25 W; ", results(calc.outputsContainer));
        enter(calc.viewsByKey.get("u"), "12");
        assertEquals("Current=12 A; Power=144 W; ", results(calc.outputsContainer));

        // In voltage mode the 12 A current is kept, so r = 2 gives 24 V and 24 × 12 = 288 W.
        click(options(calc).getChildAt(1)); // calculate the voltage
        enter(calc.viewsByKey.get("r"), "2");
        assertEquals("Voltage=24 V; Power=288 W; ", results(calc.outputsContainer));

        enter(calc.viewsByKey.get("r"), "-");
        assertEquals(View.VISIBLE, calc.errorView.getVisibility());
    }

    @Test
    public void voltageDividerOutput() {
        VoltageDividerCalc calc = open(4013);
        assertEquals("Output voltage=2.977 V; ", results(calc.outputsContainer));
        enter(calc.viewsById.get("vs"), "5");
        assertEquals("Output voltage=1.24 V; ", results(calc.outputsContainer));
    }
    @Test
    public void resistorFromColourBands() {
        ResistorByColorCalc calc = open(4004);
        assertEquals("23.4MΩ", calc.valueText.getText().toString());
        // Option 1 picks four bands, so four rows of colour dots are shown.
        pick(calc.bandSelectionView, 1); // 4 bands
        assertEquals(4, calc.dotContainer.getChildCount());
        // Each number is a dot index within its band row: 1 and 0 give the digits 10, 2 a
        // multiplier of 100, and index 10 gold, so 1 kΩ at ±5%.
        int[] brownBlackRedGold = {1, 0, 2, 10};
        for (int band = 0; band < 4; band++) {
            click(((ViewGroup) calc.dotContainer.getChildAt(band)).getChildAt(brownBlackRedGold[band]));
        }
        assertEquals("1kΩ", calc.valueText.getText().toString());
        assertEquals("±5%", calc.precisionText.getText().toString());
    }

    @Test
    public void resistorCodeFromValue() {
        ResistorCodeCalc calc = open(4005);
        enter(calc.findViewById(R.id.resistance), "4.7");
        assertEquals("4.7 MΩ", ((TextView) calc.findViewById(R.id.res_val)).getText().toString());
        enter(calc.findViewById(R.id.resistance), "4.71");
        assertEquals("4.71 MΩ", ((TextView) calc.findViewById(R.id.res_val)).getText().toString());
        // Four bands hold only two significant digits, so 4.71 shows as 4.7 and the alert explains
        // that the closest value is shown.
        pick(calc.findViewById(R.id.bands), 1); // 4 bands keep two digits
        assertEquals("4.7 MΩ", ((TextView) calc.findViewById(R.id.res_val)).getText().toString());
        assertEquals(page.getContext().getString(R.string.showing_close),
                ((TextView) calc.findViewById(R.id.alert_text)).getText().toString());
    }

    @Test
    public void inductorFromColourBands() {
        InductorByColorCalc calc = open(4006);
        assertEquals("100µH", calc.resistanceValue.getText().toString());
        // Dot 4 in the first band and dot 10 in the fourth change the value from 100 to 400 µH
        // with ±5% tolerance.
        click(((ViewGroup) calc.dotsContainer.getChildAt(0)).getChildAt(4));
        click(((ViewGroup) calc.dotsContainer.getChildAt(3)).getChildAt(10));
        assertEquals("400µH", calc.resistanceValue.getText().toString());
        assertEquals("±5%", calc.precisionText.getText().toString());
        click(calc.findViewById(R.id.military));
        assertTrue(calc.militaryOption.isEnabled());
    }

    @Test
    public void smdMarkingsToValuesAndBack() {
        ResSMDFromValueCalc calc = open(4007);
        // The text is set directly, bypassing the keypad; R marks the decimal point, so 4R7 is 4.7
        // Ω, and 103 is 10 × 10^3 = 10 kΩ.
        calc.valueText.setText("4R7");
        click(calc.findViewById(R.id.calculate));
        assertEquals("Resistance=4.7 Ω; ", results(calc.resultsContainer));
        calc.valueText.setText("103");
        click(calc.findViewById(R.id.calculate));
        assertEquals("Resistance=10 kΩ; ", results(calc.resultsContainer));

        calc.valueText.setText("10K");
        // The mode button reverses the conversion and recalculates: 10 kΩ is 103, 1002 or EIA-96
        // 01C, while 4.7 Ω gets no EIA-96 row.
        click(calc.findViewById(R.id.mode)); // value to markings
        assertEquals("3-digit code=103; 4-digit code=1002; EIA-96 code=01C; ", results(calc.resultsContainer));
        calc.valueText.setText("4.7");
        click(calc.findViewById(R.id.calculate));
        assertEquals("3-digit code=4R7; 4-digit code=4R70; ", results(calc.resultsContainer));

        // A trailing letter makes the marking unreadable, so the error view shows.
        calc.valueText.setText("4R7X");
        click(calc.findViewById(R.id.calculate));
        assertEquals(View.VISIBLE, calc.errorView.getVisibility());
    }

    @Test
    public void resistorsInSeriesAndParallelWithAnAddedResistor() {
        ResConCalc calc = open(4009);
        // The default 200 Ω in series fits two 100 Ω resistors; a third in parallel gives 100 / 3
        // = 33.333 Ω, and deleting it leaves 50 Ω.
        click(calc.findViewById(R.id.calculate));
        assertEquals("Resistance=200 Ω; ", results(calc.outputsContainer));

        // The last child of the inputs container is the add control, not a resistor row.
        click(calc.inputsContainer.getChildAt(calc.inputsContainer.getChildCount() - 1)); // add
        click(calc.findViewById(R.id.parallel));
        click(calc.findViewById(R.id.calculate));
        assertEquals("Resistance=33.333 Ω; ", results(calc.outputsContainer));

        click(calc.viewsByKey.get("res3").findViewById(R.id.delete));
        click(calc.findViewById(R.id.calculate));
        assertEquals("Resistance=50 Ω; ", results(calc.outputsContainer));
    }

    @Test
    public void capacitorsInSeriesAndParallel() {
        CapacitorsConCalc calc = open(4010);
        click(calc.findViewById(R.id.calculate));
        assertEquals("Capacitance=50 F; ", results(calc.outputsContainer));
        // Series of the defaults gives 50 F, consistent with two 100 F; with res1 at 300, parallel
        // adds up to 300 + 100 = 400 F.
        enter(calc.keyViews.get("res1"), "300");
        click(calc.findViewById(R.id.parallel));
        click(calc.findViewById(R.id.calculate));
        assertEquals("Capacitance=400 F; ", results(calc.outputsContainer));
    }

    @Test
    public void inductorsInSeriesAndParallel() {
        InductorsConCalc calc = open(4012);
        // Series 200 H and parallel 50 H fit two 100 H inductors.
        click(calc.findViewById(R.id.calculate));
        assertEquals("Inductance=200 H; ", results(calc.outputsContainer));
        click(calc.findViewById(R.id.parallel));
        click(calc.findViewById(R.id.calculate));
        assertEquals("Inductance=50 H; ", results(calc.outputsContainer));
    }
    @Test
    public void formulasPanelOpensWithTheCalculatorsFormulasAndCloses() {
        // Opening the formulas panel for calculator 4004 shows four entries; the close button
        // hides the panel again.
        open(4004);
        click(page.findViewById(R.id.formulas_button));
        assertEquals(View.VISIBLE, page.resultPanel.getVisibility());
        assertEquals(4, page.contentContainer.getChildCount());
        click(page.findViewById(R.id.close_formulas));
        assertEquals(View.GONE, page.resultPanel.getVisibility());
    }

    @Test
    public void backClosesTheKeypadSheetBeforeLeavingThePage() {
        OhmCalc calc = open(4011);
        // Tapping a field opens the keypad sheet; back then hides only the sheet, and the
        // calculator page stays attached to the window.
        calc.viewsByKey.get("u").performClick();
        idle();
        View sheet = page.findViewById(R.id.calc_bottom_sheet);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, sheet.getVisibility());
        assertTrue(page.isAttachedToWindow());
    }

    @Test
    public void heartOnTheCalculatorPageTogglesTheFavourite() {
        open(4002);
        View love = page.findViewById(R.id.love);
        // Calculator 4002 starts out not a favourite, and two taps on the heart turn it on and
        // then off again.
        assertEquals(View.GONE, love.getVisibility());
        click(page.findViewById(R.id.love_button));
        assertEquals(View.VISIBLE, love.getVisibility());
        assertTrue(activity.fragmentsParent.favourites.isFavourite(4002));
        click(page.findViewById(R.id.love_button));
        assertFalse(activity.fragmentsParent.favourites.isFavourite(4002));
    }
}
