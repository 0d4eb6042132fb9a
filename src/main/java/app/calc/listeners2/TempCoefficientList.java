/*
 * Fixed list of nine temperature-coefficient labels in ppm/K, kept in the order they are added.
 */
package app.calc.listeners2;

import java.util.ArrayList;

public final class TempCoefficientList extends ArrayList<String> {
    public TempCoefficientList() {
        add("250 ppm/K");
        add("100 ppm/K");
        add("50 ppm/K");
        add("15 ppm/K");
        add("25 ppm/K");
        add("20 ppm/K");
        add("10 ppm/K");
        add("5 ppm/K");
        add("1 ppm/K");
    }
}
