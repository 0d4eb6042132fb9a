/*
 * baseIndex is fixed at 4, so every list must hold its factor-1 unit there.
 */
package app.calc.model;

import java.util.ArrayList;

public final class UnitTable implements UnitSet.UnitScale {

    public final ArrayList<Unit> units;
    public final int baseIndex;

    public UnitTable(ArrayList<Unit> units) {
        this.units = units;
        this.baseIndex = 4;
    }
}
