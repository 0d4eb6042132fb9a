/*
 * Builds a lookup from family id to a PortFamily holding that id and its name string resource,
 * once when the class loads, and getFamily reads it by id. The ids run from 4000 to 4028, but 4008
 * and 4015 are not present.
 */
package app.ports;

import android.util.SparseArray;

import com.jallevex.electrobox.electronics.R;

/**
 * The families ports are grouped in (the last PortInfo argument), each with its name.
 */
public final class PortFamily {

    /**
     * Keyed by family id; SparseArray keeps int keys sorted and unboxed.
     */
    public static final SparseArray<PortFamily> families = new SparseArray<>();

    static {
        // Each call puts one entry, and a repeated id would overwrite the earlier entry, since
        // SparseArray.put replaces.
        add(4000, R.string.family_usb);
        add(4001, R.string.family_d_sub);
        add(4002, R.string.family_modular);
        add(4003, R.string.family_micro_ribbon);
        add(4004, R.string.family_scart);
        add(4005, R.string.family_dvi);
        add(4006, R.string.family_hdmi);
        add(4007, R.string.family_display_port);
        // 4008 is skipped, so getFamily(4008) returns null.
        add(4009, R.string.family_mini_din);
        add(4010, R.string.family_plug_and_display);
        add(4011, R.string.family_phone);
        add(4012, R.string.family_din);
        add(4013, R.string.family_xlr);
        add(4014, R.string.family_rca);
        // 4015 is skipped as well.
        add(4016, R.string.family_firewire);
        add(4017, R.string.family_power);
        add(4018, R.string.family_expansion);
        add(4019, R.string.family_sata);
        add(4020, R.string.family_apple_dock);
        add(4021, R.string.family_lightning);
        add(4022, R.string.family_pdmi);
        add(4023, R.string.family_obd);
        add(4024, R.string.family_car_audio);
        add(4025, R.string.family_trailer);
        add(4026, R.string.family_memory_card);
        add(4027, R.string.family_sim);
        add(4028, R.string.family_jtag);
    }

    public final int id;
    public final int nameRes;

    public PortFamily(int id, int nameRes) {
        this.id = id;
        this.nameRes = nameRes;
    }

    /**
     * Uses the same id as the key and as the family's own id, so the two always agree.
     */
    private static void add(int id, int nameRes) {
        families.put(id, new PortFamily(id, nameRes));
    }

    /**
     * Returns null for an id no port family uses.
     */
    public static PortFamily getFamily(int id) {
        // SparseArray.get does a binary search over the sorted keys and returns null for a missing
        // key, for example 4008 or 3999.
        return families.get(id);
    }
}
