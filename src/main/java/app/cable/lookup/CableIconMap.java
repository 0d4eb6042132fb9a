/*
 * Builds, once at class initialization, a table from small integer type keys to arrays of drawable
 * resource IDs. The static block calls the private put helper once per key. Each call stores its
 * varargs array directly in the shared SparseArray, so a key's icons keep the order they are
 * written in. The keys used, 0 through 42 and 44, are the same numbers CategoryItemMap uses as
 * category keys.
 */
package app.cable.lookup;

import android.util.SparseArray;

import com.jallevex.electrobox.electronics.R;

public final class CableIconMap {
    /**
     * Only the static block below fills this map. get(type) returns null for a key that was never
     * put. The int[] it returns is the stored array itself, so writing into it changes what every
     * later reader sees. SparseArray keeps keys sorted, so keyAt(i) walks them in ascending order
     * whatever the order of the put calls.
     */
    public static final SparseArray<int[]> iconsByType = new SparseArray<>();

    static {
        // Key 0 holds eleven icons, from usb_a_cable at index 0 to usb_c_cable at index 10.
        // Inserting one in the middle shifts every later index that a caller picking by position
        // relies on.
        put(0, // TYPE_USB
            R.drawable.usb_a_cable,
            R.drawable.usb_b_cable,
            R.drawable.usb_3a_cable,
            R.drawable.usb_3b_cable,
            R.drawable.usb_mini_a_cable,
            R.drawable.usb_mini_b_cable,
            R.drawable.usb_micro_a_cable,
            R.drawable.usb_micro_b_cable,
            R.drawable.usb_3_micro_a_cable,
            R.drawable.usb_3_micro_b_cable,
            R.drawable.usb_c_cable
        );
        put(1, // TYPE_RS232
            R.drawable.rs232_cable
        );
        put(2, // TYPE_PARALLEL
            R.drawable.parallel_cable
        );
        put(3, // TYPE_ETHERNET
            R.drawable.ethernet_cable
        );
        put(4, // TYPE_RJ
            R.drawable.rj_cable
        );
        put(5, // TYPE_SCART
            R.drawable.scart_cable
        );
        // Array lengths here do not follow CategoryItemMap. Key 6 has three icons here but six
        // items there, so an index into one array does not carry over to the other.
        put(6, // TYPE_DVI
            R.drawable.dvi_cable,
            R.drawable.dvi_mini_cable,
            R.drawable.dvi_micro_cable
        );
        put(7, // TYPE_HDMI
            R.drawable.hdmi_a_cable,
            R.drawable.hdmi_b_cable,
            R.drawable.hdmi_c_cable,
            R.drawable.hdmi_d_cable,
            R.drawable.hdmi_e_cable
        );
        put(8, // TYPE_DISPLAY_PORT
            R.drawable.display_port_cable,
            R.drawable.display_port_mini_cable
        );
        put(9, // TYPE_VGA
            R.drawable.vga_cable
        );
        put(10, // TYPE_S_VIDEO
            R.drawable.s_video_cable
        );
        put(11, // TYPE_VESA_EVC
            R.drawable.vesa_evc_cable
        );
        put(12, // TYPE_AUDIO
            R.drawable.audio_rca_cable,
            R.drawable.din_5_180_cable,
            R.drawable.xlr_cable,
            R.drawable.trs_35_cable,
            R.drawable.trrs_25_cable,
            R.drawable.trs_635_cable
        );
        put(13, // TYPE_VIDEO_RCA
            R.drawable.video_rca_cable
        );
        put(14, // TYPE_AV
            R.drawable.av_rca_cable
        );
        put(15, // TYPE_COMPOSITE_AUDIO_VIDEO
            R.drawable.composite_cable
        );
        put(16, // TYPE_S_PDIF
            R.drawable.spdif_cable,
            R.drawable.rca_spdif_cable
        );
        put(17, // TYPE_FIRE_WIRE
            R.drawable.firewire_6_cable,
            R.drawable.firewire_9_cable,
            R.drawable.firewire_4_cable
        );
        // One drawable can serve several keys. xlr_cable appears under 12 and again alone under
        // 18, and din_5_180_cable appears under both 12 and 31.
        put(18, // TYPE_ANALOG_AUDIO
            R.drawable.xlr_cable
        );
        put(19, // TYPE_ATX
            R.drawable.atx_24_cable,
            R.drawable.atx_20_4_cable,
            R.drawable.sata_cable,
            R.drawable.atx_20_cable,
            R.drawable.atx_4_4_power_cable,
            R.drawable.atx_4_pin_12v_cable,
            R.drawable.old_power_atx_cable,
            R.drawable.molex_cable,
            R.drawable.pci_e_6_2_cable,
            R.drawable.pci_e_8_cable,
            R.drawable.pci_e_6_cable
        );
        put(20, // TYPE_PATA
            R.drawable.pata
        );
        put(21, // TYPE_SATA
            R.drawable.sata_data_cable
        );
        put(22, // TYPE_ISA
            R.drawable.isa_card
        );
        put( 23, // TYPE_EISA
            R.drawable.eisa_card
        );
        put(24, // TYPE_MCA
            R.drawable.mca_card
        );
        put(25, // TYPE_VL
            R.drawable.vl_card
        );
        put(26, // TYPE_PCI
            R.drawable.pci_card
        );
        put(27, // TYPE_PCi_X
            R.drawable.pci_x_card
        );
        put(28, // TYPE_PCI_E
            R.drawable.pci_e_card
        );
        put(29, // TYPE_AGP
            R.drawable.agp_card
        );
        put(30, // TYPE_PS2
            R.drawable.ps2_cable
        );
        put(31, // TYPE_DIN_5
            R.drawable.din_5_180_cable
        );
        put(32, // TYPE_MIDI
            R.drawable.midi_cable
        );
        put(33, // TYPE_GAMEPORT
            R.drawable.gameport_cable
        );
        put(34, // TYPE_APPLE_30
            R.drawable.apple_30_cable
        );
        put(35, // TYPE_APPLE_LIGHTING
            R.drawable.apple_lighting_cable
        );
        put(36, // TYPE_PDMI
            R.drawable.pdmi_cable
        );
        put(37, // TYPE_OBD
            R.drawable.obd_cable
        );
        put(38, // TYPE_CAR_AUDIO
            R.drawable.car_audio_cable
        );
        put(39, // TYPE_SD_Card
            R.drawable.sd_card
        );
        put(40, // TYPE_SIM_Card
            R.drawable.sim_card
        );
        put(41, // TYPE_IEEE_488
            R.drawable.gpib_cable
        );
        put(42, // TYPE_JTAG
            R.drawable.jtag_cable
        );
        // Keys are stored as given, not as positions. Key 44 sits at index 43 of the sorted key
        // list, so from here on keyAt(i) and the key differ.
        put(44, // TYPE_AUTOMOTIVE
            R.drawable.iso_11446,
            R.drawable.iso_1185,
            R.drawable.iso_12098,
            R.drawable.iso_1724_5,
            R.drawable.iso_3732,
            R.drawable.iso_7638_1
        );
    }

    /**
     * A second call with the same key replaces the earlier array rather than merging with it. A
     * call with no icons would store an empty array, not null.
     */
    private static void put(int type, int... icons) {
        iconsByType.put(type, icons);
    }
}
