/*
 * Builds an ArrayList holding eight drawable resource ids, lcs1 to lcs8 in that order, so index i
 * holds lcs(i+1).
 */
package app.calc.listeners;

import com.jallevex.electrobox.electronics.R;

import java.util.ArrayList;

public final class DrawableIdList extends ArrayList<Integer> {
    public DrawableIdList() {
        add(R.drawable.lcs1);
        add(R.drawable.lcs2);
        add(R.drawable.lcs3);
        add(R.drawable.lcs4);
        add(R.drawable.lcs5);
        add(R.drawable.lcs6);
        add(R.drawable.lcs7);
        add(R.drawable.lcs8);
    }
}
