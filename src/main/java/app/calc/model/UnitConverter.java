/*
 * Converts quantity fields between a value in a chosen unit and a BigDecimal in the base unit of
 * factor 1. normalizeUnit rewrites a field's value and unit in place, while toBaseValue and
 * computeBaseValue only read the field.
 */
package app.calc.model;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

public final class UnitConverter {
    /**
     * Rescales the field's value to the largest unit not exceeding it,
     * truncated to three decimal places.
     */
    public static void normalizeUnit(QuantityField field) {

        // The scale must be a UnitTable or the cast throws. Its list must be the one
        // field.unitIndex indexes into, in ascending factor order, because the upward loop stops
        // at the first factor that no longer fits.
        UnitTable unitTable = (UnitTable) field.units.scale;
        String convertedStr;
        int convertedUnitIndex;
        {
            String value = field.value;
            int unitIndex = field.unitIndex;

            BigDecimal base = new BigDecimal(value).multiply(new BigDecimal(unitTable.units.get(unitIndex).factor));

            int comparison = base.compareTo(BigDecimal.ZERO);

            if (comparison == 0) {
                convertedStr = "0";
                convertedUnitIndex = unitTable.baseIndex;
            } else {
                // Works on the magnitude and restores the minus sign at the end, so the
                // comparisons below hold for negative input.
                int sign = base.compareTo(BigDecimal.ZERO) < 0 ? 1 : 0;
                base = base.abs();

                // the plain string is in the base unit
                String bestStr = base.toPlainString();
                int bestIndex = unitTable.baseIndex;
                // E.g. 1500 climbs to kilo as 1.5 and stops before mega.
                if (base.compareTo(new BigDecimal(1)) >= 0) {
                    for (int i = unitTable.baseIndex + 1; i < unitTable.units.size(); i++) {
                        BigDecimal currentBigDecimal = new BigDecimal(unitTable.units.get(i).factor);
                        if (base.compareTo(currentBigDecimal) >= 0) {
                            BigDecimal candidateBigDecimal = base.divide(currentBigDecimal, 50, RoundingMode.HALF_UP);
                            bestStr = candidateBigDecimal.toPlainString();
                            bestIndex = i;
                        } else {
                            break;
                        }
                    }
                } else {
                    // E.g. 0.0005 gives 0.5 at index 3, then 500 at index 2, where 0.000001 fits.
                    // A value below the smallest factor ends at index 0 with a result under 1.
                    for (int i = unitTable.baseIndex - 1; i >= 0; i--) {
                        BigDecimal currentBigDecimal = new BigDecimal(unitTable.units.get(i).factor);
                        BigDecimal candidateBigDecimal = base.divide(currentBigDecimal, 50, RoundingMode.HALF_UP);
                        bestStr = candidateBigDecimal.toPlainString();
                        bestIndex = i;
                        if (base.compareTo(currentBigDecimal) >= 0)
                            break;
                    }
                }

                if (sign != 0) {
                    bestStr = "-" + bestStr;
                }
                convertedStr = bestStr;
                convertedUnitIndex = bestIndex;
            }
        }

        // Truncates, so 100 s in the time table becomes "1.666" minutes; toPlainString keeps 1000
        // as "1000" rather than in exponent form.
        field.value = new BigDecimal(convertedStr).setScale(3, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        field.unitIndex = convertedUnitIndex;
    }

    public static BigDecimal toBaseValue(QuantityField field) {
        return new BigDecimal(field.value).multiply(new BigDecimal(field.getSelectedUnit().factor));
    }

    /**
     * A missing key, or a field that is not a QuantityField, makes this throw.
     */
    public static BigDecimal computeBaseValue(String fieldKey, HashMap<String, ValueField> fields) {
        return toBaseValue((QuantityField) fields.get(fieldKey));
    }
}
