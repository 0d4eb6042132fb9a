/*
 * Supplies the three item ids that make up the initial favourites list.
 */
package app.loader;

import java.util.ArrayList;

public final class FavouriteIdList extends ArrayList<Integer> {
	public FavouriteIdList() {
		add(4009);
		add(4012);
		add(1037);
	}
}
