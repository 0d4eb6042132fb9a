/*
 * Lets the user combine a list of inductors in series or in parallel and shows the total
 * inductance. initItems builds the shared model: two boolean switch fields at indexes 0 and 1,
 * then one quantity field per inductor, all also indexed by name in itemsByKey. initViews inflates
 * one row per inductor into inputsContainer ahead of an add button and records every view in
 * controlViews under the same name. setup must run initItems before initViews and refresh, since
 * both read the model and refresh also reads controlViews. calculate sums the inductor values
 * directly or as reciprocals and shows one result field, which any value edit or added row clears.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import app.calc.listeners.CalcClickListener;
import app.calc.listeners.NavigationClickListener;
import app.calc.listeners.SettingsClickListener;
import app.calc.listeners.SettingsClickListener2;
import app.calc.listeners.SortOptionClickListener;
import app.calc.listeners2.ActionClickListener2;
import app.calc.listeners2.CalcFieldView;
import app.calc.listeners2.MultiActionClickListener;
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

public class InductorsConCalc extends CalcFieldView
{
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Views keyed by field name: the serial and parallel switch views plus each inductor row,
	 * looked up by refresh and findView.
	 */
	public HashMap<String, View> controlViews = new HashMap<>();
	public HashMap<String, ValueField> itemsByKey = new HashMap<>();
	/**
	 * Ordered model: the serial and parallel switches sit at indexes 0 and 1 and inductors follow,
	 * a layout that moveTo relies on when it wraps.
	 */
	public ArrayList<ValueField> items = new ArrayList<>();

	public ImageView typeIcon;
	public ViewGroup inputsContainer;
	public ViewGroup outputsContainer;
	public View errorView;

	public int inputCount;
	public int fieldMargin;

	public InductorsConCalc(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		new HashMap<>();
	}

	@Override
	public void setup(StandardCalcLayout layout)
	{
		super.setup(layout);

		// Half side margin, used as the bottom margin under each inductor row.
		fieldMargin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments_half);
		typeIcon = findViewById(R.id.image);
		inputsContainer = findViewById(R.id.inputs_container);
		errorView = findViewById(R.id.error_view);
		errorView.setVisibility(View.GONE);

		outputsContainer = findViewById(R.id.outputs_container);

		// Model first, then views built from it, then refresh, which needs the switch views that
		// initViews puts into controlViews.
		initItems();
		initViews();
		refresh();

		View calc = findViewById(R.id.calculate);
		calc.setOnClickListener(new SettingsClickListener2(4, this));

		View reset = findViewById(R.id.reset);
		reset.setOnClickListener(new CalcClickListener(5, this));
	}

	public final void initItems()
	{
		inputCount = 3;

		itemsByKey.clear();
		items.clear();

		// Serial starts enabled ("1") and parallel disabled ("0"); calculate and refresh read only
		// the serial flag.
		items.add(new BooleanField(R.string.serial, "serial", "1"));
		items.add(new BooleanField(R.string.parallel, "parallel", "0"));

		{
			// Passes 0 where other fields pass a label resource and sets cachedLabel to the
			// numbered inductor text instead; both inductors start at "100" in unit index 0.
			QuantityField item = new QuantityField("res1", "100", 0, UnitTables.makeInductanceUnits(), 4);
			item.cachedLabel = getContext().getString(R.string.inductor_num, "1");
			items.add(item);
		}

		{
			QuantityField item = new QuantityField("res2", "100", 0, UnitTables.makeInductanceUnits(), 4);
			item.cachedLabel = getContext().getString(R.string.inductor_num, "2");
			items.add(item);
		}

		for (ValueField item : items)
		{
			// Keyed by name, so a duplicate name would replace the earlier entry in itemsByKey
			// while both stay in items.
			itemsByKey.put(item.name, item);

			if (item.name.equals("serial"))
			{

			}
			else if (item.name.equals("parallel"))
			{

			}
		}
	}

	public final void initViews()
	{
		// Clearing first lets this run again without duplicating rows; the switch views come from
		// the layout and are not inflated.
		inputsContainer.removeAllViews();
		controlViews.clear();

		View serialView = findViewById(R.id.serial);
		View parallelView = findViewById(R.id.parallel);
		serialView.setOnClickListener(new SortOptionClickListener(7, this));
		parallelView.setOnClickListener(new SettingsClickListener(4, this));
		controlViews.put("serial", serialView);
		controlViews.put("parallel", parallelView);

		// Added before any inductor row so that addInputField can always insert at childCount - 1,
		// ahead of this button.
		View addButton = LayoutInflater.from(getContext()).inflate(R.layout.calc_res_add_button, inputsContainer, false);
		inputsContainer.addView(addButton);
		addButton.setOnClickListener(new NavigationClickListener(7, this));

		for (ValueField item : items)
		{
			if (!item.name.equals("serial") && !item.name.equals("parallel"))
			{
				addInputField((QuantityField) item);
			}
		}
	}

	public final void addInputField(QuantityField item)
	{
		final String name = item.name;

		// Inflated with inputsContainer as parent but not attached, so the view gets that parent's
		// layout params, which the LinearLayout cast below requires.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.calc_ind_input_field, inputsContainer, false);
		bindView(view, item);

		// insert before the trailing add button
		inputsContainer.addView(view, inputsContainer.getChildCount() - 1);
		((LinearLayout.LayoutParams) view.getLayoutParams()).bottomMargin = fieldMargin;

		view.setOnClickListener(new ActionClickListener2(0, this, name));
		view.findViewById(R.id.delete).setOnClickListener(new MultiActionClickListener(this, name, 1));

		controlViews.put(name, view);
		// A shown total no longer matches once an inductor is added, so it is cleared.
		outputsContainer.removeAllViews();
	}

	public final void calculate()
	{
		if (hasErrors())
		{
			return;
		}

		// Two entries means only the switches are present, so nothing is combined and a bar is
		// shown instead.
		if (itemsByKey.size() == 2)
		{
			showBar();
			return;
		}

		outputsContainer.setVisibility(View.VISIBLE);
		outputsContainer.removeAllViews();

		BigDecimal total;

		// Series is a plain sum of base values, e.g. two inductors of 100 base units give 200.
		if (((BooleanField) itemsByKey.get("serial")).isEnabled())
		{
			total = new BigDecimal("0");

			for (ValueField item : items)
			{
				if (!item.name.equals("serial") && !item.name.equals("parallel"))
				{
					total = total.add(UnitConverter.toBaseValue((QuantityField) item));
				}
			}
		}
		else
		{
			BigDecimal inverseSum = new BigDecimal("0");

			for (ValueField item : items)
			{
				if (!item.name.equals("serial") && !item.name.equals("parallel"))
				{
					// Each reciprocal is rounded to 50 decimal places HALF_UP; a zero inductance
					// makes this divide throw ArithmeticException.
					inverseSum = inverseSum.add(new BigDecimal("1").divide(UnitConverter.toBaseValue((QuantityField) item), 50, RoundingMode.HALF_UP));
				}
			}

			// Parallel total is 1 / sum(1/L): two inductors of 100 base units give 1 / (0.01 +
			// 0.01) = 50.
			total = new BigDecimal(1).divide(inverseSum, 50, RoundingMode.HALF_UP);
		}

		// The result is a new field outside items, so it takes no part in validation or
		// navigation.
		QuantityField resultItem = new QuantityField("0", total.toPlainString(), R.string.inductance, UnitTables.makeInductanceUnits(), 4);
		UnitConverter.normalizeUnit(resultItem);

		View view = inflateField(outputsContainer);
		bindView(view, resultItem);
		outputsContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));

		resetScroll();
	}

	@Override
	public final void onValueChanged(ValueField item)
	{
		final String name = item.name;

		// Any edit makes the shown total stale, so outputs are cleared rather than recomputed.
		outputsContainer.removeAllViews();
	}

	@Override
	public final HashMap<String, Integer> validate(HashMap<String, ArrayList<String>> params)
	{
		HashMap<String, Integer> validationResult = new HashMap<>();

		// only the serial/parallel switches are left, no inductors
		if (items.size() == 2)
		{
			// No field is flagged here, yet the error view is shown and the outputs hidden.
			outputsContainer.setVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
			return validationResult;
		}

		for (ValueField item : items)
		{
			// Only a leading minus sign counts as invalid; zero passes this check.
			if (!item.name.equals("serial") && !item.name.equals("parallel") && item.value.startsWith("-"))
			{
				validationResult.put(item.name, R.string.should_be_positive);
			}
		}

		errorView.setVisibility(validationResult.isEmpty() ? View.GONE : View.VISIBLE);
		outputsContainer.setVisibility(!validationResult.isEmpty() ? View.GONE : View.VISIBLE);
		return validationResult;
	}

	@Override
	public final void refresh()
	{
		BooleanField serialItem = (BooleanField) itemsByKey.get("serial");

		View serialView = controlViews.get("serial");
		bindView(serialView, serialItem);

		View parallelView = controlViews.get("parallel");
		bindView(parallelView, itemsByKey.get("parallel"));

		// The icon follows the serial flag alone.
		if (serialItem.isEnabled())
		{
			typeIcon.setImageResource(R.drawable.calc_ind_serial);
		}
		else
		{
			typeIcon.setImageResource(R.drawable.calc_ind_parallel);
		}
	}

	@Override
	public final void moveTo(String name)
	{
		for (int i = 0; i < items.size(); i++)
		{
			final boolean found = StringMatcher.matches(name, items.get(i).name);

			if (found)
			{
				// wrap around to the first inductor, skipping the serial/parallel switches
				if (++i >= items.size())
				{
					i = 2;
				}

				// With serial, parallel, res1, res2, leaving res2 moves to res1 and leaving serial
				// moves to parallel.
				final String nextName = items.get(i).name;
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
		return controlViews.get(name);
	}

	@Override
	public final boolean hasNext()
	{
		// True when at least two inductors exist beside the two switches; the initial four entries
		// give true.
		return itemsByKey.size() > 3;
	}

	@Override
	public int[] getFormulaImages()
	{
		return new int[] {R.drawable.ic_formula_ind_con};
	}

}
