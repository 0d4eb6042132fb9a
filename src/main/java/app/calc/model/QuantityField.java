/*
 * Holds a numeric string measured in the unit at unitIndex of units.units; getSelectedUnit throws
 * IndexOutOfBoundsException when that index is out of range.
 */
package app.calc.model;

public final class QuantityField extends ValueField {

    public final UnitSet units;
    public int unitIndex;

    public QuantityField(String name, String value,
                         int labelResId, UnitSet units, int unitIndex) {
        super(labelResId, name, value);
        this.units = units;
        this.unitIndex = unitIndex;
    }

    public final Unit getSelectedUnit() {
        return units.units.get(unitIndex);
    }
}
