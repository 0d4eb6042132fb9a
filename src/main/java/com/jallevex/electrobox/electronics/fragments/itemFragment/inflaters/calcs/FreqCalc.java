/*
 * Converts one entered quantity of an electromagnetic wave (wavelength, frequency or period) into
 * the other two and names the spectrum band it falls in. optionItem selects which quantity is
 * entered. initInput swaps inputItem for a fresh default field of that kind and recomputes
 * waveResult, the band icon and name that refresh displays. addOutputs divides by the speed of
 * light in m/s (299792458) or into 1 to fill outputsContainer with a grid of result cells, and
 * onValueChanged reruns it only while that grid is visible. setup must run first, because every
 * later call uses the views it finds.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.model.OptionField;
import app.calc.model.QuantityField;
import app.calc.model.ThumbnailField;
import app.calc.model.UnitConverter;
import app.calc.model.UnitTables;
import app.calc.model.ValueField;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.CustomGridLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import numbers.DecimalComparator;

import app.calc.listeners.ButtonClickListener;
import app.calc.listeners.CalculateClickListener;
import app.calc.listeners.MinusKeyListener;

import app.calc.listeners2.CalcFieldView;

public class FreqCalc extends CalcFieldView {

    public static final int ZERO = 0;
    public CustomGridLayout outputsContainer;
    public int sideMargin;


    public View inputView;
    /**
     * Holds the band icon's drawable id written as text in value and the band name in thumbnail;
     * refresh parses value back with Integer.parseInt.
     */
    public ThumbnailField waveResult;
    public View waveImage;
    public View errorView;
    /**
     * Replaced by a new field on every initInput call, discarding the previous value.
     */
    public QuantityField inputItem;
    /**
     * Initial value "0" selects wavelength input, and the labels follow option order: 0
     * wavelength, 1 frequency, 2 period. Field initializers run after super(context, attrs)
     * returns, so getContext() already works inside the anonymous list's initializer.
     */
    public final OptionField optionItem = new OptionField("option", "0", ZERO, new ArrayList<String>(){{
        add(FreqCalc.this.getContext().getString(R.string.input_wavelenght));
        add(FreqCalc.this.getContext().getString(R.string.input_frq));
        add(FreqCalc.this.getContext().getString(R.string.input_period));}});

    public ViewGroup optionsContainer;

    public FreqCalc(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public void setup(StandardCalcLayout base) {
        super.setup(base);

        sideMargin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_half);
        errorView = findViewById(R.id.error_view);
        outputsContainer = findViewById(R.id.outputs_container);
        errorView.setVisibility(View.GONE);

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.calc_wave_image);

        // Must come before refresh, which binds inputItem and reads waveResult.
        initInput();

        // Both views must be found before refresh uses them.
        inputView = findViewById(R.id.input);waveImage = findViewById(R.id.image_wave);

        inputView.setOnClickListener(new CalculateClickListener(this, 4));
        optionsContainer = findViewById(R.id.options_container);
        fillOptions(optionsContainer, optionItem);

        refresh();

        findViewById(R.id.calculate).setOnClickListener(new MinusKeyListener(3, this));
        findViewById(R.id.reset).setOnClickListener(new ButtonClickListener(3, this));
    }
    

    @Override
    public final void refresh() {
        bindView(inputView, inputItem);

        View v = waveImage;
        ThumbnailField wave = waveResult;

        ImageView waveImg = v.findViewById(R.id.field_image);
        // value holds a drawable id as decimal text, as written by computeWaveResult.
        waveImg.setImageResource(Integer.parseInt(wave.value));
        TextView waveName = v.findViewById(R.id.name);
        waveName.setText(wave.thumbnail);
    }

    /**
     * Does nothing, since there is only one input field to move between and hasNext reports false.
     */
    @Override
    public final void moveTo(String key) {

    }

    @Override
    public int[] getFormulaImages() {
        return new int[]{R.drawable.ic_formula_wave};
    }

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final void onValueChanged(ValueField field) {
        String key = field.name;

        // Changing the option resets the input to that kind's default and hides the stale results;
        // initInput also recomputes waveResult.
        if(key.equals("option")){
            initInput();
            outputsContainer.setVisibility(View.GONE);
            return;
        }

        // Results are rebuilt only while they are already visible.
        if(outputsContainer.getVisibility() == View.VISIBLE){
            // A zero input passes validate but makes BigDecimal.divide throw ArithmeticException;
            // catching Throwable routes that to showBar instead of letting it propagate.
            try{
                addOutputs();
            }catch (Throwable e){
                showBar();
            }
        }

        try{
            // On failure waveResult keeps its previous value.
            waveResult = computeWaveResult();
        }catch (Throwable e){
            showBar();
        }

    }

    @Override
    public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> dependancies) {

        HashMap<String, Integer> errors = new HashMap<>();

        // Only a leading minus in the text is checked, so zero is accepted here.
        if(inputItem.value.startsWith("-")){
            errors.put(inputItem.name, R.string.should_be_positive);
        }

        if(!errors.isEmpty()){
            outputsContainer.setVisibility(View.GONE);
        }

        errorView.setVisibility(errors.isEmpty() ? View.GONE : View.VISIBLE);
        return errors;
    }

    @Override
    public final ValueField findItem(String key) {
        // Only the current input's key is known; any other key gives null, the same as in
        // findView.
        if(key.equals(inputItem.name)){
            return inputItem;
        }

        return null;
    }

    @Override
    public final View findView(String key) {

        if(key.equals(inputItem.name)){
            return inputView;
        }

        return null;
    }

    public final void addOutputs(){

        // Nothing is shown while the base class holds errors.
        if(hasErrors()){
            return;
        }

        outputsContainer.removeAllViews();
        outputsContainer.setVisibility(View.VISIBLE);
        ArrayList<QuantityField> outputs = new ArrayList<>();

        // Converted by UnitConverter.toBaseValue before the formulas below.
        BigDecimal input = UnitConverter.toBaseValue(inputItem);

        // Wavelength in: f = 299792458 / λ and T = 1 / f. A base value of 300 gives f ≈
        // 999308.1933 and T ≈ 1.0006923e-6.
        if(optionItem.value.equals("0")){
            BigDecimal freq = new BigDecimal("299792458").divide(input, 50, RoundingMode.HALF_UP);
            QuantityField freqOutput = new QuantityField("freq", freq.toPlainString(), R.string.freq, UnitTables.makeFrequencyUnits(), 4);
            UnitConverter.normalizeUnit(freqOutput);
            outputs.add(freqOutput);

            BigDecimal per = new BigDecimal(1).divide(freq, 50, RoundingMode.HALF_UP);
            QuantityField perOutput = new QuantityField("per", per.toPlainString(), R.string.period, UnitTables.makeTimeUnits(), 4);
            UnitConverter.normalizeUnit(perOutput);
            outputs.add(perOutput);
        }
        else if(optionItem.value.equals("1")){
            BigDecimal wave = new BigDecimal("299792458").divide(input, 50, RoundingMode.HALF_UP);
            QuantityField waveOutput = new QuantityField("wave", wave.toPlainString(), R.string.wavelength, UnitTables.makeLengthUnits(), 4);
            UnitConverter.normalizeUnit(waveOutput);
            outputs.add(waveOutput);

            BigDecimal per = new BigDecimal(1).divide(input, 50, RoundingMode.HALF_UP);
            QuantityField perOutput = new QuantityField("per", per.toPlainString(), R.string.period, UnitTables.makeTimeUnits(), 4);
            UnitConverter.normalizeUnit(perOutput);
            outputs.add(perOutput);
        }
        else if(optionItem.value.equals("2")){
            BigDecimal freq = new BigDecimal(1).divide(input, 50, RoundingMode.HALF_UP);
            QuantityField freqOutput = new QuantityField("freq", freq.toPlainString(), R.string.freq, UnitTables.makeFrequencyUnits(), 4);
            UnitConverter.normalizeUnit(freqOutput);
            outputs.add(freqOutput);

            BigDecimal wave = new BigDecimal("299792458").divide(freq, 50, RoundingMode.HALF_UP);
            QuantityField waveOutput = new QuantityField("wave", wave.toPlainString(), R.string.wavelength, UnitTables.makeLengthUnits(), 4);
            UnitConverter.normalizeUnit(waveOutput);
            outputs.add(waveOutput);
        }

        // Any option value other than "0", "1" or "2" leaves the list empty, so the grid gets zero
        // cells.
        int count = outputs.size();

        outputsContainer.fillGrid(count, new CustomGridLayout.CellProvider() {
            @Override
            public View createView(int cellIndex, ViewGroup container) {
                View field = inflateField(container);
                bindView(field, outputs.get(cellIndex));

                return field;
            }

            @Override
            public int getStartMargin(int cellIndex) {
                // Even-indexed cells get no start margin and odd ones get sideMargin, so cells 0,
                // 1, 2 get 0, sideMargin, 0.
                return (cellIndex % 2 == 0) ? 0 : sideMargin;
            }

        }, sideMargin);
    }

    public final void initInput(){
        // Any option value other than "0", "1" or "2" leaves the previous inputItem in place.
        if(optionItem.value.equals("0")){
            inputItem = new QuantityField("wv", "300", R.string.wavelength,
                    UnitTables.makeLengthUnits(), 4);
        }
        else if(optionItem.value.equals("1")){
            inputItem = new QuantityField("freq", "1", R.string.freq,
                    UnitTables.makeFrequencyUnits(), 6);
        }
        else if(optionItem.value.equals("2")){
            inputItem = new QuantityField("per", "1", R.string.period,
                    UnitTables.makeTimeUnits(), 4);
        }

        // Keeps the band picture in step with the new default input.
        waveResult = computeWaveResult();
    }

    public final ThumbnailField computeWaveResult(){

        // Default name; the visible-light branch is the only one that keeps it.
        String nameStr = getContext().getString(R.string.visible_light);

        ThumbnailField result = new ThumbnailField();

        // Returns an empty ThumbnailField while errors exist.
        if(hasErrors()){
            return result;
        }

        // Every option is reduced to a wavelength: a frequency f becomes 299792458 / f, and a
        // period T becomes 299792458 / (1 / T).
        BigDecimal var = UnitConverter.toBaseValue(inputItem);

        if(optionItem.value.equals("1")){
            var = new BigDecimal("299792458").divide(var, 50, RoundingMode.HALF_UP);
        }
        else if(optionItem.value.equals("2")){
            BigDecimal bd = new BigDecimal(1).divide(var, 50, RoundingMode.HALF_UP);
            var = new BigDecimal("299792458").divide(bd, 50, RoundingMode.HALF_UP);
        }

        int id;

        // Wavelengths of 1 m or more are radio, and the checks that follow test ever shorter lower
        // bounds.
        if(var.compareTo(new BigDecimal(1)) >= 0){
            id = R.drawable.ic_wave_radio;
            nameStr = getContext().getString(R.string.radio);
        }
        else if(DecimalComparator.compare("0.001", var) >= 0){
            id = R.drawable.ic_wave_microwave;
            nameStr = getContext().getString(R.string.microwave);
        }
        else if(DecimalComparator.compare("7.5e-7", var) >= 0){
            id = R.drawable.ic_wave_infrared;
            nameStr = getContext().getString(R.string.infrared);
        }
        else if(DecimalComparator.compare("3.8e-7", var) >= 0){
            id = R.drawable.ic_wave_visible;
        }
        else if(DecimalComparator.compare("1e-8", var) >= 0){
            id = R.drawable.ic_wave_uv;
            nameStr = getContext().getString(R.string.ultravioet);
        }
        else if(DecimalComparator.compare("1e-11", var) >= 0){
            id = R.drawable.ic_wave_xray;
            nameStr = getContext().getString(R.string.xrays);
        }
        else{
            // Anything below 1e-11 falls through to gamma.
            id = R.drawable.ic_wave_gamma;
            nameStr = getContext().getString(R.string.gamma);
        }


        // Stored as text so that ThumbnailField.value can carry it; refresh parses it back.
        result.value = "" + id;
        result.thumbnail = nameStr;

        return result;
    }

}
