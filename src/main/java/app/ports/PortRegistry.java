/*
 * Holds a fixed table that maps integer port ids to PortInfo records, filled once by the static
 * block when the class is first initialized. Each record pairs its id with a string resource, an
 * integer, two drawable resources (a full image and a small_ variant) and a code in the 4000s that
 * several entries share. Callers either read the public ports field or go through getPort, which
 * looks an id up in the SparseArray. No code in this class adds or removes entries after
 * initialization, so the table's content is set entirely by the put calls below.
 */
package app.ports;

import android.util.SparseArray;

import com.jallevex.electrobox.electronics.R;

/**
 * Final with only static members, so it is used through the class name. The JVM runs the static
 * block once, before the first read of ports or the first call to getPort, so every lookup through
 * this class sees the whole table.
 */
public final class PortRegistry {

    /**
     * SparseArray keeps its int keys in a sorted array and finds them by binary search, so the
     * puts below may come in any order. Iterating with keyAt/valueAt still walks ascending keys,
     * 1000 first and 1121 last. The reference is final but the array is public and mutable, so a
     * put or remove made on it elsewhere changes what getPort returns.
     */
    public static final SparseArray<PortInfo> ports = new SparseArray<>();

    static {
        // Every put passes the same number as the key and as the first PortInfo argument. Keep the
        // two equal when adding entries, because getPort finds a record by key alone and never
        // checks the id stored inside it. All of 1000 to 1010 share 4000 as their last argument.
        ports.put(1000, new PortInfo(1000, R.string.usb_a_port_name, 4, R.drawable.usb_a_port, R.drawable.small_usb_a_port, 4000));
        ports.put(1001, new PortInfo(1001, R.string.usb_b_port_name, 4, R.drawable.usb_b_port, R.drawable.small_usb_b_port, 4000));
        ports.put(1002, new PortInfo(1002, R.string.usb_c_port_name, 24, R.drawable.usb_c_port, R.drawable.small_usb_c_port, 4000));
        ports.put(1003, new PortInfo(1003, R.string.usb_mini_ab_port_name, 5, R.drawable.usb_mini_ab_port, R.drawable.small_usb_mini_ab_port, 4000));
        ports.put(1004, new PortInfo(1004, R.string.usb_mini_b_port_name, 5, R.drawable.usb_mini_b_port, R.drawable.small_usb_mini_b_port, 4000));
        ports.put(1005, new PortInfo(1005, R.string.usb_mico_ab_port_name, 5, R.drawable.usb_micro_ab_port, R.drawable.small_usb_micro_ab_port, 4000));
        ports.put(1006, new PortInfo(1006, R.string.usb_micro_b_port_name, 5, R.drawable.usb_micro_b_port, R.drawable.small_usb_micro_b_port, 4000));
        ports.put(1007, new PortInfo(1007, R.string.usb_3_a_port_name, 11, R.drawable.usb_3_a_port, R.drawable.small_usb_3_a_port, 4000));
        ports.put(1008, new PortInfo(1008, R.string.usb_3_b_port_name, 11, R.drawable.usb_3_b_port, R.drawable.small_usb_3_b_port, 4000));
        ports.put(1009, new PortInfo(1009, R.string.usb_3_micro_ab_port_name, 10, R.drawable.usb_3_micro_ab_port, R.drawable.small_usb_3_micro_ab_port, 4000));
        ports.put(1010, new PortInfo(1010, R.string.usb_3_micro_b_port_name, 10, R.drawable.usb_3_micro_b_port, R.drawable.small_usb_3_micro_b_port, 4000));

        // Last arguments vary inside this block: 4001 for 1011, 1012, 1015 and 1016, 4002 for
        // 1013, 1014, 1018 and 1019, and 4003 for 1020. Neighbouring keys therefore do not imply a
        // shared code.
        ports.put(1011, new PortInfo(1011, R.string.de_9_port_name, 9, R.drawable.de_9_port, R.drawable.small_de_9_port, 4001));
        ports.put(1012, new PortInfo(1012, R.string.db_25_port_name, 25, R.drawable.db_25_port, R.drawable.small_db_25_port, 4001));
        ports.put(1013, new PortInfo(1013, R.string.p_8p8c_port_name, 8, R.drawable.port_8p8c_port, R.drawable.small_port_8p8c_port, 4002));
        ports.put(1014, new PortInfo(1014, R.string.p_6p6c_port_name, 6, R.drawable.port_6p6c_port, R.drawable.small_port_6p6c_port, 4002));
        ports.put(1015, new PortInfo(1015, R.string.da_15_port_name, 15, R.drawable.da_15_port, R.drawable.small_da_15_port, 4001));
        ports.put(1016, new PortInfo(1016, R.string.hd_15_port_name, 15, R.drawable.hd_15_port, R.drawable.small_hd_15_port, 4001));
        // No put uses key 1017, so the ids jump from 1016 to 1018 and getPort(1017) returns null,
        // which is what SparseArray.get gives for an absent key.
        ports.put(1018, new PortInfo(1018, R.string.p_6p2c_port_name, 2, R.drawable.port_6p2c_port, R.drawable.small_port_6p2c_port, 4002));
        ports.put(1019, new PortInfo(1019, R.string.p_6p4c_port_name, 4, R.drawable.port_6p4c_port, R.drawable.small_port_6p4c_port, 4002));
        ports.put(1020, new PortInfo(1020, R.string.centronics_36_port_name, 36, R.drawable.centronics_36_port, R.drawable.small_centronics_36_port, 4003));

        // 1021 takes 4004 while 1022 to 1028 all take 4005, so a code can cover just part of a run
        // of keys.
        ports.put(1021, new PortInfo(1021, R.string.scart_port_port_name, 20, R.drawable.scart_port, R.drawable.small_scart_port, 4004));
        ports.put(1022, new PortInfo(1022, R.string.dvi_i_single_port_name, 23, R.drawable.dvi_i_single_port, R.drawable.small_dvi_i_single_port, 4005));
        ports.put(1023, new PortInfo(1023, R.string.dvi_i_dual_port_name, 29, R.drawable.dvi_i_dual_port, R.drawable.small_dvi_i_dual_port, 4005));
        ports.put(1024, new PortInfo(1024, R.string.dvi_d_single_port_name, 18, R.drawable.dvi_d_single_port, R.drawable.small_dvi_d_single_port, 4005));
        ports.put(1025, new PortInfo(1025, R.string.dvi_d_dual_port_name, 24, R.drawable.dvi_d_dual_port, R.drawable.small_dvi_d_dual_port, 4005));
        ports.put(1026, new PortInfo(1026, R.string.dvi_a_port_name, 17, R.drawable.dvi_a_port, R.drawable.small_dvi_a_port, 4005));
        ports.put(1027, new PortInfo(1027, R.string.mini_dvi_port_name, 32, R.drawable.dvi_mini_port, R.drawable.small_dvi_mini_port, 4005));
        ports.put(1028, new PortInfo(1028, R.string.micro_dvi_port_name, 34, R.drawable.dvi_micro_port, R.drawable.small_dvi_micro_port, 4005));

        // 1029 to 1033 share 4006. The third argument is 29 for 1030 and 19 for the others.
        ports.put(1029, new PortInfo(1029, R.string.hdmi_a_port_name, 19, R.drawable.hdmi_a_port, R.drawable.small_hdmi_a_port, 4006));
        ports.put(1030, new PortInfo(1030, R.string.hdmi_b_port_name, 29, R.drawable.hdmi_b_port, R.drawable.small_hdmi_b_port, 4006));
        ports.put(1031, new PortInfo(1031, R.string.hdmi_c_port_name, 19, R.drawable.hdmi_c_port, R.drawable.small_hdmi_c_port, 4006));
        ports.put(1032, new PortInfo(1032, R.string.hdmi_d_port_name, 19, R.drawable.hdmi_d_port, R.drawable.small_hdmi_d_port, 4006));
        ports.put(1033, new PortInfo(1033, R.string.hdmi_e_port_name, 19, R.drawable.hdmi_e_port, R.drawable.small_hdmi_e_port, 4006));

        ports.put(1034, new PortInfo(1034, R.string.display_port_port_name, 20, R.drawable.dp_port, R.drawable.small_dp_port, 4007));
        ports.put(1035, new PortInfo(1035, R.string.display_port_mini_port_name, 20, R.drawable.dp_mini_port, R.drawable.small_dp_mini_port, 4007));

        // Key 1036 is never put, so ids go from 1035 straight to 1037. Code 4008 is also unused,
        // with 4007 above and 4009 here.
        ports.put(1037, new PortInfo(1037, R.string.mini_din_6_port_name, 6, R.drawable.mini_din_6_green_port, R.drawable.small_mini_din_6_green_port, 4009));
        ports.put(1038, new PortInfo(1038, R.string.mini_din_4_port_name, 4, R.drawable.mini_din_4_black_port, R.drawable.small_mini_din_4_black_port, 4009));

        ports.put(1039, new PortInfo(1039, R.string.plug_and_display_port_name, 35, R.drawable.p_and_p_port, R.drawable.small_p_and_p_port, 4010));

        // The entries from 1040 to 1047 share 4011 with 1118 to 1120 near the end. Code that
        // groups entries by this value must scan every value rather than a key range.
        ports.put(1040, new PortInfo(1040, R.string.ts_25_port_name, 2, R.drawable.trs_25_jack, R.drawable.small_trs_25_jack, 4011));
        ports.put(1041, new PortInfo(1041, R.string.trs_25_port_name, 3, R.drawable.trrs_25_jack, R.drawable.small_trrs_25_jack, 4011));
        ports.put(1042, new PortInfo(1042, R.string.trrs_25_port_name, 4, R.drawable.trrrs_25_jack, R.drawable.small_trrrs_25_jack, 4011));

        ports.put(1043, new PortInfo(1043, R.string.ts_35_port_name, 2, R.drawable.trs_35_jack, R.drawable.small_trs_35_jack, 4011));
        ports.put(1044, new PortInfo(1044, R.string.trs_35_port_name, 3, R.drawable.trrs_35_jack, R.drawable.small_trrs_35_jack, 4011));
        ports.put(1045, new PortInfo(1045, R.string.trrs_35_port_name, 4, R.drawable.trrrs_35_jack, R.drawable.small_trrrs_35_jack, 4011));

        ports.put(1046, new PortInfo(1046, R.string.ts_635_port_name, 2, R.drawable.trs_635_jack, R.drawable.small_trs_635_jack, 4011));
        ports.put(1047, new PortInfo(1047, R.string.trs_635_port_name, 3, R.drawable.trrs_635_jack, R.drawable.small_trrs_635_jack, 4011));

        // Key 1048 is never put, so getPort(1048) returns null.
        ports.put(1049, new PortInfo(1049, R.string.din_5_180_port_name, 5, R.drawable.din_5_180_port, R.drawable.small_din_5_180_port, 4012));

        ports.put(1050, new PortInfo(1050, R.string.xlr_3_port_name, 3, R.drawable.xlr_3_port, R.drawable.small_xlr_3_port, 4013));
        ports.put(1051, new PortInfo(1051, R.string.xlr_4_port_name, 4, R.drawable.xlr_4_port, R.drawable.small_xlr_4_port, 4013));
        ports.put(1052, new PortInfo(1052, R.string.xlr_5_port_name, 5, R.drawable.xlr_5_port, R.drawable.small_xlr_5_port, 4013));
        ports.put(1053, new PortInfo(1053, R.string.xlr_6_port_name, 6, R.drawable.xlr_6_port, R.drawable.small_xlr_6_port, 4013));

        // Key 1055 is never put and 1054 is only added near the end, so after initialization the
        // keys run 1053, 1054, 1056. Code 4015 has no entry.
        ports.put(1056, new PortInfo(1056, R.string.firewire_4_port_name, 4, R.drawable.firewire_4_port, R.drawable.small_firewire_4_port, 4016));
        ports.put(1057, new PortInfo(1057, R.string.firewire_6_port_name, 6, R.drawable.firewire_6_port, R.drawable.small_firewire_6_port, 4016));
        ports.put(1058, new PortInfo(1058, R.string.firewire_9_port_name, 9, R.drawable.firewire_9_port, R.drawable.small_firewire_9_port, 4016));

        ports.put(1059, new PortInfo(1059, R.string.old_pc_main_power_port_name, 12, R.drawable.old_power_atx_cable, R.drawable.small_old_power_atx_cable, 4017));
        ports.put(1060, new PortInfo(1060, R.string.pin_4_peripheral_port_name, 4, R.drawable.molex_cable, R.drawable.small_molex_cable, 4017));
        ports.put(1061, new PortInfo(1061, R.string.floppy_port_name, 4, R.drawable.floppy_cable, R.drawable.small_floppy_cable, 4017));
        ports.put(1062, new PortInfo(1062, R.string.auxiliary_6_pin_port_name, 6, R.drawable.auxiliary_cable, R.drawable.small_auxiliary_cable, 4017));
        // 1063 takes 4019, the code 1076 also uses, while the neighbouring entries in this run
        // take 4017.
        ports.put(1063, new PortInfo(1063, R.string.sata_port_data_name, 7, R.drawable.sata_data_port, R.drawable.small_sata_data_port, 4019));

        ports.put(1064, new PortInfo(1064, R.string.sata_port_power_name, 15, R.drawable.sata_power_port, R.drawable.small_sata_power_port, 4017));
        ports.put(1065, new PortInfo(1065, R.string.atx_20_port_name, 20, R.drawable.atx_20_cable, R.drawable.small_atx_20_cable, 4017));
        ports.put(1066, new PortInfo(1066, R.string.atx_24_port_name, 24, R.drawable.atx_20_4_cable, R.drawable.small_atx_20_4_cable, 4017));
        // Key 1067 is never put, so the ids go from 1066 to 1068.
        ports.put(1068, new PortInfo(1068, R.string.atx_4_port_name, 4, R.drawable.atx_4_pin_12v_cable, R.drawable.small_atx_4_pin_12v_cable, 4017));
        ports.put(1069, new PortInfo(1069, R.string.eps_8_port_name, 8, R.drawable.eps_12_cable, R.drawable.small_eps_12_cable, 4017));
        ports.put(1070, new PortInfo(1070, R.string.pin_4_4_port_name, 8, R.drawable.atx_4_4_power_cable, R.drawable.small_atx_4_4_power_cable, 4017));
        ports.put(1071, new PortInfo(1071, R.string.pci_e_6_port_name, 6, R.drawable.pci_e_6_cable, R.drawable.small_pci_e_6_cable, 4017));
        ports.put(1072, new PortInfo(1072, R.string.pci_e_8_port_name, 8, R.drawable.pci_e_8_cable, R.drawable.small_pci_e_8_cable, 4017));
        ports.put(1073, new PortInfo(1073, R.string.pci_e_6_2_port_name, 8, R.drawable.pci_e_6_2_cable, R.drawable.small_pci_e_6_2_cable, 4017));

        ports.put(1074, new PortInfo(1074, R.string.conductor_40_port_name, 40, R.drawable.ide_40_port, R.drawable.small_ide_40_port, 4018));
        ports.put(1075, new PortInfo(1075, R.string.conductor_44_port_name, 44, R.drawable.ide_44_port, R.drawable.small_ide_44_port, 4018));
        // SparseArray.put on a key that is already present replaces its value. After this line,
        // key 1075 still maps to a single PortInfo, the one created on this line, and the key
        // count does not grow.
        ports.put(1075, new PortInfo(1075, R.string.conductor_44_port_name, 44, R.drawable.ide_44_port, R.drawable.small_ide_44_port, 4018));
        // Key 1077 is never put, so the ids go from 1076 to 1078.
        ports.put(1076, new PortInfo(1076, R.string.e_sata_port_name, 13, R.drawable.esata_port, R.drawable.small_esata_port, 4019));

        // The third argument reaches 196 here, the largest in the table. 1079 is given the same
        // two drawables as 1078, so one image can back more than one id and images cannot be
        // mapped back to a single port.
        ports.put(1078, new PortInfo(1078, R.string.isa_port_name, 196, R.drawable.isa_16_bus, R.drawable.small_isa_16_bus, 4018));
        ports.put(1079, new PortInfo(1079, R.string.eisa_port_name, 49, R.drawable.isa_16_bus, R.drawable.small_isa_16_bus, 4018));
        ports.put(1080, new PortInfo(1080, R.string.mca_port_name, 178, R.drawable.mca_bus, R.drawable.small_mca_bus, 4018));
        ports.put(1081, new PortInfo(1081, R.string.vesa_vlb_port_name, 116, R.drawable.vl_bus, R.drawable.small_vl_bus, 4018));
        ports.put(1082, new PortInfo(1082, R.string.pci_port_name, 144, R.drawable.pci_bus, R.drawable.small_pci_bus, 4018));
        ports.put(1083, new PortInfo(1083, R.string.pxi_x_port_name, 188, R.drawable.pci_x_bus, R.drawable.small_pci_x_bus, 4018));
        // From 1084 to 1087 the third argument rises 36, 64, 98, 164, and all four share 4018 with
        // the block above.
        ports.put(1084, new PortInfo(1084, R.string.pci_e_1_slot_port_name, 36, R.drawable.pci_e_1_bus, R.drawable.small_pci_e_1_bus, 4018));
        ports.put(1085, new PortInfo(1085, R.string.pci_e_4_slot_port_name, 64, R.drawable.pci_e_4_bus, R.drawable.small_pci_e_4_bus, 4018));
        ports.put(1086, new PortInfo(1086, R.string.pci_e_8_slot_port_name, 98, R.drawable.pci_e_8_bus, R.drawable.small_pci_e_8_bus, 4018));
        ports.put(1087, new PortInfo(1087, R.string.pci_e_16_slot_port_name, 164, R.drawable.pci_e_16_bus, R.drawable.small_pci_e_16_bus, 4018));
        ports.put(1088, new PortInfo(1088, R.string.agp_port_name, 132, R.drawable.agp_bus, R.drawable.small_agp_bus, 4018));

        // 1089 and 1090 get codes 4020 and 4021, used by no other entry. 1091 and 1092 below
        // likewise each have a code of their own.
        ports.put(1089, new PortInfo(1089, R.string.apple_dock_port_name, 30, R.drawable.apple_30_port, R.drawable.small_apple_30_port, 4020));
        ports.put(1090, new PortInfo(1090, R.string.lightning_port_name, 8, R.drawable.lightning_port, R.drawable.small_lightning_port, 4021));

        ports.put(1091, new PortInfo(1091, R.string.pdmi_port_name, 30, R.drawable.pdmi_port_port, R.drawable.small_pdmi_port_port, 4022));
        ports.put(1092, new PortInfo(1092, R.string.j1962_port_name, 16, R.drawable.obd_port, R.drawable.small_obd_port, 4023));

        // Keys 1103 to 1106 are put before 1093 to 1102, which come further down. SparseArray
        // sorts them on insertion, so lookups are unaffected.
        ports.put(1103, new PortInfo(1103, R.string.sd_port_name, 9, R.drawable.sd_card_port, R.drawable.small_sd_card_port, 4026));
        ports.put(1104, new PortInfo(1104, R.string.mini_sd_port_name, 9, R.drawable.sd_mini_card_port, R.drawable.small_sd_mini_card_port, 4026));
        ports.put(1105, new PortInfo(1105, R.string.micro_sd_port_name, 8, R.drawable.sd_micro_card_port, R.drawable.small_sd_micro_card_port, 4026));
        ports.put(1106, new PortInfo(1106, R.string.sim_port_name, 8, R.drawable.sim_card_port, R.drawable.small_sim_card_port, 4027));

        // 1107 reuses 4003, which 1020 also uses, although the two are far apart in key order.
        ports.put(1107, new PortInfo(1107, R.string.gpib_port_name, 24, R.drawable.gpib_port, R.drawable.small_gpib_port, 4003));

        // 1108 to 1113 share 4028, the largest code in the table.
        ports.put(1108, new PortInfo(1108, R.string.jtag_20_port_name, 20, R.drawable.jtag_20, R.drawable.small_jtag_20, 4028));
        ports.put(1109, new PortInfo(1109, R.string.jtag_14_port_name, 14, R.drawable.jtag_14, R.drawable.small_jtag_14, 4028));
        ports.put(1110, new PortInfo(1110, R.string.jtag_10_port_name, 10, R.drawable.jtag_10, R.drawable.small_jtag_10, 4028));
        ports.put(1111, new PortInfo(1111, R.string.jtag_12_port_name, 12, R.drawable.jtag_12, R.drawable.small_jtag_12, 4028));
        ports.put(1112, new PortInfo(1112, R.string.jtag_8s_port_name, 8, R.drawable.jtag_8_single, R.drawable.small_jtag_8_single, 4028));
        ports.put(1113, new PortInfo(1113, R.string.jtag_9s_port_name, 9, R.drawable.jtag_9_single, R.drawable.small_jtag_9_single, 4028));

        // Each put with a key smaller than the largest already stored inserts into the middle of
        // SparseArray's arrays and shifts later slots. This costs time only during initialization.
        ports.put(1093, new PortInfo(1093, R.string.iso_10487_port_name, 46, R.drawable.car_audio_port, R.drawable.small_car_audio_port, 4024));

        // This block inserts keys out of order: 1094, 1095, 1099, 1102, 1096, 1097, 1101, 1098,
        // 1100. All of them share 4025, and they end up stored in ascending order.
        ports.put(1094, new PortInfo(1094, R.string.iso_11446_port_name, 13, R.drawable.iso_11446, R.drawable.small_iso_11446, 4025));
        ports.put(1095, new PortInfo(1095, R.string.iso_7638_2_port_name, 7, R.drawable.iso_7638_2, R.drawable.small_iso_7638_2, 4025));
        ports.put(1099, new PortInfo(1099, R.string.iso_7638_1_port_name, 7, R.drawable.iso_7638_1, R.drawable.small_iso_7638_1, 4025));
        ports.put(1102, new PortInfo(1102, R.string.iso_1724_5_port_name, 5, R.drawable.iso_1724_5, R.drawable.small_iso_1724_5, 4025));
        ports.put(1096, new PortInfo(1096, R.string.iso_1724_7_port_name, 7, R.drawable.iso_1724_7, R.drawable.small_iso_1724_7, 4025));
        ports.put(1097, new PortInfo(1097, R.string.iso_3732_port_name, 7, R.drawable.iso_3732, R.drawable.small_iso_3732, 4025));
        ports.put(1101, new PortInfo(1101, R.string.iso_3731_port_name, 7, R.drawable.iso_3731, R.drawable.small_iso_3731, 4025));
        ports.put(1098, new PortInfo(1098, R.string.iso_12098_port_name, 15, R.drawable.iso_12098, R.drawable.small_iso_12098, 4025));
        ports.put(1100, new PortInfo(1100, R.string.iso_1185_port_name, 7, R.drawable.iso_1185, R.drawable.small_iso_1185, 4025));

        // These go in descending order, 1117 down to 1114, then 1121 and 1054. All six share 4014.
        ports.put(1117, new PortInfo(1117, R.string.rca_av_port_name, 6, R.drawable.av_rca_cable, R.drawable.small_av_rca_cable, 4014));
        ports.put(1116, new PortInfo(1116, R.string.rca_ybpr_port_name, 6, R.drawable.composite_cable, R.drawable.small_composite_cable, 4014));
        ports.put(1115, new PortInfo(1115, R.string.rca_csvb_port_name, 2, R.drawable.video_rca_cable, R.drawable.small_video_rca_cable, 4014));
        ports.put(1114, new PortInfo(1114, R.string.rca_audio_port_name, 4, R.drawable.audio_rca_cable, R.drawable.small_audio_rca_cable, 4014));
        ports.put(1121, new PortInfo(1121, R.string.rca_spdif_port_name, 2, R.drawable.rca_spdif_cable, R.drawable.small_rca_spdif_cable, 4014));
        // Although put last in this block, 1054 sorts between 1053 and 1056, filling the gap left
        // in the earlier run.
        ports.put(1054, new PortInfo(1054, R.string.rca_port_name, 2, R.drawable.video_rca_port, R.drawable.small_video_rca_port, 4014));

        // 1118 to 1120 rejoin code 4011 with the jack entries from 1040 to 1047.
        ports.put(1118, new PortInfo(1118, R.string.phone_ts_port_name, 2, R.drawable.phone_ts_port, R.drawable.small_phone_ts_port, 4011));
        ports.put(1119, new PortInfo(1119, R.string.phone_trs_port_name, 3, R.drawable.phone_trs_port, R.drawable.small_phone_trs_port, 4011));
        ports.put(1120, new PortInfo(1120, R.string.phone_trrs_port_name, 4, R.drawable.phone_trrs_port, R.drawable.small_phone_trrs_port, 4011));
    }

    /**
     * Returns the record stored under id, or null when no put used that key. For example,
     * getPort(1002) gives the entry built with 24 and 4000, while getPort(1017), getPort(999) and
     * getPort(1122) all give null. Callers must check for null before using the result.
     */
    public static PortInfo getPort(int id) {
        // Binary search over the 116 distinct keys takes at most seven comparisons, since 2^7 =
        // 128 covers 116 keys, so a lookup stays cheap.
        return ports.get(id);
    }
}
