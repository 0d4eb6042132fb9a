/*
 * Builds one lookup table that maps integer keys from 2000 upward to ChipInfo objects for
 * connectors, cable plugs, bus slots and card contacts, each with a name string resource and a
 * large and a small drawable. The static initializer fills the table once, using four ChipInfo
 * subtypes that differ in how many trailing integers they take: ConnectorPinout, IsoCablePinout,
 * RcaPinout and PhonePinout. Callers read entries through findPinout or through the public field.
 * The JVM runs the static block during class initialization, so the table is full before any
 * caller can reach either one.
 */
package pinout;

import android.util.SparseArray;

import com.jallevex.electrobox.electronics.R;

/**
 * Holds static state only and is final, so nothing can subclass it. Every entry comes from the
 * static block below, and findPinout is the only method.
 */
public final class PinoutRegistry {
    /**
     * The field is final, so the reference cannot be swapped, but the SparseArray itself stays
     * mutable and public: any code can put or remove entries after initialization, and SparseArray
     * does no synchronization of its own. Values are typed as ChipInfo, so each subtype stored
     * here must extend or implement it, or the puts would not compile. SparseArray keeps its int
     * keys sorted and finds them by binary search, which avoids boxing each key as an Integer.
     */
    public static final SparseArray<ChipInfo> pinouts = new SparseArray <>();

