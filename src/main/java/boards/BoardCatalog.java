/*
 * Holds a fixed, in-memory table of board descriptions keyed by numeric model id. A static
 * initializer fills the shared SparseArray once, when the class is first used. It adds twenty
 * BoardInfo records for ids 5000 through 5019, each with a display name, two drawable ids, a
 * parsed color and a one-entry pinout list. Callers look records up through getBoardInfo, which
 * reads that same array. The array is public and mutable, so entries can also be read or changed
 * directly.
 */
package boards;

import android.graphics.Color;
import android.util.SparseArray;

import com.jallevex.electrobox.electronics.R;

import java.util.ArrayList;

/**
 * Has only static members; all lookups go through the shared array below.
 */
public final class BoardCatalog {
    /**
     * Each key is the same number as the stored BoardInfo's own id field, so a lookup by model and
     * the record's id agree. SparseArray keeps the int keys unboxed.
     */
    public static final SparseArray<BoardInfo> boardInfos = new SparseArray<>();

    static {
        // Every entry has the same shape: the put key repeats the first constructor argument, and
        // the single pinout index equals the id minus 4839, so 5000 gives 161 and 5019 gives 180.
        // Color.parseColor turns a #RRGGBB string into an opaque ARGB int.
        boardInfos.put(5000, new BoardInfo(
                5000,
                "Arduino UNO R3",
                R.drawable.ic_uno_r3,
                R.drawable.uno_r3_small,
                Color.parseColor("#039A8D"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    // Double-brace initialization: an anonymous ArrayList subclass whose instance
                    // initializer adds one PinoutEntry, so every board's list has size one.
                    add(new BoardInfo.PinoutEntry(161));
                }}
        ));

        // Boards share a small set of colors; #0353A3, used here, appears again for 5002, 5005,
        // 5007, 5011, 5012, 5013, 5017 and 5019.
        boardInfos.put(5001, new BoardInfo(
                5001,
                "Arduino Nano",
                R.drawable.ic_nano,
                R.drawable.nano_small,
                Color.parseColor("#0353A3"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(162));
                }}
        ));
        boardInfos.put(5002, new BoardInfo(
                5002,
                "Arduino Pro Mini",
                R.drawable.ic_pro_mini,
                R.drawable.mini_pro_small,
                Color.parseColor("#0353A3"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(163));
                }}
        ));
        // Leonardo uses #2699A6, a color shared among these entries only with 5018.
        boardInfos.put(5003, new BoardInfo(
                5003,
                "Arduino Leonardo",
                R.drawable.ic_leonardo,
                R.drawable.leonardo_small,
                Color.parseColor("#2699A6"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(164));
                }}
        ));
        boardInfos.put(5004, new BoardInfo(
                5004,
                "Arduino Micro",
                R.drawable.ic_micro,
                R.drawable.micro_small,
                Color.parseColor("#039A8D"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(165));
                }}
        ));
        boardInfos.put(5005, new BoardInfo(
                5005,
                "Arduino Nano Every",
                R.drawable.ic_nano_every,
                R.drawable.nano_every_small,
                Color.parseColor("#0353A3"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(166));
                }}
        ));
        // Same pattern for the Mega: key 5006, pinout index 167 (5006 minus 4839).
        boardInfos.put(5006, new BoardInfo(
                5006,
                "Arduino Mega2560 Rev3",
                R.drawable.ic_mega,
                R.drawable.mega_small,
                Color.parseColor("#039A8D"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(167));
                }}
        ));
        boardInfos.put(5007, new BoardInfo(
                5007,
                "Arduino Nano BLE",
                R.drawable.ic_nano_ble,
                R.drawable.nano_ble_small,
                Color.parseColor("#0353A3"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(168));
                }}
        ));
        boardInfos.put(5008, new BoardInfo(
                5008,
                "Arduino MKR Zero",
                R.drawable.ic_mkr_zero,
                R.drawable.mkr_zero_small,
                Color.parseColor("#1F6F91"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(169));
                }}
        ));
        boardInfos.put(5009, new BoardInfo(
                5009,
                "Arduino UNO WIFI Rev2",
                R.drawable.ic_uno_wifi,
                R.drawable.uno_wifi_small,
                Color.parseColor("#1F6F91"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(170));
                }}
        ));
        // The Due reuses #039A8D, the same color as 5000, 5004 and 5006.
        boardInfos.put(5010, new BoardInfo(
                5010,
                "Arduino Due",
                R.drawable.ic_due,
                R.drawable.due_small,
                Color.parseColor("#039A8D"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(171));
                }}
        ));
        boardInfos.put(5011, new BoardInfo(
                5011,
                "Arduino MKR Vidor 4000",
                R.drawable.ic_mkr_vidor,
                R.drawable.mkr_vidor_small,
                Color.parseColor("#0353A3"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(172));
                }}
        ));
        boardInfos.put(5012, new BoardInfo(
                5012,
                "Arduino Zero",
                R.drawable.ic_zero,
                R.drawable.zero_small,
                Color.parseColor("#0353A3"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(173));
                }}
        ));
        boardInfos.put(5013, new BoardInfo(
                5013,
                "Arduino Nano 33 IoT",
                R.drawable.ic_nano_33_iot,
                R.drawable.nano_33_iot_small,
                Color.parseColor("#0353A3"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(174));
                }}
        ));
        boardInfos.put(5014, new BoardInfo(
                5014,
                "Arduino MKRFOX 1200",
                R.drawable.ic_mkr_fox,
                R.drawable.mkr_fox_small,
                Color.parseColor("#1F6F91"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(175));
                }}
        ));
        // Ids 5008, 5009, 5014, 5015 and 5016 share #1F6F91.
        boardInfos.put(5015, new BoardInfo(
                5015,
                "Arduino MKR WAN 1300/1310",
                R.drawable.ic_mkr_wan,
                R.drawable.mkr_wan_small,
                Color.parseColor("#1F6F91"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(176));
                }}
        ));
        boardInfos.put(5016, new BoardInfo(
                5016,
                "Arduino MKR GSM 1400",
                R.drawable.ic_mkr_gsm,
                R.drawable.mkr_gsm_small,
                Color.parseColor("#1F6F91"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(177));
                }}
        ));
        boardInfos.put(5017, new BoardInfo(
                5017,
                "Arduino MKR WIFI 1000/1010",
                R.drawable.ic_mkr_wifi,
                R.drawable.mkr_wifi_small,
                Color.parseColor("#0353A3"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(178));
                }}
        ));
        boardInfos.put(5018, new BoardInfo(
                5018,
                "Arduino MKR NB 1500",
                R.drawable.ic_mkr_nb,
                R.drawable.mkr_nb_small,
                Color.parseColor("#2699A6"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(179));
                }}
        ));
        // With this last put, ids 5000 to 5019 are all filled and the array holds twenty records;
        // any id outside that range has no entry.
        boardInfos.put(5019, new BoardInfo(
                5019,
                "Arduino Nano RP2040 Connect",
                R.drawable.ic_nano_rp_2040,
                R.drawable.nano_rp_2040_small,
                Color.parseColor("#0353A3"),
                new ArrayList<BoardInfo.PinoutEntry>() {{
                    add(new BoardInfo.PinoutEntry(180));
                }}
        ));
    }

    /**
     * Returns the record for model, or null when that id was never put, for example
     * getBoardInfo(4999) or getBoardInfo(5020). Callers must check for null before reading fields.
     */
    public static BoardInfo getBoardInfo(int model) {
        return boardInfos.get(model);
    }
}
