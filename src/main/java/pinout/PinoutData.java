package pinout;

import java.util.ArrayList;

/**
 * A parsed pin map: its pins and the number of label rows above and below the picture.
 */
public final class PinoutData {

    public final ArrayList<PinEntry> pins;
    /**
     * Both are 0 when the pin map has no d tag or its counts are missing.
     */
    public final int topRows;
    public final int bottomRows;

    public PinoutData(ArrayList<PinEntry> pins, int topRows, int bottomRows) {
        this.pins = pins;
        this.topRows = topRows;
        this.bottomRows = bottomRows;
    }
}
