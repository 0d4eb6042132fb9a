/*
 * Builds, once at class load, a static SparseArray of catalog entries keyed by integer id, and
 * getCable reads from it. Each CableInfo receives its own key as id, six int values that are
 * mostly R resource ids (name, function, overview, history, large and small drawable), and one or
 * two CableBase layouts. SparseArray keeps keys sorted and put replaces an existing key, so the
 * repeated puts for 20 and 36 leave one entry each. The final array holds 44 entries: keys 0 to 42
 * and 44.
 */
package app.cables;

import android.util.SparseArray;

import com.jallevex.electrobox.electronics.R;

public final class CableCatalog {

    /**
     * Keys are the catalog ids. Key 43 is never put, so index and key diverge from there on; e.g.
     * indexOfKey(44) is 43.
     */
    public static final SparseArray<InterfaceItem> cables = new SparseArray<>();

    static {
        // Entry 0 passes two layouts, a PinLayout(ELECTRICITY, 2, 1) and an ElectricalLayout.
        // Entries 34, 35 and 44 also pair a PinLayout with an ElectricalLayout, 19 has only the
        // ElectricalLayout, and every other entry has only a PinLayout.
        cables.put(0, new CableInfo(0, R.string.usb_name, R.string.usb_fn, R.string.usb_overview,
                R.string.usb_history, R.drawable.usb_a_cable, R.drawable.small_usb_a_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1),
                new ElectricalLayout()
        ));
        // PinLayout(ELECTRICITY, 2, 1), which sets pinCount 2 and lineCount 1, is the most common
        // layout; this entry and most later ones reuse it.
        cables.put(1, new CableInfo(1, R.string.rs232_name, R.string.rs232_fn, R.string.rs232_overview,
                R.string.rs232_history, R.drawable.rs232_cable, R.drawable.small_rs232_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(2, new CableInfo(2, R.string.parallel_port_name, R.string.parallel_port_fn,
                R.string.parallel_port_overview, R.string.parallel_port_history,
                R.drawable.parallel_cable, R.drawable.small_parallel_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(3, new CableInfo(3, R.string.ethernet_name, R.string.ethernet_fn,
                R.string.ethernet_overview, R.string.ethernet_history,
                R.drawable.ethernet_cable, R.drawable.small_ethernet_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        // Entry 4 passes pinCount 3 and lineCount 1, like entry 11 further down; no other entry
        // uses that pair.
        cables.put(4, new CableInfo(4, R.string.rj_name, R.string.rj_fn, R.string.rj_overview,
                R.string.rj_history, R.drawable.rj_cable, R.drawable.small_rj_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 3, 1)
        ));
        // Entries 5, 9, 10, 13 and 15 use pinCount 1 with lineCount 3, while entries 6, 7 and 8
        // use 2 with 3.
        cables.put(5, new CableInfo(5, R.string.scart_name, R.string.scart_fn,
                R.string.scart_overview, R.string.scart_history, R.drawable.scart_cable,
                R.drawable.small_scart_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 1, 3)
        ));
        cables.put(6, new CableInfo(6, R.string.dvi_name, R.string.dvi_fn, R.string.dvi_overview,
                R.string.dvi_history, R.drawable.dvi_cable, R.drawable.small_dvi_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 3)
        ));
        cables.put(7, new CableInfo(7, R.string.hdmi_name, R.string.hdmi_fn,
                R.string.hdmi_overview, R.string.hdmi_history, R.drawable.hdmi_a_cable,
                R.drawable.small_hdmi_a_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 3)
        ));
        cables.put(8, new CableInfo(8, R.string.dp_name, R.string.dp_fn, R.string.dp_overview,
                R.string.dp_history, R.drawable.display_port_cable,
                R.drawable.small_display_port_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 3)
        ));
        cables.put(9, new CableInfo(9, R.string.vga_name, R.string.vga_fn,
                R.string.vga_overview, R.string.vga_history, R.drawable.vga_cable,
                R.drawable.small_vga_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 1, 3)
        ));
        cables.put(10, new CableInfo(10, R.string.s_video_name, R.string.s_video_fn,
                R.string.s_video_overview, R.string.s_video_history,
                R.drawable.s_video_cable, R.drawable.small_s_video_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 1, 3)
        ));
        cables.put(11, new CableInfo(11, R.string.vesa_evc_name, R.string.vesa_evc_fn,
                R.string.vesa_evc_overview, R.string.vesa_evc_history,
                R.drawable.vesa_evc_cable, R.drawable.small_vesa_evc_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 3, 1)
        ));
        // Entries 12 and 38 share pinCount 1 with lineCount 2; entry 14 and entry 44 use 1 and 1.
        cables.put(12, new CableInfo(12, R.string.analog_audio_name, R.string.analog_audio_fn,
                R.string.analog_audio_overview, R.string.analog_audio_history,
                R.drawable.audio_rca_cable, R.drawable.small_audio_rca_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 1, 2)
        ));
        cables.put(13, new CableInfo(13, R.string.cvbs_name, R.string.cvbs_fn,
                R.string.cvbs_overview, R.string.cvbs_history, R.drawable.video_rca_cable,
                R.drawable.small_video_rca_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 1, 3)
        ));
        cables.put(14, new CableInfo(14, R.string.av_composite_name, R.string.av_composite_fn,
                R.string.av_composite_overview, R.string.av_composite_history,
                R.drawable.av_rca_cable, R.drawable.small_av_rca_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 1, 1)
        ));
        cables.put(15, new CableInfo(15, R.string.component_video_name,
                R.string.component_video_fn, R.string.component_video_overview,
                R.string.component_video_history,
                R.drawable.composite_cable, R.drawable.small_composite_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 1, 3)
        ));
        // Entry 16 is the only one tagged ElectricalStandard.EMV; every other layout in the
        // catalog uses ELECTRICITY. Its pinCount 2 and lineCount 2 match entry 32.
        cables.put(16, new CableInfo(16, R.string.spdif_name, R.string.spdif_fn,
                R.string.spdif_overview, R.string.spdif_history, R.drawable.spdif_cable,
                R.drawable.small_spdif_cable,
                new PinLayout(ElectricalStandard.EMV, 2, 2)
        ));
        cables.put(17, new CableInfo(17, R.string.firewire_name, R.string.firewire_fn,
                R.string.firewire_overview, R.string.firewire_history,
                R.drawable.firewire_6_cable, R.drawable.small_firewire_6_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(18, new CableInfo(18, R.string.dmx_name, R.string.dmx_fn,
                R.string.dmx_overview, R.string.dmx_history, R.drawable.xlr_cable,
                R.drawable.small_xlr_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        // Entry 19 passes only an ElectricalLayout, so its layout array carries no PinLayout and
        // therefore no pin or line counts.
        cables.put(19, new CableInfo(19, R.string.atx_name, R.string.atx_fn,
                R.string.atx_overview, R.string.atx_history, R.drawable.atx_24_cable,
                R.drawable.small_atx_24_cable,
                new ElectricalLayout()
        ));
        // Key 20 is put here and again just below with identical arguments. The second put
        // replaces this instance, so getCable(20) returns the later object and size() counts 20
        // once.
        cables.put(20, new CableInfo(20, R.string.pata_name, R.string.pata_fn,
                R.string.pata_overview, R.string.pata_history, R.drawable.pata,
                R.drawable.small_pata,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(20, new CableInfo(20, R.string.pata_name, R.string.pata_fn,
                R.string.pata_overview, R.string.pata_history, R.drawable.pata,
                R.drawable.small_pata,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        // Every entry from 21 through 31 uses the common PinLayout(ELECTRICITY, 2, 1).
        cables.put(21, new CableInfo(21, R.string.sata_name, R.string.sata_fn,
                R.string.sata_overview, R.string.sata_history,
                R.drawable.sata_data_cable, R.drawable.small_sata_data_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(22, new CableInfo(22, R.string.isa_name, R.string.isa_fn,
                R.string.isa_overview, R.string.isa_history, R.drawable.isa_card,
                R.drawable.small_isa_card,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(23, new CableInfo(23, R.string.eisa_name, R.string.eisa_fn,
                R.string.eisa_overview, R.string.eisa_history, R.drawable.eisa_card,
                R.drawable.small_eisa_card,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(24, new CableInfo(24, R.string.mca_name, R.string.mca_fn,
                R.string.mca_overview, R.string.mca_history, R.drawable.mca_card,
                R.drawable.small_mca_card,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(25, new CableInfo(25, R.string.vl_bus_name, R.string.vl_bus_fn,
                R.string.vl_bus_overview, R.string.vl_bus_history, R.drawable.vl_card,
                R.drawable.small_vl_card,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(26, new CableInfo(26, R.string.pci_name, R.string.pci_fn,
                R.string.pci_overview, R.string.pci_history, R.drawable.pci_card,
                R.drawable.small_pci_card,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(27, new CableInfo(27, R.string.pci_x_name, R.string.pci_x_fn,
                R.string.pci_x_overview, R.string.pci_x_history, R.drawable.pci_x_card,
                R.drawable.small_pci_x_card,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(28, new CableInfo(28, R.string.pci_e_name, R.string.pci_e_fn,
                R.string.pci_e_overview, R.string.pci_e_history, R.drawable.pci_e_card,
                R.drawable.small_pci_e_card,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(29, new CableInfo(29, R.string.agp_name, R.string.agp_fn,
                R.string.agp_overview, R.string.agp_history, R.drawable.agp_card,
                R.drawable.small_agp_card,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(30, new CableInfo(30, R.string.ps2_name, R.string.ps2_fn,
                R.string.ps2_overview, R.string.ps2_history, R.drawable.ps2_cable,
                R.drawable.small_ps2_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(31, new CableInfo(31, R.string.at_keyboard_name, R.string.at_keyboard_fn,
                R.string.at_keyboard_overview, R.string.at_keyboard_history,
                R.drawable.din_5_180_cable, R.drawable.small_din_5_180_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(32, new CableInfo(32, R.string.midi_name, R.string.midi_fn,
                R.string.midi_overview, R.string.midi_history, R.drawable.midi_cable,
                R.drawable.small_midi_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 2)
        ));
        cables.put(33, new CableInfo(33, R.string.game_port_name, R.string.game_port_fn,
                R.string.game_port_overview, R.string.game_port_history,
                R.drawable.gameport_cable, R.drawable.small_gameport_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        // The varargs array keeps argument order, so for entries 34 and 35 the PinLayout sits at
        // index 0 and the ElectricalLayout at index 1.
        cables.put(34, new CableInfo(34, R.string.apple_30_pin_name, R.string.apple_30_pin_fn,
                R.string.apple_30_pin_overview, R.string.apple_30_pin_history,
                R.drawable.apple_30_cable, R.drawable.small_apple_30_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1),
                new ElectricalLayout()
        ));
        cables.put(35, new CableInfo(35, R.string.apple_lightning_name,
                R.string.apple_lightning_fn, R.string.apple_lightning_overview,
                R.string.apple_lightning_history,
                R.drawable.apple_lighting_cable, R.drawable.small_apple_lighting_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1),
                new ElectricalLayout()
        ));
        cables.put(36, new CableInfo(36, R.string.pdmi_name, R.string.pdmi_fn,
                R.string.pdmi_overview, R.string.pdmi_history, R.drawable.pdmi_cable,
                R.drawable.small_pdmi_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(37, new CableInfo(37, R.string.obd_name, R.string.obd_fn,
                R.string.obd_overview, R.string.obd_history, R.drawable.obd_cable,
                R.drawable.small_obd_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        // This put reuses key 36, so it replaces the entry added above. Lookups for 36 get this
        // instance, whose second argument is pdmi_fn.
        cables.put(36, new CableInfo(36, R.string.pdmi_name, R.string.pdmi_fn,
                R.string.pdmi_overview, R.string.pdmi_history, R.drawable.pdmi_cable,
                R.drawable.small_pdmi_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        // Entry 38 passes 0 where other entries pass an R.string history id, so its
        // CableInfo.history is 0; entry 44 does the same.
        cables.put(38, new CableInfo(38, R.string.car_audio_name, R.string.car_audio_fn,
                R.string.car_audio_overview, 0, R.drawable.car_audio_cable,
                R.drawable.small_car_audio_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 1, 2)
        ));
        cables.put(39, new CableInfo(39, R.string.sd_name, R.string.sd_fn,
                R.string.sd_overview, R.string.sd_history, R.drawable.sd_card,
                R.drawable.small_sd_card,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(40, new CableInfo(40, R.string.sim_name, R.string.sim_fn,
                R.string.sim_overview, R.string.sim_history, R.drawable.sim_card,
                R.drawable.small_sim_card,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(41, new CableInfo(41, R.string.gpib_name, R.string.gpib_fn,
                R.string.gpib_overview, R.string.gpib_history, R.drawable.gpib_cable,
                R.drawable.small_gpib_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        cables.put(42, new CableInfo(42, R.string.jtag_name, R.string.jtag_fn,
                R.string.jtag_overview, R.string.jtag_history, R.drawable.jtag_cable,
                R.drawable.small_jtag_cable,
                new PinLayout(ElectricalStandard.ELECTRICITY, 2, 1)
        ));
        // Key 44 is the highest key, and because no entry uses 43, a lookup for 43 finds nothing.
        cables.put(44, new CableInfo(44, R.string.trailer_name, R.string.trailer_fn,
                R.string.trailer_overview, 0, R.drawable.iso_1185,
                R.drawable.small_iso_1185,
                new PinLayout(ElectricalStandard.ELECTRICITY, 1, 1),
                new ElectricalLayout()
        ));
    }

    /**
     * SparseArray.get returns null for any key never put, such as 43, 45 or a negative key, so
     * callers must handle null.
     */
    public static InterfaceItem getCable(int key) {
        return cables.get(key);
    }
}
