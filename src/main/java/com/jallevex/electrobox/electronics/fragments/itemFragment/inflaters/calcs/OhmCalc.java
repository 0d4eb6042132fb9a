/*
 * Solves Ohm's law for whichever of current, voltage or resistance the option selects, and derives
 * power from voltage and current. The four quantity fields u, r, i and p live in itemsList and
 * itemsByKey. rebuildGrid shows the two fields that are inputs for the current option and calls
 * calculateMissing, which writes the computed value and the power back into those shared fields
 * and shows both in outputsContainer. viewsByKey maps each name to whichever view currently shows
 * it, input cell or output, so refresh and findView follow it. Changing the option rebuilds the
 * grid; changing any other value recalculates, and any failure is reported through showBar.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.listeners2.ActionClickListener;
import app.calc.listeners2.CalcFieldView;
import app.calc.model.OptionField;
import app.calc.model.QuantityField;
import app.calc.model.Unit;
import app.calc.model.UnitConverter;
import app.calc.model.UnitSet;
import app.calc.model.UnitTable;
import app.calc.model.UnitTables;
import app.calc.model.ValueField;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.CustomGridLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import util.StringMatcher;

public class OhmCalc extends CalcFieldView
{
	/**
	 * Value "0", "1" or "2" selects current, voltage or resistance as the output, in label order;
	 * getContext() works here because field initializers run after the super constructor.
	 */
	public final OptionField optionItem = new OptionField("option", "0", 0, new ArrayList<String>()
	{{
		add(getContext().getString(R.string.calc_current));
		add(getContext().getString(R.string.calc_voltage));
		add(getContext().getString(R.string.calc_resistance));
	}});

	public final HashMap<String, ValueField> itemsByKey = new HashMap<>();
	/**
	 * The order u, r, i, p is the cycle that moveTo walks.
	 */
	public final ArrayList<ValueField> itemsList = new ArrayList<>();
	/**
	 * Holds input cells and output views alike; an output view replaces the entry for its name.
	 */
	public final HashMap<String, View> viewsByKey = new HashMap<>();

	public ViewGroup outputsContainer;
	public CustomGridLayout inputsGrid;
	public View errorView;

	public int fieldMargin;

	public OhmCalc(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void setup(StandardCalcLayout layout)
	{
		super.setup(layout);

		outputsContainer = findViewById(R.id.outputs_container);
		inputsGrid = findViewById(R.id.inputs_container);
		fieldMargin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_half);
		errorView = findViewById(R.id.error_view);
		((ImageView) findViewById(R.id.image)).setImageResource(R.drawable.ohms_law_image);

		errorView.setVisibility(View.GONE);
		itemsByKey.clear();
		itemsList.clear();

		// Defaults agree with each other: 5 / 1 = 5 for i and 5 × 5 = 25 for p.
		itemsList.add(new QuantityField("u", "5", R.string.voltage, UnitTables.makeVoltageUnits(), 4));
		itemsList.add(new QuantityField("r", "1", R.string.resistance, UnitTables.makeResistanceUnits(), 4));
		itemsList.add(new QuantityField("i", "5", R.string.current, UnitTables.makeCurrentUnits(), 4));

		ArrayList<Unit> powerUnits = new ArrayList<>();
		// Each factor relates the unit to W, which sits at index 4 with factor 1.
		powerUnits.add(new Unit("pW", "0.000000000001"));
		powerUnits.add(new Unit("nW", "0.000000001"));
		powerUnits.add(new Unit("\u00b5W", "0.000001"));
		powerUnits.add(new Unit("mW", "0.001"));
		powerUnits.add(new Unit("W", "1"));
		powerUnits.add(new Unit("kW", "1000"));
		powerUnits.add(new Unit("MW", "1000000"));
		powerUnits.add(new Unit("GW", "1000000000"));
		UnitTable powerTable = new UnitTable(powerUnits);
		itemsList.add(new QuantityField("p", "25", R.string.power, new UnitSet(powerUnits, powerTable), 4));

		for (ValueField item : itemsList) itemsByKey.put(item.name, item);

		fillOptions(findViewById(R.id.options_container), optionItem);

		// Builds the input cells and runs the first calculation.
		rebuildGrid();
	}

	@Override
	public final void refresh()
	{
		bindView(viewsByKey.get("i"), itemsByKey.get("i"));
		bindView(viewsByKey.get("u"), itemsByKey.get("u"));
		bindView(viewsByKey.get("r"), itemsByKey.get("r"));
		bindView(viewsByKey.get("p"), itemsByKey.get("p"));
	}

	@Override
	public final void moveTo(String name)
	{
		for (int i = 0; i < itemsList.size(); i++)
		{
			final boolean isCurrentField = StringMatcher.matches(name, itemsList.get(i).name);
			if (isCurrentField)
			{
				if (++i >= itemsList.size())
				{
					i = 0;
				}

				// skip the power field and the field that is being calculated
				while (true)
				{
					final String n = itemsList.get(i).name;

					boolean fieldIsPower = "p".equals(n);
					// The output name follows the option: 0 gives i, 1 gives u, anything else r.
					boolean fieldIsOutput = Integer.parseInt(optionItem.value) == 0 ? "i".equals(n) : Integer.parseInt(optionItem.value) == 1 ? "u".equals(n) : "r".equals(n);

					if (!fieldIsPower && !fieldIsOutput)
					{
						break;
					}

					// The loop ends because two of the four fields are always neither power nor
					// output; with option 0, leaving u stops at r, and leaving r skips i and p and
					// wraps to u.
					if (++i >= itemsList.size())
					{
						i = 0;
					}
				}

				final String nextName = itemsList.get(i).name;
				showField(nextName);

				break;
			}
		}
	}

	@Override
	public final ValueField findItem(String name)
	{
		return itemsByKey.get(name);
	}

	@Override
	public final View findView(String name)
	{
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
		return new int[] {R.drawable.ic_formula_ohm};
	}

	@Override
	public final void onValueChanged(ValueField item)
	{
		// The option decides which fields are inputs, so it rebuilds the grid; other edits only
		// recalculate.
		if (item.name.equals("option"))
		{
			rebuildGrid();
		}
		else
		{
			try
			{
				// Catches any Throwable, such as the ArithmeticException from dividing by a zero
				// resistance or current, and shows a bar instead.
				calculateMissing();
			}
			catch (Throwable throwable)
			{
				showBar();
			}
		}
	}

	@Override
	public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> params)
	{
		HashMap<String, Integer> validationResult = new HashMap<>();

		// The computed output is checked along with the inputs, but power is not; a leading minus
		// is the only error.
		if (itemsByKey.get("i").value.startsWith("-"))
		{
			validationResult.put("i", R.string.should_be_positive);
		}

		if (itemsByKey.get("u").value.startsWith("-"))
		{
			validationResult.put("u", R.string.should_be_positive);
		}

		if (itemsByKey.get("r").value.startsWith("-"))
		{
			validationResult.put("r", R.string.should_be_positive);
		}

		errorView.setVisibility(validationResult.isEmpty() ? View.GONE : View.VISIBLE);
		return validationResult;
	}

	/**
	 * Supplies the input cells for rebuildGrid, binding each view to its field and registering it
	 * in viewsByKey.
	 */
	private class CGLCellProvider implements CustomGridLayout.CellProvider
	{
		private final ArrayList<ValueField> items;

		public CGLCellProvider(ArrayList<ValueField> items)
		{
			this.items = items;
		}

		@Override
		public View createView(int index, ViewGroup parent)
		{
			View view = inflateField(parent);
			final ValueField currentField = items.get(index);

			bindView(view, currentField);
			view.setOnClickListener(new ActionClickListener(2, OhmCalc.this, currentField));
			viewsByKey.put(currentField.name, view);

			return view;
		}

		@Override
		public int getStartMargin(int position)
		{
			// Odd positions get fieldMargin as start margin, spacing the second of each pair from
			// the first.
			return position % 2 == 0 ? 0 : fieldMargin;
		}
	}

	public final void calculateMissing()
	{
		if (hasErrors()) return;

		outputsContainer.removeAllViews();

		BigDecimal bigValue;
		QuantityField quantityItem;

		// compute the quantity selected by the option

		if (Integer.parseInt(optionItem.value) == 0)
		{
			BigDecimal voltage = UnitConverter.toBaseValue((QuantityField) itemsByKey.get("u"));
			BigDecimal resistance = UnitConverter.toBaseValue((QuantityField) itemsByKey.get("r"));

			// Option 0: I = U / R to 50 decimals, e.g. 5 and 1 give 5.
			bigValue = voltage.divide(resistance, 50, RoundingMode.HALF_UP);
			quantityItem = (QuantityField) itemsByKey.get("i");
		}
		else if (Integer.parseInt(optionItem.value) == 1)
		{
			BigDecimal current = UnitConverter.toBaseValue((QuantityField) itemsByKey.get("i"));
			BigDecimal resistance = UnitConverter.toBaseValue((QuantityField) itemsByKey.get("r"));

			// Option 1: U = I × R as an exact product.
			bigValue = current.multiply(resistance);
			quantityItem = (QuantityField) itemsByKey.get("u");
		}
		else
		{
			BigDecimal voltage = UnitConverter.toBaseValue((QuantityField) itemsByKey.get("u"));
			BigDecimal current = UnitConverter.toBaseValue((QuantityField) itemsByKey.get("i"));

			// Option 2: R = U / I, e.g. 10 and 2 give 5.
			bigValue = voltage.divide(current, 50, RoundingMode.HALF_UP);
			quantityItem = (QuantityField) itemsByKey.get("r");
		}

		// The result overwrites the shared field, so the power step and later recalculations read
		// it.
		quantityItem.value = bigValue.toPlainString();
		quantityItem.unitIndex = 4;
		UnitConverter.normalizeUnit(quantityItem);

		View view1 = inflateField(outputsContainer);
		bindView(view1, quantityItem);

		// Both outputs share the row with zero width and weight 1; the second one also gets a
		// start margin.
		outputsContainer.addView(view1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		// Replaces this name's input view, so refresh now binds the output view.
		viewsByKey.put(quantityItem.name, view1);

		// compute the power

		{
			// Reads u and i after the update above, so a just-computed value is used; e.g. 5 and 5
			// give 25.
			BigDecimal voltage = UnitConverter.toBaseValue((QuantityField) itemsByKey.get("u"));
			BigDecimal current = UnitConverter.toBaseValue((QuantityField) itemsByKey.get("i"));

			bigValue = voltage.multiply(current);
			quantityItem = (QuantityField) itemsByKey.get("p");

			// Index 4 is W with factor 1, matching the base value stored next, before
			// normalizeUnit runs.
			quantityItem.unitIndex = 4;
			quantityItem.value = bigValue.toPlainString();
			UnitConverter.normalizeUnit(quantityItem);
		}

		View view2 = inflateField(outputsContainer);
		bindView(view2, quantityItem);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		params.setMarginStart(getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_half));

		outputsContainer.addView(view2, params);
		viewsByKey.put(quantityItem.name, view2);
	}

	public final void rebuildGrid()
	{
		layout.hideBottomSheet();
		inputsGrid.removeAllViews();

		ArrayList<ValueField> items = new ArrayList<>();
		// Inputs are the two fields not being calculated; power is never an input.
		if (Integer.parseInt(optionItem.value) == 0)
		{
			items.add(itemsByKey.get("u"));
			items.add(itemsByKey.get("r"));
		}
		else if (Integer.parseInt(optionItem.value) == 1)
		{
			items.add(itemsByKey.get("i"));
			items.add(itemsByKey.get("r"));
		}
		else
		{
			items.add(itemsByKey.get("i"));
			items.add(itemsByKey.get("u"));
		}

		// Two cells, one per selected input.
		inputsGrid.fillGrid(2, new CGLCellProvider(items), fieldMargin);

		try
		{
			calculateMissing();
		}
		catch (Throwable throwable)
		{
			showBar();
		}
	}
}