    static {
        // In each put, the key passed to the table equals the first constructor argument, so an
        // entry's own id matches the key it is stored under. A new entry must keep the two equal,
        // or a lookup by the object's id would not find it. The second argument is a generated
        // string resource id and the next two are drawable resource ids, the full-size image first
        // and the small one second.
        pinouts.put(2000, new ConnectorPinout(2000, R.string.pinout_usb_a,
                R.drawable.usb_a_port, R.drawable.small_usb_a_port,
                1000, 0, 1));

        // Nearby entries differ only in their trailing integers. Here the third-from-last value is
        // 1001 instead of 1000, while the second-from-last stays 0, as it does for each entry from
        // 2000 to 2010.
        pinouts.put(2001, new ConnectorPinout(2001, R.string.pinout_usb_b,
                R.drawable.usb_b_port, R.drawable.small_usb_b_port,
                1001, 0, 1));

        pinouts.put(2002, new ConnectorPinout(2002, R.string.pinout_usb_mini_b,
                R.drawable.usb_mini_b_port, R.drawable.small_usb_mini_b_port,
                1004, 0, 2));

        pinouts.put(2003, new ConnectorPinout(2003, R.string.pinout_usb_mini_ab,
                R.drawable.usb_mini_ab_port, R.drawable.small_usb_mini_ab_port,
                1003, 0, 2));

        pinouts.put(2004, new ConnectorPinout(2004, R.string.pinout_usb_micro_b,
                R.drawable.usb_micro_b_port, R.drawable.small_usb_micro_b_port,
                1006, 0, 2));

        pinouts.put(2005, new ConnectorPinout(2005, R.string.pinout_usb_micro_ab,
                R.drawable.usb_micro_ab_port, R.drawable.small_usb_micro_ab_port,
                1005, 0, 2));

        pinouts.put(2006, new ConnectorPinout(2006, R.string.pinout_usb_3_a,
                R.drawable.usb_3_a_port, R.drawable.small_usb_3_a_port,
                1007, 0, 3));

        pinouts.put(2007, new ConnectorPinout(2007, R.string.pinout_usb_3_b,
                R.drawable.usb_3_b_port, R.drawable.small_usb_3_b_port,
                1008, 0, 4));

        pinouts.put(2008, new ConnectorPinout(2008, R.string.pinout_usb_3_micro_b,
                R.drawable.usb_3_micro_b_port, R.drawable.small_usb_3_micro_b_port,
                1010, 0, 5));

        pinouts.put(2009, new ConnectorPinout(2009, R.string.pinout_usb_3_micro_ab,
                R.drawable.usb_3_micro_ab_port, R.drawable.small_usb_3_micro_ab_port,
                1009, 0, 5));

        // This entry ends the run whose second-from-last argument is 0. The next group, starting
        // at 2011, uses 1, and later groups step up through larger values.
        pinouts.put(2010, new ConnectorPinout(2010, R.string.pinout_usb_c,
                R.drawable.usb_c_port, R.drawable.small_usb_c_port,
                1002, 0, 6));

        // Entries 2011, 2013 and 2070 reuse the de_9 drawables and share the fifth argument 1011.
        // The image and that integer can both repeat across keys, while each key still gets its
        // own string resource.
        pinouts.put(2011, new ConnectorPinout(2011, R.string.pinout_rs232_de9,
                R.drawable.de_9_port, R.drawable.small_de_9_port,
                1011, 1, 7));

        pinouts.put(2012, new ConnectorPinout(2012, R.string.pinout_rs232_db25,
                R.drawable.db_25_port, R.drawable.small_db_25_port,
                1012, 1, 8));

        // This entry repeats the drawables, the fifth argument 1011 and the group value 1 of entry
        // 2011, and changes only the string resource and the last integer, 9 instead of 7. Two
        // keys therefore show the same picture with different text.
        pinouts.put(2013, new ConnectorPinout(2013, R.string.pinout_rs232_null_modem,
                R.drawable.de_9_port, R.drawable.small_de_9_port,
                1011, 1, 9));

        pinouts.put(2014, new ConnectorPinout(2014, R.string.pinout_rs232_rj45,
                R.drawable.port_8p8c_port, R.drawable.small_port_8p8c_port,
                1013, 1, 10));

        // The db_25 drawables and the value 1012 appear both here and in entry 2012, but the group
        // value changes from 1 to 2. A shared image does not imply a shared group.
        pinouts.put(2015, new ConnectorPinout(2015, R.string.pinout_parallel_port,
                R.drawable.db_25_port, R.drawable.small_db_25_port,
                1012, 2, 11));

        pinouts.put(2016, new ConnectorPinout(2016, R.string.pinout_parallel_centronics,
                R.drawable.centronics_36_port, R.drawable.small_centronics_36_port,
                1020, 2, 12));

        pinouts.put(2017, new ConnectorPinout(2017, R.string.pinout_ethernet,
                R.drawable.port_8p8c_port, R.drawable.small_port_8p8c_port,
                1013, 3, 13));

        pinouts.put(2018, new ConnectorPinout(2018, R.string.pinout_ethernet_a_crossover,
                R.drawable.port_8p8c_port, R.drawable.small_port_8p8c_port,
                1013, 3, 14));

        pinouts.put(2019, new ConnectorPinout(2019, R.string.pinout_ethernet_b_crossover,
                R.drawable.port_8p8c_port, R.drawable.small_port_8p8c_port,
                1013, 3, 15));

        pinouts.put(2020, new ConnectorPinout(2020, R.string.pinout_ethernet_poe,
                R.drawable.port_8p8c_port, R.drawable.small_port_8p8c_port,
                1013, 3, 16));

        pinouts.put(2021, new ConnectorPinout(2021, R.string.pinout_rj_25,
                R.drawable.port_6p6c_port, R.drawable.small_port_6p6c_port,
                1014, 4, 17));

        pinouts.put(2022, new ConnectorPinout(2022, R.string.pinout_rj_14,
                R.drawable.port_6p4c_port, R.drawable.small_port_6p4c_port,
                1019, 4, 18));

        pinouts.put(2023, new ConnectorPinout(2023, R.string.pinout_rj_11,
                R.drawable.port_6p2c_port, R.drawable.small_port_6p2c_port,
                1018, 4, 19));

        pinouts.put(2024, new ConnectorPinout(2024, R.string.pinout_rj_48,
                R.drawable.port_8p8c_port, R.drawable.small_port_8p8c_port,
                1013, 4, 20));

        pinouts.put(2025, new ConnectorPinout(2025, R.string.pinout_rj_61,
                R.drawable.port_8p8c_port, R.drawable.small_port_8p8c_port,
                1013, 4, 21));

        // Entries 2017 to 2025 all use the 8p8c drawables with 1013 but carry group values 3 or 4.
        // The last integer still differs per entry, from 13 through 21.
        pinouts.put(2026, new ConnectorPinout(2026, R.string.pinout_scart,
                R.drawable.scart_port, R.drawable.small_scart_port,
                1021, 5, 22));

        // Keys are not put in numeric order here: 2027 is followed by 2119 to 2122 and then 2028.
        // The order of the puts has no effect, because SparseArray inserts each key at its sorted
        // position, and get finds it the same way whatever order it arrived in.
        pinouts.put(2027, new ConnectorPinout(2027, R.string.pinout_dvi_d_s_pinout,
                R.drawable.dvi_d_single_port, R.drawable.small_dvi_d_single_port,
                1024, 6, 23));

        // This entry and the three after it, up to 2122, share the last integer 23 with entry
        // 2027. That value is not unique per key, so no code may treat it as an id.
        pinouts.put(2119, new ConnectorPinout(2119, R.string.pinout_dvi_d_d_pinout,
                R.drawable.dvi_d_dual_port, R.drawable.small_dvi_d_dual_port,
                1025, 6, 23));

        pinouts.put(2120, new ConnectorPinout(2120, R.string.pinout_dvi_i_s_pinout,
                R.drawable.dvi_i_single_port, R.drawable.small_dvi_i_single_port,
                1022, 6, 23));

        pinouts.put(2121, new ConnectorPinout(2121, R.string.pinout_dvi_i_d_pinout,
                R.drawable.dvi_i_dual_port, R.drawable.small_dvi_i_dual_port,
                1023, 6, 23));

        pinouts.put(2122, new ConnectorPinout(2122, R.string.pinout_dvi_a_pinout,
                R.drawable.dvi_a_port, R.drawable.small_dvi_a_port,
                1026, 6, 23));

        pinouts.put(2028, new ConnectorPinout(2028, R.string.pinout_dvi_mini_pinout,
                R.drawable.dvi_mini_port, R.drawable.small_dvi_mini_port,
                1027, 6, 24));

        pinouts.put(2029, new ConnectorPinout(2029, R.string.pinout_hdmi_a_pinout,
                R.drawable.hdmi_a_port, R.drawable.small_hdmi_a_port,
                1029, 7, 25));

        pinouts.put(2030, new ConnectorPinout(2030, R.string.pinout_hdmi_b_pinout,
                R.drawable.hdmi_b_port, R.drawable.small_hdmi_b_port,
                1030, 7, 26));

        pinouts.put(2031, new ConnectorPinout(2031, R.string.pinout_hdmi_c_pinout,
                R.drawable.hdmi_c_port, R.drawable.small_hdmi_c_port,
                1031, 7, 27));

        pinouts.put(2032, new ConnectorPinout(2032, R.string.pinout_hdmi_d_pinout,
                R.drawable.hdmi_d_port, R.drawable.small_hdmi_d_port,
                1032, 7, 28));

        pinouts.put(2033, new ConnectorPinout(2033, R.string.pinout_hdmi_e_pinout,
                R.drawable.hdmi_e_port, R.drawable.small_hdmi_e_port,
                1033, 7, 25));

        // Entries 2029 and 2033 share the last value 25 and the group value 7, while their
        // drawables and fifth arguments (1029 and 1033) differ.
        pinouts.put(2034, new ConnectorPinout(2034, R.string.pinout_dp_pinout,
                R.drawable.dp_port, R.drawable.small_dp_port,
                1034, 8, 29));

        pinouts.put(2035, new ConnectorPinout(2035, R.string.pinout_dp_mini_pinout,
                R.drawable.dp_mini_port, R.drawable.small_dp_mini_port,
                1035, 8, 30));

        pinouts.put(2036, new ConnectorPinout(2036, R.string.pinout_vga_pinout,
                R.drawable.hd_15_port, R.drawable.small_hd_15_port,
                1016, 9, 31));

        pinouts.put(2037, new ConnectorPinout(2037, R.string.pinout_s_video_pinout,
                R.drawable.mini_din_4_black_port, R.drawable.small_mini_din_4_black_port,
                1038, 10, 32));

        pinouts.put(2038, new ConnectorPinout(2038, R.string.pinout_vesa_evc_pinout,
                R.drawable.p_and_p_port, R.drawable.small_p_and_p_port,
                1039, 11, 33));

        // The group value jumps here from 11 to 17 and goes back to 12 at entry 2042. Group values
        // follow no key order, so code that walks the table must not expect them to rise with the
        // key.
        pinouts.put(2039, new ConnectorPinout(2039, R.string.pinout_firewire_400_pinout,
                R.drawable.firewire_4_port, R.drawable.small_firewire_4_port,
                1056, 17, 34));

        pinouts.put(2040, new ConnectorPinout(2040, R.string.pinout_firewire_400_6_pinout,
                R.drawable.firewire_6_port, R.drawable.small_firewire_6_port,
                1057, 17, 35));

        pinouts.put(2041, new ConnectorPinout(2041, R.string.pinout_firewire_800_pinout,
                R.drawable.firewire_9_port, R.drawable.small_firewire_9_port,
                1058, 17, 36));

        pinouts.put(2042, new ConnectorPinout(2042, R.string.pinout_audio_din_pinout,
                R.drawable.din_5_180_port, R.drawable.small_din_5_180_port,
                1049, 12, 37));

        pinouts.put(2043, new ConnectorPinout(2043, R.string.pinout_audio_xlr3_pinout,
                R.drawable.xlr_3_port, R.drawable.small_xlr_3_port,
                1050, 12, 38));

        pinouts.put(2044, new ConnectorPinout(2044, R.string.pinout_audio_xlr4_pinout,
                R.drawable.xlr_4_port, R.drawable.small_xlr_4_port,
                1051, 12, 39));

        pinouts.put(2045, new ConnectorPinout(2045, R.string.pinout_audio_xlr5_pinout,
                R.drawable.xlr_5_port, R.drawable.small_xlr_5_port,
                1052, 12, 40));

        pinouts.put(2046, new ConnectorPinout(2046, R.string.pinout_audio_xlr6_pinout,
                R.drawable.xlr_6_port, R.drawable.small_xlr_6_port,
                1053, 12, 41));

        // No put uses key 2047, so findPinout(2047) returns null. This entry reuses the xlr_5
        // drawables and the value 1052 from entry 2045 under a different group, 18.
        pinouts.put(2048, new ConnectorPinout(2048, R.string.pinout_xlr5_dmx_pinout,
                R.drawable.xlr_5_port, R.drawable.small_xlr_5_port,
                1052, 18, 43));

        pinouts.put(2049, new ConnectorPinout(2049, R.string.pinout_xlr3_dmx_pinout,
                R.drawable.xlr_3_port, R.drawable.small_xlr_3_port,
                1050, 18, 44));

        // Entries from here to 2060 share group 19, and the table adds two more with group 19
        // later at keys 2123 and 2124.
        pinouts.put(2050, new ConnectorPinout(2050, R.string.pinout_old_main_pc_pinout,
                R.drawable.old_power_atx_cable, R.drawable.small_old_power_atx_cable,
                1059, 19, 45));

        pinouts.put(2051, new ConnectorPinout(2051, R.string.pinout_molex_pinout,
                R.drawable.molex_cable, R.drawable.small_molex_cable,
                1060, 19, 46));

        pinouts.put(2052, new ConnectorPinout(2052, R.string.pinout_floppy_pinout,
                R.drawable.floppy_cable, R.drawable.small_floppy_cable,
                1061, 19, 47));

        pinouts.put(2053, new ConnectorPinout(2053, R.string.pinout_aux_pinout,
                R.drawable.auxiliary_cable, R.drawable.small_auxiliary_cable,
                1062, 19, 48));

        pinouts.put(2054, new ConnectorPinout(2054, R.string.pinout_sata_power_pinout,
                R.drawable.sata_power_port, R.drawable.small_sata_power_port,
                1064, 19, 49));

        pinouts.put(2055, new ConnectorPinout(2055, R.string.pinout_atx_20_pinout,
                R.drawable.atx_20_cable, R.drawable.small_atx_20_cable,
                1065, 19, 50));

        pinouts.put(2056, new ConnectorPinout(2056, R.string.pinout_atx_24_pinout,
                R.drawable.atx_20_4_cable, R.drawable.small_atx_20_4_cable,
                1066, 19, 51));

        pinouts.put(2057, new ConnectorPinout(2057, R.string.pinout_atx_4_pinout,
                R.drawable.atx_4_pin_12v_cable, R.drawable.small_atx_4_pin_12v_cable,
                1068, 19, 52));

        pinouts.put(2058, new ConnectorPinout(2058, R.string.pinout_eps_pinout,
                R.drawable.eps_12_cable, R.drawable.small_eps_12_cable,
                1069, 19, 53));

        pinouts.put(2059, new ConnectorPinout(2059, R.string.pinout_pcie_6_pinout,
                R.drawable.pci_e_6_cable, R.drawable.small_pci_e_6_cable,
                1071, 19, 54));

        pinouts.put(2060, new ConnectorPinout(2060, R.string.pinout_pcie_8_pinout,
                R.drawable.pci_e_8_cable, R.drawable.small_pci_e_8_cable,
                1072, 19, 55));

        pinouts.put(2061, new ConnectorPinout(2061, R.string.pinout_sata_data_pinout,
                R.drawable.sata_data_port, R.drawable.small_sata_data_port,
                1063, 21, 56));

        pinouts.put(2062, new ConnectorPinout(2062, R.string.pinout_esata_pinout,
                R.drawable.esata_port, R.drawable.small_esata_port,
                1076, 21, 57));

        // The group values jump again here, from 21 to 30, and after key 2072 the table switches
        // to IsoCablePinout entries. The ConnectorPinout entries resume at 2082 with group 39.
        pinouts.put(2063, new ConnectorPinout(2063, R.string.pinout_ps2_pinout,
                R.drawable.mini_din_6_green_port, R.drawable.small_mini_din_6_green_port,
                1037, 30, 58));

        pinouts.put(2064, new ConnectorPinout(2064, R.string.pinout_at_keyboard_pinout,
                R.drawable.din_5_180_port, R.drawable.small_din_5_180_port,
                1049, 31, 59));

        pinouts.put(2065, new ConnectorPinout(2065, R.string.pinout_midi_gameport_pinout,
                R.drawable.da_15_port, R.drawable.small_da_15_port,
                1015, 32, 60));

        pinouts.put(2066, new ConnectorPinout(2066, R.string.pinout_apple_30_pinout,
                R.drawable.apple_30_port, R.drawable.small_apple_30_port,
                1089, 34, 61));

        pinouts.put(2067, new ConnectorPinout(2067, R.string.pinout_lightning_pinout,
                R.drawable.lightning_port, R.drawable.small_lightning_port,
                1090, 35, 62));

        pinouts.put(2068, new ConnectorPinout(2068, R.string.pinout_pdmi_pinout,
                R.drawable.pdmi_port_port, R.drawable.small_pdmi_port_port,
                1091, 36, 63));

        pinouts.put(2069, new ConnectorPinout(2069, R.string.pinout_obd_pinout,
                R.drawable.obd_port, R.drawable.small_obd_port,
                1092, 37, 64));

        pinouts.put(2070, new ConnectorPinout(2070, R.string.pinout_obd_de9_pinout,
                R.drawable.de_9_port, R.drawable.small_de_9_port,
                1011, 37, 65));

        pinouts.put(2071, new ConnectorPinout(2071, R.string.pinout_obd_de15_pinout,
                R.drawable.da_15_port, R.drawable.small_da_15_port,
                1015, 37, 66));

        pinouts.put(2072, new ConnectorPinout(2072, R.string.pinout_car_pinout,
                R.drawable.car_audio_port, R.drawable.small_car_audio_port,
                1093, 38, 67));

        // IsoCablePinout takes one integer fewer than ConnectorPinout: there is no group value
        // between the fifth argument and the last one. The last values run from 68 to 76 across
        // keys 2073 to 2081, one per entry.
        pinouts.put(2073, new IsoCablePinout(2073, R.string.pinout_t_11446_pinout,
                R.drawable.iso_11446, R.drawable.small_iso_11446,
                1094, 68));

        pinouts.put(2074, new IsoCablePinout(2074, R.string.pinout_t_7638_2_pinout,
                R.drawable.iso_7638_2, R.drawable.small_iso_7638_2,
                1095, 69));

        pinouts.put(2075, new IsoCablePinout(2075, R.string.pinout_t_1724_7_pinout,
                R.drawable.iso_1724_7, R.drawable.small_iso_1724_7,
                1096, 70));

        pinouts.put(2076, new IsoCablePinout(2076, R.string.pinout_t_3732_pinout,
                R.drawable.iso_3732, R.drawable.small_iso_3732,
                1097, 71));

        // The fifth argument here is 1102, while 2078 to 2081 use 1098 to 1101. The fifth values
        // do not rise with the keys, so no code may compute one from the other.
        pinouts.put(2077, new IsoCablePinout(2077, R.string.pinout_t_1724_5_pinout,
                R.drawable.iso_1724_5, R.drawable.small_iso_1724_5,
                1102, 72));

        pinouts.put(2078, new IsoCablePinout(2078, R.string.pinout_t_12098_pinout,
                R.drawable.iso_12098, R.drawable.small_iso_12098,
                1098, 73));

        pinouts.put(2079, new IsoCablePinout(2079, R.string.pinout_t_7638_1_pinout,
                R.drawable.iso_7638_1, R.drawable.small_iso_7638_1,
                1099, 74));

        pinouts.put(2080, new IsoCablePinout(2080, R.string.pinout_t_1185_pinout,
                R.drawable.iso_1185, R.drawable.small_iso_1185,
                1100, 75));

        pinouts.put(2081, new IsoCablePinout(2081, R.string.pinout_t_3731_pinout,
                R.drawable.iso_3731, R.drawable.small_iso_3731,
                1101, 76));

        // ConnectorPinout entries resume here, and the last value continues at 77 from where the
        // IsoCablePinout run stopped at 76. Each entry from here to 2118 gets its own last value,
        // one higher per key.
        pinouts.put(2082, new ConnectorPinout(2082, R.string.pinout_sd_pinout,
                R.drawable.sd_card_port, R.drawable.small_sd_card_port,
                1103, 39, 77));

        pinouts.put(2083, new ConnectorPinout(2083, R.string.pinout_sd_mini_pinout,
                R.drawable.sd_mini_card_port, R.drawable.small_sd_mini_card_port,
                1104, 39, 78));

        pinouts.put(2084, new ConnectorPinout(2084, R.string.pinout_sd_micro_pinout,
                R.drawable.sd_micro_card_port, R.drawable.small_sd_micro_card_port,
                1105, 39, 79));

        pinouts.put(2085, new ConnectorPinout(2085, R.string.pinout_sim_pinout,
                R.drawable.sim_card_port, R.drawable.small_sim_card_port,
                1106, 40, 80));

        pinouts.put(2086, new ConnectorPinout(2086, R.string.pinout_gpib_pinout,
                R.drawable.gpib_port, R.drawable.small_gpib_port,
                1107, 41, 81));

        // From here to 2105, every entry has group 42 and uses one of the jtag drawables. The
        // fifth argument follows the drawable in this block: jtag_20 with 1108, jtag_14 with 1109,
        // jtag_10 with 1110, jtag_12 with 1111, jtag_8_single with 1112 and jtag_9_single with
        // 1113.
        pinouts.put(2087, new ConnectorPinout(2087, R.string.pinout_arm20_pinout,
                R.drawable.jtag_20, R.drawable.small_jtag_20,
                1108, 42, 82));

        pinouts.put(2088, new ConnectorPinout(2088, R.string.pinout_arm14_pinout,
                R.drawable.jtag_14, R.drawable.small_jtag_14,
                1109, 42, 83));

        pinouts.put(2089, new ConnectorPinout(2089, R.string.pinout_mips_pinout,
                R.drawable.jtag_14, R.drawable.small_jtag_14,
                1109, 42, 84));

        pinouts.put(2090, new ConnectorPinout(2090, R.string.pinout_toshiba_pinout,
                R.drawable.jtag_20, R.drawable.small_jtag_20,
                1108, 42, 85));

        pinouts.put(2091, new ConnectorPinout(2091, R.string.pinout_philips_pinout,
                R.drawable.jtag_20, R.drawable.small_jtag_20,
                1108, 42, 86));

        pinouts.put(2092, new ConnectorPinout(2092, R.string.pinout_avr_pinout,
                R.drawable.jtag_10, R.drawable.small_jtag_10,
                1110, 42, 87));

        pinouts.put(2093, new ConnectorPinout(2093, R.string.pinout_altera_pinout,
                R.drawable.jtag_10, R.drawable.small_jtag_10,
                1110, 42, 88));

        pinouts.put(2094, new ConnectorPinout(2094, R.string.pinout_maxim_pinout,
                R.drawable.jtag_10, R.drawable.small_jtag_10,
                1110, 42, 89));

        pinouts.put(2095, new ConnectorPinout(2095, R.string.pinout_actel_pinout,
                R.drawable.jtag_10, R.drawable.small_jtag_10,
                1110, 42, 90));

        pinouts.put(2096, new ConnectorPinout(2096, R.string.pinout_pld_pinout,
                R.drawable.jtag_8_single, R.drawable.small_jtag_8_single,
                1112, 42, 91));

        pinouts.put(2097, new ConnectorPinout(2097, R.string.pinout_cypress_pinout,
                R.drawable.jtag_10, R.drawable.small_jtag_10,
                1110, 42, 92));

        pinouts.put(2098, new ConnectorPinout(2098, R.string.pinout_lattice10_pinout,
                R.drawable.jtag_10, R.drawable.small_jtag_10,
                1110, 42, 93));

        pinouts.put(2099, new ConnectorPinout(2099, R.string.pinout_lattice9_pinout,
                R.drawable.jtag_9_single, R.drawable.small_jtag_9_single,
                1113, 42, 94));

        pinouts.put(2100, new ConnectorPinout(2100, R.string.pinout_ti_pinout,
                R.drawable.jtag_14, R.drawable.small_jtag_14,
                1109, 42, 95));

        pinouts.put(2101, new ConnectorPinout(2101, R.string.pinout_xilinx_pinout,
                R.drawable.jtag_14, R.drawable.small_jtag_14,
                1109, 42, 96));

        pinouts.put(2102, new ConnectorPinout(2102, R.string.pinout_xilinx9_pinout,
                R.drawable.jtag_9_single, R.drawable.small_jtag_9_single,
                1113, 42, 97));

        pinouts.put(2103, new ConnectorPinout(2103, R.string.pinout_lincsys_pinout,
                R.drawable.jtag_12, R.drawable.small_jtag_12,
                1111, 42, 98));

        pinouts.put(2104, new ConnectorPinout(2104, R.string.pinout_bosch_pinout,
                R.drawable.jtag_14, R.drawable.small_jtag_14,
                1109, 42, 99));

        pinouts.put(2105, new ConnectorPinout(2105, R.string.pinout_motorola_pinout,
                R.drawable.jtag_10, R.drawable.small_jtag_10,
                1110, 42, 100));

        // Entries 2106 and 2107 use group 20. Keys and group values are not in the same order,
        // since group 20 comes after groups 21, 30 and 42 in key order.
        pinouts.put(2106, new ConnectorPinout(2106, R.string.pinout_pata_pinout,
                R.drawable.ide_40_port, R.drawable.small_ide_40_port,
                1074, 20, 101));

        pinouts.put(2107, new ConnectorPinout(2107, R.string.pinout_pata_44_pinout,
                R.drawable.ide_44_port, R.drawable.small_ide_44_port,
                1075, 20, 102));

        // Entries 2108 and 2109 show the same isa_16_bus drawables but have different fifth
        // arguments (1078 and 1079) and groups (22 and 23). The image alone does not identify an
        // entry's other values.
        pinouts.put(2108, new ConnectorPinout(2108, R.string.pinout_isa_pinout,
                R.drawable.isa_16_bus, R.drawable.small_isa_16_bus,
                1078, 22, 103));

        pinouts.put(2109, new ConnectorPinout(2109, R.string.pinout_eisa_pinout,
                R.drawable.isa_16_bus, R.drawable.small_isa_16_bus,
                1079, 23, 104));

        pinouts.put(2110, new ConnectorPinout(2110, R.string.pinout_mca_pinout,
                R.drawable.mca_bus, R.drawable.small_mca_bus,
                1080, 24, 105));

        pinouts.put(2111, new ConnectorPinout(2111, R.string.pinout_vlb_pinout,
                R.drawable.vl_bus, R.drawable.small_vl_bus,
                1081, 25, 106));

        pinouts.put(2112, new ConnectorPinout(2112, R.string.pinout_pci_pinout,
                R.drawable.pci_bus, R.drawable.small_pci_bus,
                1082, 26, 107));

        pinouts.put(2113, new ConnectorPinout(2113, R.string.pinout_pci_x_pinout,
                R.drawable.pci_x_bus, R.drawable.small_pci_x_bus,
                1083, 27, 108));

        // In the PCI Express bus entries, the fifth argument falls as the key rises: 1087, 1086,
        // 1085 and 1084 for keys 2114 to 2117. All four share group 28.
        pinouts.put(2114, new ConnectorPinout(2114, R.string.pinout_pci_e_16_pinout,
                R.drawable.pci_e_16_bus, R.drawable.small_pci_e_16_bus,
                1087, 28, 109));

        pinouts.put(2115, new ConnectorPinout(2115, R.string.pinout_pci_e_8_pinout,
                R.drawable.pci_e_8_bus, R.drawable.small_pci_e_8_bus,
                1086, 28, 110));

        pinouts.put(2116, new ConnectorPinout(2116, R.string.pinout_pci_e_4_pinout,
                R.drawable.pci_e_4_bus, R.drawable.small_pci_e_4_bus,
                1085, 28, 111));

        pinouts.put(2117, new ConnectorPinout(2117, R.string.pinout_pci_e_1_pinout,
                R.drawable.pci_e_1_bus, R.drawable.small_pci_e_1_bus,
                1084, 28, 112));

        pinouts.put(2118, new ConnectorPinout(2118, R.string.pinout_agp_pinout,
                R.drawable.agp_bus, R.drawable.small_agp_bus,
                1088, 29, 113));

        // This entry is added after 2118 and reuses group 19 and the last value 53, which entry
        // 2058 already has. Two keys can share every trailing value, so a lookup by those values
        // would return more than one entry.
        pinouts.put(2123, new ConnectorPinout(2123, R.string.pinout_atx_4_4_pinout,
                R.drawable.atx_4_4_power_cable, R.drawable.small_atx_4_4_power_cable,
                1070, 19, 53));

        // This entry likewise shares group 19 and the last value 55 with entry 2060, while its
        // fifth argument 1073 is its own.
        pinouts.put(2124, new ConnectorPinout(2124, R.string.pinout_pcie_6_2_pinout,
                R.drawable.pci_e_6_2_cable, R.drawable.small_pci_e_6_2_cable,
                1073, 19, 55));

        // RcaPinout takes six arguments, as IsoCablePinout does. Its last values are 12 to 16,
        // which overlap numbers that ConnectorPinout entries use as group values, so values from
        // different subtypes cannot be compared with each other.
        pinouts.put(2128, new RcaPinout(2128, R.string.pinout_rca_av_pinout,
                R.drawable.av_rca_cable, R.drawable.small_av_rca_cable,
                1117, 14));

        // The key 2125 is inserted after 2128, and 2132 comes before 2130, 2129 and 2131.
        // SparseArray keeps the keys sorted, so this order has no effect on findPinout.
        pinouts.put(2125, new RcaPinout(2125, R.string.pinout_rca_stereo_pinout,
                R.drawable.audio_rca_cable, R.drawable.small_audio_rca_cable,
                1114, 12));

        pinouts.put(2126, new RcaPinout(2126, R.string.pinout_rca_component_pinout,
                R.drawable.composite_cable, R.drawable.small_composite_cable,
                1116, 15));

        pinouts.put(2127, new RcaPinout(2127, R.string.pinout_rca_composite_pinout,
                R.drawable.video_rca_cable, R.drawable.small_video_rca_cable,
                1115, 13));

        // The fifth argument 1121 continues the run of RcaPinout and PhonePinout values, but this
        // entry is put before the PhonePinout entries that use 1118 to 1120.
        pinouts.put(2132, new RcaPinout(2132, R.string.pinout_rca_spdif_pinout,
                R.drawable.rca_spdif_cable, R.drawable.small_rca_spdif_cable,
                1121, 16));

        // PhonePinout takes five arguments: the key-matching id, the string, two drawables and one
        // more integer, with no trailing value like the other subtypes have.
        pinouts.put(2130, new PhonePinout(2130, R.string.pinout_phone_mono_pinout,
                R.drawable.phone_ts_port,R.drawable.small_phone_ts_port, 1118));

        pinouts.put(2129, new PhonePinout(2129, R.string.pinout_phone_stereo_pinout,
                R.drawable.phone_trs_port,R.drawable.small_phone_trs_port, 1119));

        // This is the last put of the static block, so every entry is in place before findPinout
        // can run. A repeated key in a later put would replace the earlier entry without any
        // error, because SparseArray.put overwrites the existing value.
        pinouts.put(2131, new PhonePinout(2131, R.string.pinout_phone_headset_pinout,
                R.drawable.phone_trrs_port,R.drawable.small_phone_trrs_port, 1120));
    }

    /**
     * Returns the entry stored under the given key, or null if no put used that number, for
     * example 2047 or any value below 2000. Callers must check for null before using the result.
     * The returned object is the one held in the table, not a copy.
     */
    public static ChipInfo findPinout(int number) {
        // SparseArray.get runs a binary search over the sorted keys, so each lookup takes
        // logarithmic time in the number of entries, with no hashing or boxing.
        return pinouts.get(number);
    }
}
