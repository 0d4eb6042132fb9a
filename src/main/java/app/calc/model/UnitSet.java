/*
 * Pairs a unit list with the scale that normalizeUnit reads; UnitTables passes the same list to
 * both.
 */
package app.calc.model;

import java.util.ArrayList;

public final class UnitSet {

    public interface UnitScale {
    }

    public final ArrayList<Unit> units;
    public final UnitScale scale;

    public UnitSet(ArrayList<Unit> units, UnitTable scale) {
        this.units = units;
        this.scale = scale;
    }
}
