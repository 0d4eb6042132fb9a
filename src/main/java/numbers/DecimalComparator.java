package numbers;

import java.math.BigDecimal;

/**
 * Compares a decimal value with a threshold written as a string.
 */
public final class DecimalComparator {
    /**
     * Returns the sign of value - threshold: positive when value is above it, 0 when equal.
     */
    public static int compare(String threshold, BigDecimal value) {
        // compareTo ignores scale, so "1.5" equals 1.50. A threshold that is not a decimal throws
        // NumberFormatException.
        return value.compareTo(new BigDecimal(threshold));
    }
}
