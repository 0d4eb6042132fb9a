/*
 * Carries one board's display data in final fields set once by the constructor, with a nested
 * entry type that pairs a pinout index with a fixed string resource.
 */
package boards;

import com.jallevex.electrobox.electronics.R;

import java.util.ArrayList;

public final class BoardInfo {
    public final String name;
    public final int id;
    public final int iconRes;
    public final int smallIconRes;
    /**
     * Stores the caller's list object itself, so later changes to that list show here.
     */
    public final ArrayList<PinoutEntry> pins;
    public final int color;

    public BoardInfo(int id, String name, int iconRes, int smallIconRes, int color, ArrayList<PinoutEntry> pins) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
        this.smallIconRes = smallIconRes;
        this.pins = pins;
        this.color = color;
    }

    public static final class PinoutEntry {
        public int pinoutIndex;
        public int pinoutTextRes;

        public PinoutEntry(int pinoutIndex) {
            this.pinoutIndex = pinoutIndex;
            this.pinoutTextRes = R.string.pinout;
        }
    }
}
