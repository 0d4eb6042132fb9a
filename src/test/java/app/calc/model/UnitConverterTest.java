/*
 * Checks UnitConverter on voltage and time fields. normalizeUnit should pick the largest unit not
 * above the value's magnitude and rescale the value: 2500 becomes 2.5 kV and -0.0047 becomes -4.7
 * mV. It truncates rather than rounds, so 1.23456 becomes 1.234.
 */
package app.calc.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitConverterTest {
    private static QuantityField volts(String value, int unitIndex) {
        return new QuantityField("v", value, 0, UnitTables.makeVoltageUnits(), unitIndex);
    }

    @Test
    public void normalizeUnitPicksTheLargestUnitNotAboveTheValueAndTruncates() {
        QuantityField big = volts("2500", 4);
        UnitConverter.normalizeUnit(big);
        assertEquals("2.5", big.value);
        assertEquals("kV", big.getSelectedUnit().symbol);

        QuantityField small = volts("-0.0047", 4);
        UnitConverter.normalizeUnit(small);
        assertEquals("-4.7", small.value);
        assertEquals("mV", small.getSelectedUnit().symbol);

        QuantityField digits = volts("1.23456", 4);
        UnitConverter.normalizeUnit(digits);
        assertEquals("1.234", digits.value);

        // Zero has no fitting unit; it is expected to move from index 2 to index 4.
        QuantityField zero = volts("0", 2);
        UnitConverter.normalizeUnit(zero);
        assertEquals("0", zero.value);
        assertEquals(4, zero.unitIndex);
    }

    @Test
    public void timeUnitsStepBySixtyAboveSeconds() {
        QuantityField time = new QuantityField("t", "90", 0, UnitTables.makeTimeUnits(), 4);
        UnitConverter.normalizeUnit(time);
        assertEquals("1.5", time.value);
        assertEquals("m", time.getSelectedUnit().symbol);
        // 1.5 at time index 6 is expected to be 5400 base units, so that unit is 3600 of them.
        // Stripping zeros makes the check independent of scale.
        assertEquals("5400", UnitConverter.toBaseValue(new QuantityField("t", "1.5", 0, UnitTables.makeTimeUnits(), 6)).stripTrailingZeros().toPlainString());
    }
}
