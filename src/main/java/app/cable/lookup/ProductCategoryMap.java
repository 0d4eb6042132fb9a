/*
 * Builds a static table from product numbers, 1000 through 1113 with some numbers unused, to
 * arrays of category keys. Every category value used is a key in both CategoryItemMap and
 * CableIconMap. A product may list several categories, kept in the order given, and the static
 * block fills the table once at class initialization.
 */
package app.cable.lookup;

import android.util.SparseArray;

public final class ProductCategoryMap {
    /**
     * The puts come out of key order (1003 after 1008, 1054 last), but SparseArray keeps keys
     * sorted. So keyAt walks 1053, 1054, 1056, and get works whatever the order.
     */
    public static final SparseArray<int[]> categoriesByProduct = new SparseArray<>();

    static {
        put(1000, 0);
        put(1001, 0);
        put(1007, 0);
        put(1008, 0);
        put(1003, 0);
        put(1004, 0);
        put(1005, 0);
        put(1006, 0);
        put(1002, 0);
        put(1009, 0);
        put(1010, 0);
        put(1011, 1, 37);
        put(1012, 2);
        put(1013, 3, 4);
        put(1014, 4);
        // Categories keep their argument order, so index 0 of product 1015 is 33, not the smallest
        // key, 32.
        put(1015, 33, 32, 37);
        put(1016, 9);
        put(1018, 4);
        put(1019, 4);
        put(1020, 2);
        put(1021, 5);
        put(1022, 6);
        put(1023, 6);
        put(1024, 6);
        put(1025, 6);
        put(1026, 6);
        put(1027, 6);
        put(1028, 6);
        put(1029, 7);
        put(1030, 7);
        put(1031, 7);
        put(1032, 7);
        put(1033, 7);
        put(1034, 8);
        put(1035, 8);
        put(1037, 30);
        put(1038, 10);
        put(1039, 11);
        put(1040, 12);
        put(1041, 12);
        put(1042, 12);
        put(1043, 12);
        put(1044, 12);
        put(1045, 12);
        put(1046, 12);
        put(1047, 12);
        put(1049, 31, 12);
        put(1050, 12, 18);
        put(1051, 12);
        put(1052, 12, 18);
        put(1053, 12);
        put(1056, 17);
        put(1057, 17);
        put(1058, 17);
        put(1059, 19);
        put(1060, 19);
        put(1061, 19);
        put(1062, 19);
        put(1063, 21);
        put(1064, 19, 21);
        put(1065, 19);
        put(1066, 19);
        put(1068, 19);
        put(1069, 19);
        put(1070, 19);
        put(1071, 19);
        put(1072, 19);
        put(1073, 19);
        put(1074, 20);
        put(1075, 20);
        put(1076, 21);
        put(1078, 22);
        put(1079, 23);
        put(1080, 24);
        put(1081, 25);
        put(1082, 26);
        put(1083, 27);
        put(1084, 28);
        put(1085, 28);
        put(1086, 28);
        put(1087, 28);
        put(1088, 29);
        put(1089, 34);
        put(1090, 35);
        put(1091, 36);
        put(1092, 37);
        put(1093, 38);
        put(1094, 44);
        put(1095, 44);
        put(1096, 44);
        put(1097, 44);
        put(1098, 44);
        put(1099, 44);
        put(1100, 44);
        put(1101, 44);
        put(1102, 44);
        put(1103, 39);
        put(1104, 39);
        put(1105, 39);
        put(1106, 40);
        put(1107, 41);
        put(1108, 42);
        put(1109, 42);
        put(1110, 42);
        put(1111, 42);
        put(1112, 42);
        put(1113, 42);
        put(1054, 12, 15, 14, 13, 16);
    }

    /**
     * A second put for the same product replaces the first array, so each product needs all its
     * categories in one call.
     */
    private static void put(int product, int... categories) {
        categoriesByProduct.put(product, categories);
    }
}
