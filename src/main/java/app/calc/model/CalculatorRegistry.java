/*
 * Builds a lookup table from numeric calculator id to its list entry, once, when the class is
 * first loaded. Each entry holds title and description string resources, a thumbnail drawable and
 * a colour parsed from a hex string. findCalculator reads from that table.
 */
package app.calc.model;

import android.graphics.Color;
import android.util.SparseArray;

import com.jallevex.electrobox.electronics.R;

public final class CalculatorRegistry {
    /**
     * Keys run from 4000 to 4013, and each key equals the id given to its CalcItem, so an entry
     * found by key reports that same id. The array is public and mutable, so any code can add or
     * replace entries.
     */
    public static final SparseArray<CalcItem> CALCULATORS = new SparseArray<>();

    static {
        // Color.parseColor throws IllegalArgumentException on a malformed string, which would fail
        // class initialisation; eight-digit strings carry alpha, while six-digit ones are opaque.
        CALCULATORS.put(4000, new CalcItem(4000, R.string.calc_battery_title, R.string.calc_battery_desc, R.drawable.calc_battery_thumb, Color.parseColor("#FF6AC9B9")));
        CALCULATORS.put(4001, new CalcItem(4001, R.string.range_map_title, R.string.range_map_desc, R.drawable.calc_range_thumb, Color.parseColor("#FF6AC9B9")));
        CALCULATORS.put(4002, new CalcItem(4002, R.string.rms_calc_title, R.string.rms_calc_desc, R.drawable.calc_rms_thumb, Color.parseColor("#FF6AC9B9")));
        CALCULATORS.put(4003, new CalcItem(4003, R.string.adc_calc_title, R.string.adc_calc_desc, R.drawable.calc_adc_thumb, Color.parseColor("#EE9500")));
        CALCULATORS.put(4004, new CalcItem(4004, R.string.res_color_calc_title, R.string.res_color_calc_desc, R.drawable.calc_res_col_thumb, Color.parseColor("#5499DC")));
        CALCULATORS.put(4005, new CalcItem(4005, R.string.res_code_calc_title, R.string.res_code_calc_desc, R.drawable.calc_res_val_thumb, Color.parseColor("#FF6AC9B9")));
        CALCULATORS.put(4006, new CalcItem(4006, R.string.inductor_color_calc_title, R.string.inductor_color_calc_desc, R.drawable.calc_ind_col_thumb, Color.parseColor("#FF6AC9B9")));
        CALCULATORS.put(4007, new CalcItem(4007, R.string.smd_res_title, R.string.smd_res_desc, R.drawable.calc_res_smd_thumb, Color.parseColor("#FF6AC9B9")));
        CALCULATORS.put(4008, new CalcItem(4008, R.string.freq_calc_title, R.string.freq_calc_desc, R.drawable.calc_freq_thumb, Color.parseColor("#FF6AC9B9")));
        CALCULATORS.put(4009, new CalcItem(4009, R.string.res_calc_title, R.string.res_calc_desc, R.drawable.calc_res_color_thumb, Color.parseColor("#538ED0")));
        CALCULATORS.put(4010, new CalcItem(4010, R.string.cap_calc_title, R.string.cap_calc_desc, R.drawable.calc_cap_thumb, Color.parseColor("#FF6AC9B9")));
        CALCULATORS.put(4011, new CalcItem(4011, R.string.ohms_law_title, R.string.ohms_law_desc, R.drawable.calc_ohm_thumb, Color.parseColor("#FF6AC9B9")));
        CALCULATORS.put(4012, new CalcItem(4012, R.string.ind_calc_title, R.string.ind_calc_desc, R.drawable.calc_ind_thumb, Color.parseColor("#EE9500")));
        CALCULATORS.put(4013, new CalcItem(4013, R.string.volt_div_calc_title, R.string.volt_div_calc_desc, R.drawable.calc_vd_thumb, Color.parseColor("#FF6AC9B9")));
    }

    /**
     * Returns null for an id with no entry, e.g. 4014, because SparseArray.get yields null when
     * the key is absent.
     */
    public static CalcItem findCalculator(int calcId) {
        return CALCULATORS.get(calcId);
    }
}
