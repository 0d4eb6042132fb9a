/*
 * Converts one entered voltage, taken as average, peak or peak-to-peak according to optionItem,
 * into an RMS value plus the other two quantities. setup runs initItems, fills the input grid from
 * itemsList and then calls refresh, which binds the voltage cell and the option button.
 * calculateRms derives RMS and the remaining quantities with fixed factors and shows them in
 * outputsGrid as new fields that never enter itemsByKey. Editing a value clears the outputs, and
 * validate hides them while the voltage is negative.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.listeners.ButtonClickListener;
import app.calc.listeners.CalculateClickListener;
import app.calc.listeners.MinusKeyListener;
import app.calc.listeners.MultiActionClickListener;
import app.calc.listeners2.CalcFieldView;
import app.calc.model.OptionField;
import app.calc.model.QuantityField;
import app.calc.model.UnitConverter;
import app.calc.model.UnitTables;
import app.calc.model.ValueField;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.CustomGridLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

public class RMSCalc extends CalcFieldView
{
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Holds only the voltage field; optionItem is kept apart and mapped in by findItem and
	 * findView.
	 */
	public final HashMap<String, ValueField> itemsByKey = new HashMap<>();
	public final ArrayList<ValueField> itemsList = new ArrayList<>();
	public final HashMap<String, View> viewsByKey = new HashMap<>();

	public CustomGridLayout outputsGrid;
	/**
	 * Button bound to optionItem; findView returns it for the option name.
	 */
	public View searchButton;
	public View errorView;

	public OptionField optionItem;

	public int fieldMargin;

	public RMSCalc(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void setup(StandardCalcLayout layout)
	{
		super.setup(layout);

		fieldMargin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_half);

		errorView = findViewById(R.id.error_view);
		errorView.setVisibility(View.GONE);

		outputsGrid = findViewById(R.id.outputs_container);

		View calc = findViewById(R.id.calculate);
		calc.setOnClickListener(new CalculateClickListener(this, 5));

		View reset = findViewById(R.id.reset);
		reset.setOnClickListener(new MinusKeyListener(4, this));

		searchButton = findViewById(R.id.search_option);

		// Must precede fillGrid, whose cell provider reads itemsList and fills viewsByKey.
		initItems();

		final CustomGridLayout grid = findViewById(R.id.inputs_container);
		// One cell per item, so currently just the voltage field.
		grid.fillGrid(itemsList.size(), new CustomGridLayout.CellProvider()
		{
			@Override
			public View createView(int index, ViewGroup parent)
			{
				View view = inflateField(parent);
				final ValueField currentField = itemsList.get(index);

				viewsByKey.put(currentField.name, view);
				bindView(view, currentField);
				view.setOnClickListener(new MultiActionClickListener(4, RMSCalc.this, currentField));

				return view;
			}

			@Override
			public int getStartMargin(int position)
			{
				return position % 2 == 0 ? 0 : fieldMargin;
			}
		}, fieldMargin);

		// Runs after the grid is filled so viewsByKey already holds the voltage view.
		refresh();

		searchButton.setOnClickListener(new ButtonClickListener(4, this));
	}

	public final void initItems()
	{
		itemsByKey.clear();
		itemsList.clear();

		itemsList.add(new QuantityField("voltage", "220", R.string.voltage, UnitTables.makeVoltageUnits(), 4));

		for (ValueField item : itemsList) itemsByKey.put(item.name, item);

		// Value "0", "1" or "2" marks the entered voltage as average, peak or peak-to-peak, in
		// label order; it is null until initItems runs.
		optionItem = new OptionField("option", "0", R.string.provided_voltage, new ArrayList<String>()
		{{
			add(getContext().getString(R.string.average_voltage));
			add(getContext().getString(R.string.peak_voltage));
			add(getContext().getString(R.string.peak_to_voltage));
		}});
	}

	@Override
	public final void refresh()
	{
		bindView(viewsByKey.get("voltage"), itemsByKey.get("voltage"));
		bindView(searchButton, optionItem);
	}

	@Override
	public final void onValueChanged(ValueField item)
	{

		// Any edit makes shown results stale, so they are cleared.
		outputsGrid.removeAllViews();
	}

	@Override
	public final void moveTo(String name)
	{
		// Navigation toggles between the two fields; other names do nothing.
		if (name.equals("voltage"))
		{
			showField("option");
		}
		else if (name.equals("option"))
		{
			showField("voltage");
		}
	}

	@Override
	public final ValueField findItem(String name)
	{
		// optionItem is not in itemsByKey, so its name is matched first.
		if (name.equals(optionItem.name))
		{
			return optionItem;
		}

		return itemsByKey.get(name);
	}

	@Override
	public final View findView(String name)
	{
		if (name.equals(optionItem.name))
		{
			return searchButton;
		}

		return viewsByKey.get(name);
	}

	@Override
	public final boolean hasNext()
	{
		return true;
	}

	@Override
	public int[] getFormulaImages()
	{
		return new int[] {R.drawable.ic_formula_rms};
	}

	@Override
	public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> params)
	{
		HashMap<String, Integer> validationResult = new HashMap<>();

		if (itemsByKey.get("voltage").value.startsWith("-"))
		{
			validationResult.put("voltage", R.string.should_be_positive);
		}

		errorView.setVisibility(validationResult.isEmpty() ? View.GONE : View.VISIBLE);
		// Outputs are hidden whenever an error is shown.
		outputsGrid.setVisibility(validationResult.isEmpty() ? View.VISIBLE : View.GONE);
		return validationResult;
	}

	public final void calculateRms()
	{
		// The entered voltage as converted by UnitConverter from the field in itemsByKey.
		BigDecimal computedValue = UnitConverter.computeBaseValue("voltage", itemsByKey);

		final ArrayList<ValueField> outputs = new ArrayList<>();

		BigDecimal newValue;
		BigDecimal peakVoltage = null;
		BigDecimal peakToPeakVoltage;
		BigDecimal averageVoltage;

		// the provided quantity stays null and is left out of the outputs
		if (optionItem.value.equals("0"))
		{
			// Average: RMS = 220 × 1.1107 = 244.354, then dividing by 0.7071 and 0.3535 gives peak
			// ≈ 345.57 and peak-to-peak ≈ 691.24.
			newValue = computedValue.multiply(new BigDecimal("1.1107"));
			peakVoltage = newValue.divide(new BigDecimal("0.7071"), 50, RoundingMode.HALF_UP);
			peakToPeakVoltage = newValue.divide(new BigDecimal("0.3535"), 50, RoundingMode.HALF_UP);
			averageVoltage = null;
		}
		else if (optionItem.value.equals("1"))
		{
			// Peak: RMS is the value times 0.7071; peakVoltage keeps its initial null, so only
			// average and peak-to-peak are added.
			newValue = computedValue.multiply(new BigDecimal("0.7071"));
			averageVoltage = newValue.divide(new BigDecimal("1.1107"), 50, RoundingMode.HALF_UP);
			peakToPeakVoltage = newValue.divide(new BigDecimal("0.3535"), 50, RoundingMode.HALF_UP);
		}
		else
		{
			// Peak-to-peak: RMS is the value times 0.3535.
			newValue = computedValue.multiply(new BigDecimal("0.3535"));
			averageVoltage = newValue.divide(new BigDecimal("1.1107"), 50, RoundingMode.HALF_UP);
			peakVoltage = newValue.divide(new BigDecimal("0.7071"), 50, RoundingMode.HALF_UP);
			peakToPeakVoltage = null;
		}

		// Outputs are new fields, so the entered voltage field is never overwritten.
		QuantityField voltageItem = new QuantityField("rms", newValue.toString(), R.string.rms, UnitTables.makeVoltageUnits(), 4);
		UnitConverter.normalizeUnit(voltageItem);
		outputs.add(voltageItem);

		// For each option exactly two of the three derived values are non-null, so outputs always
		// ends with three entries.
		if (peakVoltage != null)
		{
			QuantityField peakVoltageItem = new QuantityField("peak", peakVoltage.toString(), R.string.peak_voltage, UnitTables.makeVoltageUnits(), 4);
			UnitConverter.normalizeUnit(peakVoltageItem);
			outputs.add(peakVoltageItem);
		}

		if (peakToPeakVoltage != null)
		{
			QuantityField ppVoltageItem = new QuantityField("pp", peakToPeakVoltage.toString(), R.string.peak_to_voltage, UnitTables.makeVoltageUnits(), 4);
			UnitConverter.normalizeUnit(ppVoltageItem);
			outputs.add(ppVoltageItem);
		}

		if (averageVoltage != null)
		{
			QuantityField avgVoltageItem = new QuantityField("avg", averageVoltage.toString(), R.string.average_voltage, UnitTables.makeVoltageUnits(), 4);
			UnitConverter.normalizeUnit(avgVoltageItem);
			outputs.add(avgVoltageItem);
		}

		outputsGrid.removeAllViews();
		// 3 matches the outputs list, which the null checks above fix at three entries.
		outputsGrid.fillGrid(3, new CustomGridLayout.CellProvider()
		{
			@Override
			public View createView(int index, ViewGroup parent)
			{
				View view = inflateField(parent);
				final ValueField currentField = outputs.get(index);

				bindView(view, currentField);

				return view;
			}

			@Override
			public int getStartMargin(int position)
			{
				return position % 2 == 0 ? 0 : fieldMargin;
			}
		}, fieldMargin);
		resetScroll();
	}
}
