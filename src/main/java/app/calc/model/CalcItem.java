package app.calc.model;

/**
 * A calculator of the calculators list: title, description, thumbnail and its colour.
 */
public final class CalcItem {

    /**
     * id tells calculators apart; the other fields only describe how the item is shown.
     */
    public final int id;
    public final int title;
    public final int description;
    public final int iconRes;
    public final int color;

    public CalcItem(int id, int title, int description, int iconRes, int color) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.color = color;
    }
}
