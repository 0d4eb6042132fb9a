/*
 * Holds one string, the int value of 2^resolution, as adc_num's bound; e.g. 32 gives "32".
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class AdcNumLimitList extends ArrayList<String> {
    public AdcNumLimitList(BigDecimal qlNum) {
        add(String.valueOf(qlNum.intValue()));
    }
}
