/*
 * Builds a static SparseIntArray from item numbers in the 2000 range, the numbering
 * CategoryItemMap lists under its categories, to integer type values. Each key maps to one int,
 * written directly in the static block without a helper. So each item has exactly one type, while
 * many items may share a type value. Nothing else in the class writes to the table after
 * initialization.
 */
package app.cable.lookup;

import android.util.SparseIntArray;

public final class ItemTypeMap {
    /**
     * get(item) returns 0 for a key that was never put. No entry here stores 0, so a 0 result
     * always means the item is absent.
     */
    public static final SparseIntArray typeByItem = new SparseIntArray();

    static {
        // Type values are shared freely: 2014, 2017 through 2020, 2024 and 2025 all map to 1, so a
        // type cannot be turned back into one item.
        typeByItem.put(2000, 39);
        typeByItem.put(2001, 40);
        typeByItem.put(2002, 42);
        typeByItem.put(2003, 42);
        typeByItem.put(2004, 41);
        typeByItem.put(2005, 41);
        typeByItem.put(2006, 43);
        typeByItem.put(2007, 44);
        typeByItem.put(2008, 45);
        typeByItem.put(2009, 45);
        typeByItem.put(2010, 46);
        typeByItem.put(2011, 11);
        typeByItem.put(2012, 10);
        typeByItem.put(2013, 11);
        typeByItem.put(2014, 1);
        typeByItem.put(2015, 10);
        typeByItem.put(2016, 8);
        typeByItem.put(2017, 1);
        typeByItem.put(2018, 1);
        typeByItem.put(2019, 1);
        typeByItem.put(2020, 1);
        typeByItem.put(2021, 3);
        typeByItem.put(2022, 4);
        typeByItem.put(2023, 5);
        typeByItem.put(2024, 1);
        typeByItem.put(2025, 1);
        typeByItem.put(2026, 47);
        typeByItem.put(2027, 16);
        typeByItem.put(2028, 19);
        typeByItem.put(2029, 25);
        typeByItem.put(2030, 26);
        typeByItem.put(2031, 27);
        typeByItem.put(2032, 28);
        typeByItem.put(2033, 29);
        typeByItem.put(2034, 14);
        typeByItem.put(2035, 13);
        typeByItem.put(2036, 24);
        typeByItem.put(2037, 48);
        typeByItem.put(2038, 49);
        typeByItem.put(2039, 20);
        typeByItem.put(2040, 21);
        typeByItem.put(2041, 22);
        typeByItem.put(2042, 12);
        typeByItem.put(2043, 50);
        typeByItem.put(2044, 51);
        typeByItem.put(2045, 52);
        typeByItem.put(2046, 53);
        // 2048 and 2049 reuse the types of 2045 and 2043 (52 and 50). Put order does not matter,
        // because SparseIntArray keeps keys sorted itself.
        typeByItem.put(2048, 52);
        typeByItem.put(2049, 50);
        typeByItem.put(2050, 54);
        typeByItem.put(2051, 55);
        typeByItem.put(2052, 56);
        typeByItem.put(2053, 57);
        typeByItem.put(2054, 58);
        typeByItem.put(2055, 59);
        typeByItem.put(2056, 60);
        typeByItem.put(2057, 61);
        typeByItem.put(2058, 62);
        typeByItem.put(2059, 63);
        typeByItem.put(2060, 64);
        typeByItem.put(2061, 65);
        // 93 is the largest type value here. Values run from 1 to 93 and are not ordered by item
        // number.
        typeByItem.put(2062, 93);
        typeByItem.put(2063, 66);
        typeByItem.put(2064, 12);
        typeByItem.put(2065, 9);
        typeByItem.put(2066, 7);
        typeByItem.put(2067, 67);
        typeByItem.put(2068, 68);
        typeByItem.put(2069, 69);
        typeByItem.put(2070, 11);
        typeByItem.put(2071, 9);
        typeByItem.put(2082, 70);
        typeByItem.put(2083, 71);
        typeByItem.put(2084, 72);
        typeByItem.put(2085, 73);
        typeByItem.put(2086, 23);
        typeByItem.put(2087, 38);
        typeByItem.put(2088, 37);
        typeByItem.put(2089, 37);
        typeByItem.put(2090, 38);
        typeByItem.put(2091, 38);
        typeByItem.put(2092, 35);
        typeByItem.put(2093, 35);
        typeByItem.put(2094, 35);
        typeByItem.put(2095, 35);
        typeByItem.put(2096, 33);
        typeByItem.put(2097, 35);
        typeByItem.put(2098, 35);
        typeByItem.put(2099, 34);
        typeByItem.put(2100, 37);
        typeByItem.put(2101, 37);
        typeByItem.put(2102, 34);
        typeByItem.put(2103, 36);
        typeByItem.put(2104, 37);
        typeByItem.put(2105, 35);
        typeByItem.put(2106, 30);
        typeByItem.put(2107, 31);
        typeByItem.put(2108, 32);
        typeByItem.put(2109, 74);
        typeByItem.put(2110, 75);
        typeByItem.put(2111, 76);
        typeByItem.put(2112, 77);
        typeByItem.put(2113, 78);
        typeByItem.put(2114, 79);
        typeByItem.put(2115, 80);
        typeByItem.put(2116, 81);
        typeByItem.put(2117, 82);
        typeByItem.put(2118, 6);
        // 2119 gets 16, the same type as 2027, and both items are listed under category 6 in
        // CategoryItemMap.
        typeByItem.put(2119, 16);
        typeByItem.put(2120, 15);
        typeByItem.put(2121, 15);
        typeByItem.put(2122, 17);
        typeByItem.put(2123, 83);
        typeByItem.put(2124, 84);
        // These keys are put in ascending order, while CategoryItemMap lists 2130 before 2129.
        // Order here has no effect on lookups.
        typeByItem.put(2125, 87);
        typeByItem.put(2126, 86);
        typeByItem.put(2127, 88);
        typeByItem.put(2128, 85);
        typeByItem.put(2129, 91);
        typeByItem.put(2130, 90);
        typeByItem.put(2131, 92);
        typeByItem.put(2132, 89);
    }
}
