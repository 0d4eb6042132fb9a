/*
 * Holds "51", the bound given when ADCCalc rejects a resolution above 50.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.calcs;

import java.util.ArrayList;

public final class ResolutionLimitList extends ArrayList<String> {
    public ResolutionLimitList() {
        add("51");
    }
}
