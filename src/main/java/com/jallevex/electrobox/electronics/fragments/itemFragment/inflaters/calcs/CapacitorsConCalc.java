/*
 * Computes the combined capacitance of a list of capacitors connected in series or in parallel.
 * The items list holds the two toggle fields, serial and parallel, at indices 0 and 1, followed by
 * the capacitor quantity fields. itemsByKey and keyViews index the same entries by name for
 * findItem and findView. setup must run first: it reads the views, builds the items with
 * initItems, inflates their rows with initViews and binds the toggles through refresh. calculate
 * then folds the capacitor values into a single result row in outputsContainer, and any value
 * change or newly added row clears that row again.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.model.BooleanField;
import app.calc.model.QuantityField;
import app.calc.model.UnitConverter;
import app.calc.model.UnitTables;
import app.calc.model.ValueField;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallevex.electrobox.electronics.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import util.StringMatcher;

import app.calc.listeners.CalcClickListener;
import app.calc.listeners.NavigationClickListener;
import app.calc.listeners.SettingsClickListener;
import app.calc.listeners.SortOptionClickListener;

import app.calc.listeners2.ActionClickListener;
import app.calc.listeners2.CalcFieldView;
import app.calc.listeners2.MultiActionClickListener;

public class CapacitorsConCalc extends CalcFieldView {


    public static final int ZERO = 0;

    public int sideMargin;
    
    public ImageView typeImage;
    public ViewGroup inputsContainer;
    public int entryCount;
    public View errorView;
    public ViewGroup outputsContainer;

    /**
     * Row views by item name: the two toggle views come from the layout and each capacitor row is
     * inflated by addInputField.
     */
    public HashMap<String, View> keyViews = new HashMap<>();
    /**
     * Same field objects as items, keyed by name; calculate and refresh read the serial toggle
     * through it and cast it to BooleanField.
     */
    public HashMap<String, ValueField> itemsByKey = new HashMap<>();
    /**
     * Order matters: the first two entries are the toggles, and moveTo's wrap target and the value
     * loops rely on capacitor fields following them.
     */
    public ArrayList<ValueField> items = new ArrayList<>();


    public CapacitorsConCalc(Context context, AttributeSet attrs){
        super(context, attrs);
        new HashMap<>();
    }

    @Override
    public void setup(StandardCalcLayout base){
        super.setup(base);

        sideMargin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_half);
        typeImage = findViewById(R.id.image);
        inputsContainer = findViewById(R.id.inputs_container);
        errorView = findViewById(R.id.error_view);
        // Starts hidden; validate shows it when a value is negative or no capacitor remains.
        errorView.setVisibility(View.GONE);
        outputsContainer = findViewById(R.id.outputs_container);
        // initItems must run before initViews, which creates one row per capacitor field, and
        // before refresh, which casts the serial entry to BooleanField.
        initItems();
        initViews();
        refresh();
        findViewById(R.id.calculate).setOnClickListener(new CalcClickListener(4, this));
        findViewById(R.id.reset).setOnClickListener(new SortOptionClickListener(6, this));
    }
    
    //When called, calculate must display the result view with correct value.
    public final void calculate(){

        // Leaves the output untouched while the base class reports validation errors.
        if(super.hasErrors()){
            return;
        }

        // Only the two toggles are left, so there is no capacitor to combine; errors are
        // recomputed instead of producing a result.
        if(itemsByKey.size() == 2){
            super.recomputeErrors();
            return;
        }

        outputsContainer.setVisibility(View.VISIBLE);
        // Clears the previous result so exactly one output row remains.
        outputsContainer.removeAllViews();

        BigDecimal value = null;

        BooleanField serialItem = (BooleanField) itemsByKey.get("serial");

        // Series rule 1/C = sum of 1/Ci: two values of 100 give 0.01 + 0.01 = 0.02 and a result of
        // 1 / 0.02 = 50. Each division keeps 50 decimal places with HALF_UP, and a zero value
        // makes BigDecimal.divide throw ArithmeticException.
        if(serialItem.isEnabled()){
           BigDecimal sum = new BigDecimal("0");
            for(ValueField item : items){
                // Skips the two toggles; every other item is cast to QuantityField.
                if(item.name.equals("serial") || item.name.equals("parallel"))
                    continue;
                sum = sum.add(new BigDecimal("1")
                        .divide(UnitConverter.toBaseValue((QuantityField)item), 50, RoundingMode.HALF_UP));
            }

            value = new BigDecimal(1).divide(sum, 50, RoundingMode.HALF_UP);
        }
        else{
            // Parallel capacitances simply add, so two values of 100 give 200.
            BigDecimal sum = new BigDecimal("0");
            for(ValueField item : items){
                if(item.name.equals("serial") || item.name.equals("parallel"))
                    continue;
                sum = sum.add(UnitConverter.toBaseValue((QuantityField) item));

            }
            value = sum;
        }

        // The result is built with the capacitance unit table and passed through normalizeUnit
        // before it is bound to a view.
        QuantityField result = new QuantityField("0", value.toPlainString(), R.string.capacitance,
                UnitTables.makeCapacitanceUnits(), 4);
        UnitConverter.normalizeUnit(result);

        View outputView = inflateField(outputsContainer);

        bindView(outputView, result);

        // Weight 1 with MATCH_PARENT width lets the single output row fill the container's width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f);
        outputsContainer.addView(outputView, lp);

        resetScroll();
    }

    public final void initItems(){
        
        entryCount = 3;
        
        // Clearing both collections first lets initItems run again without duplicating entries.
        itemsByKey.clear();
        items.clear();


        // The toggles must stay at indices 0 and 1, because moveTo wraps to index 2 as the first
        // capacitor.
        items.add(new BooleanField(R.string.serial, "serial", "1"));

        items.add(new BooleanField(R.string.parallel, "parallel", "0"));

        QuantityField tmp;
        // Two default capacitors, each "100", labelled with their number through capacitor_num.
        tmp = new QuantityField("res1", "100", ZERO, UnitTables.makeCapacitanceUnits(), 4);
        tmp.cachedLabel = getContext().getString(R.string.capacitor_num, "1");
        items.add(tmp);
        tmp = new QuantityField("res2", "100", ZERO, UnitTables.makeCapacitanceUnits(), 4);
        tmp.cachedLabel = getContext().getString(R.string.capacitor_num, "2");
        items.add(tmp);


        for(ValueField item : items){

            // Duplicate names would overwrite earlier entries in itemsByKey while items still
            // keeps both.
            itemsByKey.put(item.name, item);

            if(!item.name.equals("serial")){
                item.name.equals("parallel");
            }
        }
    }

    public final void initViews(){
        // Clears the rows and the view index so that repeated calls rebuild everything from items.
        inputsContainer.removeAllViews();
        keyViews.clear();

        //Based on layout
        View serial = findViewById(R.id.serial);
        View parallel = findViewById(R.id.parallel);
        // Toggle views are looked up in the layout, not inflated, and are registered under the
        // same keys as their fields.
        serial.setOnClickListener(new SettingsClickListener(3, this));
        parallel.setOnClickListener(new NavigationClickListener(6, this));
        keyViews.put("serial", serial);
        keyViews.put("parallel", parallel);


        // Inflated with attachToRoot false and then appended, so the button is the last child
        // before any field row is inserted.
        View addButton = LayoutInflater.from(getContext()).inflate(R.layout.calc_res_add_button, inputsContainer, false);
        inputsContainer.addView(addButton);
        addButton.setOnClickListener(new app.calc.listeners.ActionClickListener(4, this));

        //Needs to be performed after adding addButton, or fields will be added behind it
        for(ValueField item : items) {
            if(item.name.equals("serial") || item.name.equals("parallel"))
                continue;

            addInputField((QuantityField) item);
        }


    }

    //Find view by key
    @Override
    public final View findView(String key) {
        // Returns null for any key without a registered view.
        return keyViews.get(key);
    }

    //Find field by key
    @Override
    public final ValueField findItem(String key) {
        return itemsByKey.get(key);
    }

    @Override
    public final void refresh() {
        BooleanField serialItem = (BooleanField) itemsByKey.get("serial");
        View serialView = keyViews.get("serial");
        bindView(serialView, serialItem);

        View parallelView = keyViews.get("parallel");
        ValueField parallelItem = itemsByKey.get("parallel");
        bindView(parallelView, parallelItem);

        // The picture follows the serial toggle alone; the parallel item only affects its own
        // bound view.
        typeImage.setImageResource(serialItem.isEnabled() ? R.drawable.calc_cap_serial : R.drawable.calc_cap_parallel);
    }

    @Override
    public final boolean hasNext() {
        // True once more than three items exist, i.e. at least two capacitors besides the two
        // toggles.
        return itemsByKey.size() > 3;
    }

    @Override
    public int[] getFormulaImages(){
        return new int[] { R.drawable.ic_formula_cap_con };
    }

    @Override
    public final void moveTo(String key) {
        for(int i = 0; i < items.size(); i++){
            // Items are tested in list order and the first match wins because of the break.
            if(StringMatcher.matches(key, items.get(i).name)){
                //Move to the next field, wrapping around to the first capacitor field
                int newIndex = i + 1 >= items.size() ? 2 : i + 1;
                showField(items.get(newIndex).name);
                break;
            }
        }

    }

    @Override
    public final void onValueChanged(ValueField field) {
        String key = field.name;
        // Any change drops the shown result, so a stale value never stays next to edited inputs.
        outputsContainer.removeAllViews();
    }

    @Override
    public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> dependancies) {

        HashMap<String, Integer> errors = new HashMap<>();

        // Only the toggles remain: the error view is shown but the map stays empty, so no field is
        // marked.
        if(items.size() == 2){
            outputsContainer.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            return errors;
        }

        for(ValueField item : items){
            ///Check for negativity
            if(item.name.equals("serial") || item.name.equals("parallel")){
                continue;
            }
            // Only a leading minus in the raw text is checked, so zero passes here.
            if(item.value.startsWith("-"))
                errors.put(item.name, R.string.should_be_positive);
        }

        // The error view and the result area are kept mutually exclusive.
        errorView.setVisibility(errors.isEmpty() ? View.GONE : View.VISIBLE);
        outputsContainer.setVisibility(errors.isEmpty() ? View.VISIBLE : View.GONE);
        return errors;
    }

    public final void addInputField(QuantityField item){
        String key = item.name;

        View fieldView = LayoutInflater.from(getContext()).inflate(R.layout.calc_cap_input_field, inputsContainer, false);

        bindView(fieldView, item);

        // Index childCount - 1 places the row just before the add button; with only the button
        // present, childCount is 1 and the row goes to index 0.
        inputsContainer.addView(fieldView, inputsContainer.getChildCount() - 1);

        ((LinearLayout.LayoutParams)fieldView.getLayoutParams()).bottomMargin = sideMargin;
        fieldView.setOnClickListener(new MultiActionClickListener(this, key, 0));
        // The delete button gets its own listener bound to this row's key, separate from the row's
        // click listener.
        fieldView.findViewById(R.id.delete).setOnClickListener(new ActionClickListener(1, this, key));
        keyViews.put(key, fieldView);

        //Get rid of last result
        outputsContainer.removeAllViews();
    }


}
