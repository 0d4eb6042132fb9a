package pinout;

/**
 * One labelled pin of a pin map: the point (x, y) on a 960-unit-wide picture, and the label
 * chip's column (1-10) and row, aligned left (1) or right (2) and counted from the top (1) or the
 * bottom (2).
 */
public final class PinEntry {

    public final String label;
    public final int x;
    public final int y;
    public final int column;
    public final int row;
    /**
     * Parsed as 2 only for d="R"; any other or missing value gives 1.
     */
    public final int horizontalAlign;
    /**
     * Parsed as 2 only for o="B"; any other or missing value gives 1.
     */
    public final int verticalAlign;

    public PinEntry(String label, int x, int y, int column, int row, int horizontalAlign, int verticalAlign) {
        this.label = label;
        this.x = x;
        this.y = y;
        this.column = column;
        this.row = row;
        this.horizontalAlign = horizontalAlign;
        this.verticalAlign = verticalAlign;
    }
}
