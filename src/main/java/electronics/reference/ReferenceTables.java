/*
 * Builds, once at class initialization, a fixed catalog of reference topics keyed by integer id.
 * Each topic carries string, drawable and color resources plus a list of sub-items, and each
 * sub-item pairs an integer key with a string resource. The static block fills the shared map
 * before any caller can read it. getTopic is the lookup path: it returns the entry for a key, or
 * null when that key was never put. Entries are ReferenceTopic objects stored under the broader
 * ReferenceCategory type, so a caller that needs the sub-item list must cast.
 */
package electronics.reference;

import android.graphics.Color;
import android.util.SparseArray;

import com.jallevex.electrobox.electronics.R;

import java.util.ArrayList;

public final class ReferenceTables {

    /**
     * Shared map from topic id to topic. SparseArray keeps its int keys sorted and finds them by
     * binary search, so the order of the puts below does not affect lookups, and a second put with
     * the same key would replace the first entry. Each map key is written again as the topic's own
     * first constructor argument, and the two must stay equal for a topic found by key to report
     * that key.
     */
    public static final SparseArray<ReferenceCategory> topics = new SparseArray<>();

    static {
        // Arguments by position are the topic key, then labelRes (the topic name string), then
        // titleRes (the matching _desc string), then the drawable icon and the ARGB color. The
        // sub-item list uses double-brace initialization: an anonymous ArrayList subclass whose
        // instance initializer runs the add calls, and in this static context it holds no outer
        // instance. A malformed color string makes parseColor throw IllegalArgumentException,
        // which aborts class initialization and leaves the class unusable.
        topics.put(3000, new ReferenceTopic(3000, R.string.res_usb_power_spec, R.string.res_usb_power_spec_desc, R.drawable.res_usb_power_spec, Color.parseColor("#FF6AC9B9"), new ArrayList<ReferenceTopic.SubItem>() {{
            // Sub-item keys come from a separate range from topic keys. Every sub-item key in this
            // table is distinct, so one key picks out one table across all topics.
            add(new ReferenceTopic.SubItem(114, R.string.table_usb_power));
        }}));
        topics.put(3001, new ReferenceTopic(3001, R.string.res_usb_pd, R.string.res_usb_pd_desc, R.drawable.res_usb_pd, Color.parseColor("#FFFFA287"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(115, R.string.table_usb_pd));
        }}));
        topics.put(3002, new ReferenceTopic(3002, R.string.res_speed_spec, R.string.res_speed_spec_desc, R.drawable.res_usb_speed, Color.parseColor("#FFF8D445"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(116, R.string.table_usb_speed));
        }}));
        topics.put(3003, new ReferenceTopic(3003, R.string.res_resistivity, R.string.res_resistivity_desc, R.drawable.res_multimeter, Color.parseColor("#FF4EC1DF"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(118, R.string.table_resistivity));
        }}));
        topics.put(3004, new ReferenceTopic(3004, R.string.res_wire_size, R.string.res_wire_size_desc, R.drawable.res_cables, Color.parseColor("#FFFFC83B"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(119, R.string.table_wire_size));
        }}));
        // ArrayList keeps insertion order, so the sub-items of a multi-item topic stay in the
        // order added here. This topic yields three entries, keys 120, 121 and 122, at indexes 0
        // to 2.
        topics.put(3005, new ReferenceTopic(3005, R.string.res_ampacity, R.string.res_ampacity_desc, R.drawable.res_ampacity, Color.parseColor("#FF4EC1DF"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(120, R.string.table_insulated_conductors));
            add(new ReferenceTopic.SubItem(121, R.string.table_correctino_factors));
            add(new ReferenceTopic.SubItem(122, R.string.table_residental_service));
        }}));
        // This color has six hex digits, so parseColor treats it as fully opaque: #FDCE01 gives
        // the same int as #FFFDCE01. Eight-digit values such as #FF4EC1DF carry their own alpha
        // byte.
        topics.put(3006, new ReferenceTopic(3006, R.string.res_resistors, R.string.res_resistors_desc, R.drawable.res_resistors, Color.parseColor("#FDCE01"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(123, R.string.table_resistors));
        }}));
        topics.put(3007, new ReferenceTopic(3007, R.string.res_capacitors, R.string.res_capacitors_desc, R.drawable.res_capacitors, Color.parseColor("#FF49C3B0"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(124, R.string.table_capacitors));
        }}));
        topics.put(3008, new ReferenceTopic(3008, R.string.res_capacitors_volt, R.string.res_capacitors_volt_desc, R.drawable.res_capacitor_volta, Color.parseColor("#FF4EC1DF"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(125, R.string.table_capacitors_voltages));
        }}));
        // This topic has five sub-items, keys 126 to 130. Sub-item keys are not contiguous across
        // topics (116 is followed by 118), so code must not compute a sub-item key from a
        // position.
        topics.put(3009, new ReferenceTopic(3009, R.string.res_capacitors_codes, R.string.res_capacitors_codes_desc, R.drawable.res_capacitor_marking, Color.parseColor("#FFFFC83B"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(126, R.string.table_capacitor_codes));
            add(new ReferenceTopic.SubItem(127, R.string.table_eia_class_2));
            add(new ReferenceTopic.SubItem(128, R.string.table_eia_class_1));
            add(new ReferenceTopic.SubItem(129, R.string.table__eia_tolerance));
            add(new ReferenceTopic.SubItem(130, R.string.table_eia_dc));
        }}));
        topics.put(3010, new ReferenceTopic(3010, R.string.res_smd, R.string.res_smd_desc, R.drawable.res_smd, Color.parseColor("#E87149"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(131, R.string.table_res_cap));
            add(new ReferenceTopic.SubItem(132, R.string.table_melf));
            add(new ReferenceTopic.SubItem(133, R.string.table_sod));
            add(new ReferenceTopic.SubItem(134, R.string.table_sot));
        }}));
        topics.put(3011, new ReferenceTopic(3011, R.string.res_sybmols, R.string.res_sybmols_desc, R.drawable.res_acronyms, Color.parseColor("#FF62B3E4"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(135, R.string.table_sybmols));
        }}));
        topics.put(3012, new ReferenceTopic(3012, R.string.res_prefixes, R.string.res_prefixes_desc, R.drawable.res_unit, Color.parseColor("#FFFFC83B"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(136, R.string.table_prefixes));
        }}));
        topics.put(3013, new ReferenceTopic(3013, R.string.res_asci_control, R.string.res_asci_control_desc, R.drawable.res_ascii_control, Color.parseColor("#FFA6D558"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(137, R.string.table_asci_control));
        }}));
        topics.put(3014, new ReferenceTopic(3014, R.string.res_asci_printable, R.string.res_asci_printable_desc, R.drawable.res_ascii_printable, Color.parseColor("#FFA6D558"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(138, R.string.table_asci_printable));
        }}));
        topics.put(3015, new ReferenceTopic(3015, R.string.res_asci_extended, R.string.res_asci_extended_desc, R.drawable.res_ascii_extended, Color.parseColor("#FFA6D558"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(139, R.string.table_asci_extended));
        }}));
        topics.put(3016, new ReferenceTopic(3016, R.string.res_bat_cylindircal, R.string.res_bat_cylindircal_desc, R.drawable.res_cyl_batteries, Color.parseColor("#FFFFC83B"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(140, R.string.table_bat_cylindrical));
        }}));
        topics.put(3017, new ReferenceTopic(3017, R.string.res_bat_ion, R.string.res_bat_ion_desc, R.drawable.res_cyl_recharge, Color.parseColor("#FFFFB540"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(141, R.string.table_cyl_lit_ion));
        }}));
        topics.put(3018, new ReferenceTopic(3018, R.string.res_bat_pp, R.string.res_bat_pp_desc, R.drawable.res_pp_series, Color.parseColor("#FF4EC1DF"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(142, R.string.table_pp));
        }}));
        // Topic ids skip from 3018 to 3020 and from 3020 to 3022, so a lookup of an id between
        // them returns null. Callers cannot step through topics by incrementing an id.
        topics.put(3020, new ReferenceTopic(3020, R.string.res_bat_button, R.string.res_bat_button_desc, R.drawable.res_button_cells, Color.parseColor("#FF49C3B0"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(143, R.string.table_coin_lit));
            add(new ReferenceTopic.SubItem(144, R.string.table_coin_silver));
            add(new ReferenceTopic.SubItem(145, R.string.table_coin_zinc));
        }}));
        topics.put(3022, new ReferenceTopic(3022, R.string.res_bat_dbw, R.string.res_bat_dbw_desc, R.drawable.res_decibel, Color.parseColor("#FFF49E4F"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(146, R.string.table_dbw));
        }}));
        topics.put(3023, new ReferenceTopic(3023, R.string.res_bat_freq, R.string.res_bat_freq_desc, R.drawable.res_freq, Color.parseColor("#E87149"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(147, R.string.table_radio));
        }}));
        topics.put(3024, new ReferenceTopic(3024, R.string.res_bat_radio, R.string.res_bat_radio_desc, R.drawable.res_bands, Color.parseColor("#FF49C3B0"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(148, R.string.table_ieee_bands));
            add(new ReferenceTopic.SubItem(149, R.string.table_eu_bands));
            add(new ReferenceTopic.SubItem(150, R.string.table_ism_bands));
        }}));
        topics.put(3025, new ReferenceTopic(3025, R.string.res_bat_plat, R.string.res_bat_plat_desc, R.drawable.res_pt, Color.parseColor("#FF4EC1DF"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(151, R.string.table_platinum));
            add(new ReferenceTopic.SubItem(152, R.string.table_platinum_2));
        }}));
        topics.put(3026, new ReferenceTopic(3026, R.string.res_bat_fuses, R.string.res_bat_fuses_desc, R.drawable.res_fuses, Color.parseColor("#FFAFA25E"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(153, R.string.table_fuses_color));
            add(new ReferenceTopic.SubItem(154, R.string.table_fuses_band_4));
            add(new ReferenceTopic.SubItem(155, R.string.table_fuses_blade));
            add(new ReferenceTopic.SubItem(156, R.string.table_color_code));
        }}));
        topics.put(3027, new ReferenceTopic(3027, R.string.res_bat_din, R.string.res_bat_din_desc, R.drawable.res_din, Color.parseColor("#FF49C3B0"), new ArrayList<ReferenceTopic.SubItem>() {{
            add(new ReferenceTopic.SubItem(157, R.string.table_din47100));
        }}));
        topics.put(3028, new ReferenceTopic(3028, R.string.res_bat_world_volt, R.string.res_bat_world_volt_desc, R.drawable.res_world, Color.parseColor("#FF4EC1DF"), new ArrayList<ReferenceTopic.SubItem>() {{
            // This is the last entry, key 3028. After the block, topics.size() counts the distinct
            // keys put, which is 27 here.
            add(new ReferenceTopic.SubItem(160, R.string.table_world));
        }}));
    }

    /**
     * Finds the topic for the given id by binary search on the sorted keys, or returns null for an
     * id not put above. The result is typed as ReferenceCategory even though every stored value is
     * a ReferenceTopic.
     */
    public static ReferenceCategory getTopic(int type) {
        return topics.get(type);
    }
}
