/*
 * Fixed list of eight tolerance labels, each a prefix code followed by a percentage, running from
 * 10% down to 0.05% in the order added.
 */
package app.calc.listeners2;

import java.util.ArrayList;

public final class ToleranceList extends ArrayList<String> {
    public ToleranceList() {
        add("\u041548 10%");
        add("\u041548 5%");
        add("\u041548 2%");
        add("\u041596 1%");
        add("\u0415192 0.5%");
        add("\u0415192 0.25%");
        add("\u0415192 0.1%");
        add("\u0415192 0.05%");
    }
}
