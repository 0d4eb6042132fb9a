/*
 * Builds a static table from category keys 0 through 42 and 44 to arrays of item numbers in the
 * 2000 to 2132 range. Those are the same numbers that ItemTypeMap uses as keys. The static block
 * runs once at class initialization, calling put per category, and each array keeps its written
 * order. An item number can appear under more than one category, so this table alone cannot take
 * an item back to a single category.
 */
package app.cable.lookup;

import android.util.SparseArray;

public final class CategoryItemMap {
    /**
     * get(category) returns null for an unknown key, and it returns the stored array itself, so
     * writes to that array reach every reader.
     */
    public static final SparseArray<int[]> itemsByCategory = new SparseArray<>();

    static {
        put(0, // USB
            2000,
            2001,
            2002,
            2003,
            2004,
            2005,
            2006,
            2007,
            2008,
            2009,
            2010
        );
        put(1, // RS232
            2011,
            2012,
            2013,
            2014
        );
        put(2, // PARALLEL
            2015,
            2016
        );
        put(3, // ETHERNET
            2017,
            2018,
            2019,
            2020
        );
        put(4, // RJ
            2021,
            2022,
            2023,
            2024,
            2025
        );
        put(5, // SCART
            2026
        );
        // Order follows the put arguments, not numeric order: 2027 first, then 2119 to 2122, then
        // 2028, so index 1 is 2119.
        put(6, // DVI
            2027,
            2119,
            2120,
            2121,
            2122,
            2028
        );
        put(7, // HDMI
            2029,
            2030,
            2031,
            2032,
            2033
        );
        put(8, // DISPLAY_PORT
            2034,
            2035
        );
        put(9, // VGA
            2036
        );
        put(10, // S_VIDEO
            2037
        );
        put(11, // VESA_EVC
            2038
        );
        put(12, // AUDIO
            2042,
            2043,
            2044,
            2045,
            2046,
            2125,
            2130,
            2129,
            2131
        );
        put(13, // VIDEO_RCA
            2127
        );
        put(14, // AV
            2128
        );
        put(15, // COMPOSITE_AUDIO_VIDEO
            2126
        );
        put(16, // S_PDIF
            2132
        );
        put(17, // FIRE_WIRE
            2039,
            2040,
            2041
        );
        put(18, // ANALOG_AUDIO
            2049,
            2048
        );
        put(19, // ATX
            2050,
            2051,
            2052,
            2053,
            2054,
            2055,
            2056,
            2057,
            2123,
            2058,
            2059,
            2124,
            2060
        );
        put(20, // PATA
            2106,
            2107
        );
        // 2054 is listed both here under 21 and above under 19. The two arrays each hold the
        // number on their own, so editing one listing leaves the other unchanged.
        put(21, // SATA
            2061,
            2062,
            2054
        );
        put(22, // ISA
            2108
        );
        put(23, // EISA
            2109
        );
        put(24, // MCA
            2110
        );
        put(25, // VL
            2111
        );
        put(26, // PCI
            2112
        );
        put(27, // PCi_X
            2113
        );
        // Items are listed in descending order, 2117 down to 2114, so position 0 is 2117.
        put(28, // PCI_E
            2117,
            2116,
            2115,
            2114
        );
        put(29, // AGP
            2118
        );
        put(30, // PS2
            2063
        );
        put(31, // DIN_5
            2064
        );
        put(32, // MIDI
            2065
        );
        put(33, // GAMEPORT
            2065
        );
        put(34, // APPLE_30
            2066
        );
        put(35, // APPLE_LIGHTING
            2067
        );
        put(36, // PDMI
            2068
        );
        put(37, // OBD
            2069,
            2070,
            2071
        );
        put(38, // CAR_AUDIO
            2072
        );
        put(39, // SD_Card
            2082,
            2083,
            2084
        );
        put(40, // SIM_Card
            2085
        );
        put(41, // IEEE_488
            2086
        );
        // Category 42 has the longest list: nineteen consecutive items, 2087 through 2105.
        put(42, // JTAG
            2087,
            2088,
            2089,
            2090,
            2091,
            2092,
            2093,
            2094,
            2095,
            2096,
            2097,
            2098,
            2099,
            2100,
            2101,
            2102,
            2103,
            2104,
            2105
        );
        put(44, // AUTOMOTIVE
            2073,
            2074,
            2075,
            2076,
            2077,
            2078,
            2079,
            2080,
            2081
        );
    }

    /**
     * Repeated calls for one category overwrite rather than append, so all of a category's items
     * must be given in a single call.
     */
    private static void put(int category, int... items) {
        itemsByCategory.put(category, items);
    }
}
