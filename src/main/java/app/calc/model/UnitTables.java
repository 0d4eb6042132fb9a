/*
 * Factory methods that each build a new unit list, ordered by ascending factor from pico upward,
 * and wrap it in a UnitSet whose UnitTable shares that same list. Index 4 holds the unit with
 * factor "1" in every table, matching UnitTable's fixed baseIndex, where normalizeUnit starts its
 * search. Factors are decimal strings, so BigDecimal parses them exactly.
 */
package app.calc.model;

import java.util.ArrayList;

public final class UnitTables {

    /**
     * Each call makes fresh lists, so changing one set does not affect sets returned by other
     * calls.
     */
    public static UnitSet makeCapacitanceUnits() {
        ArrayList<Unit> units = new ArrayList<>();

        units.add(new Unit("pF", "0.000000000001"));
        units.add(new Unit("nF", "0.000000001"));
        units.add(new Unit("\u00b5F", "0.000001"));
        units.add(new Unit("mF", "0.001"));
        units.add(new Unit("F", "1"));
        units.add(new Unit("kF", "1000"));
        units.add(new Unit("MF", "1000000"));
        units.add(new Unit("GF", "1000000000"));
        return new UnitSet(units, new UnitTable(units));
    }

    public static UnitSet makeFrequencyUnits() {
        ArrayList<Unit> units = new ArrayList<>();

        units.add(new Unit("pHz", "0.000000000001"));
        units.add(new Unit("nHz", "0.000000001"));
        units.add(new Unit("\u00b5Hz", "0.000001"));
        units.add(new Unit("mHz", "0.001"));
        units.add(new Unit("Hz", "1"));
        units.add(new Unit("kHz", "1000"));
        units.add(new Unit("MHz", "1000000"));
        units.add(new Unit("GHz", "1000000000"));
        // Only the frequency table extends to tera, so normalizeUnit can reach THz here;
        // 2500000000000 Hz becomes 2.5 THz.
        units.add(new Unit("THz", "1000000000000"));

        return new UnitSet(units, new UnitTable(units));
    }

    public static UnitSet makeCurrentUnits() {
        ArrayList<Unit> units = new ArrayList<>();

        units.add(new Unit("pA", "0.000000000001"));
        units.add(new Unit("nA", "0.000000001"));
        units.add(new Unit("\u00b5A", "0.000001"));
        units.add(new Unit("mA", "0.001"));
        units.add(new Unit("A", "1"));
        units.add(new Unit("kA", "1000"));
        units.add(new Unit("MA", "1000000"));
        units.add(new Unit("GA", "1000000000"));


        return new UnitSet(units, new UnitTable(units));
    }

    public static UnitSet makeInductanceUnits() {
        ArrayList<Unit> units = new ArrayList<>();

        units.add(new Unit("pH", "0.000000000001"));
        units.add(new Unit("nH", "0.000000001"));
        units.add(new Unit("\u00b5H", "0.000001"));
        units.add(new Unit("mH", "0.001"));
        units.add(new Unit("H", "1"));
        units.add(new Unit("kH", "1000"));
        units.add(new Unit("MH", "1000000"));
        units.add(new Unit("GH", "1000000000"));

        return new UnitSet(units, new UnitTable(units));
    }

    public static UnitSet makeVoltageUnits() {
        ArrayList<Unit> units = new ArrayList<>();

        units.add(new Unit("pV", "0.000000000001"));
        units.add(new Unit("nV", "0.000000001"));
        units.add(new Unit("\u00b5V", "0.000001"));
        units.add(new Unit("mV", "0.001"));
        units.add(new Unit("V", "1"));
        units.add(new Unit("kV", "1000"));
        units.add(new Unit("MV", "1000000"));
        units.add(new Unit("GV", "1000000000"));

        return new UnitSet(units, new UnitTable(units));
    }

    public static UnitSet makeResistanceUnits() {
        ArrayList<Unit> units = new ArrayList<>();

        units.add(new Unit("p\u03a9", "0.000000000001"));
        units.add(new Unit("n\u03a9", "0.000000001"));
        units.add(new Unit("\u00b5\u03a9", "0.000001"));
        units.add(new Unit("m\u03a9", "0.001"));
        units.add(new Unit("\u03a9", "1"));
        units.add(new Unit("k\u03a9", "1000"));
        units.add(new Unit("M\u03a9", "1000000"));
        units.add(new Unit("G\u03a9", "1000000000"));

        return new UnitSet(units, new UnitTable(units));
    }

    public static UnitSet makeTimeUnits() {
        ArrayList<Unit> units = new ArrayList<>();

        units.add(new Unit("ps", "0.000000000001"));
        units.add(new Unit("ns", "0.000000001"));
        units.add(new Unit("\u00b5s", "0.000001"));
        units.add(new Unit("ms", "0.001"));
        units.add(new Unit("s", "1"));
        // Above seconds the factors are 60, 3600 and 86400 rather than powers of 1000, so
        // normalizeUnit yields these units: 7200 s becomes 2 h and 90 s becomes 1.5 m. The label
        // "m" here has factor 60, while in the length table "m" has factor 1.
        units.add(new Unit("m", "60"));
        units.add(new Unit("h", "3600"));
        units.add(new Unit("d", "86400"));

        return new UnitSet(units, new UnitTable(units));
    }

    public static UnitSet makeLengthUnits() {
        ArrayList<Unit> units = new ArrayList<>();

        units.add(new Unit("pm", "0.000000000001"));
        units.add(new Unit("nm", "0.000000001"));
        units.add(new Unit("\u00b5m", "0.000001"));
        units.add(new Unit("mm", "0.001"));
        units.add(new Unit("m", "1"));
        // Length stops at km, so larger values stay in kilometres; for example, 5000000 m becomes
        // 5000 km.
        units.add(new Unit("km", "1000"));

        return new UnitSet(units, new UnitTable(units));
    }
}
