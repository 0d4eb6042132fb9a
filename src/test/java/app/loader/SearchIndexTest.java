/*
 * Builds a search index the way the app does, by running its load task directly and then draining
 * the main looper, and checks what it holds and how it searches. The built() helper proves that
 * completion reaches listeners only on the main looper. The first test checks category sizes and
 * that the A–Z and Z–A port lists mirror each other. The second test checks that a query filters
 * by category, that every word in the query must match, and that results keep category order.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.calc.model.CalcItem;
import app.ports.PortInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchIndexTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * loading is set to true by hand and told[0] starts at true, so the final assertions can prove
     * that a false was delivered. LoadTask.run() runs on the test thread, but loading stays true
     * until the main looper is idled, so the finish is posted to the main looper rather than
     * applied inline.
     */
    private SearchIndex built() {
        SearchIndex index = new SearchIndex(context);
        index.loading = true;
        final boolean[] told = {true};
        index.listeners.add(loading -> told[0] = loading);
        new LoadTask(0, index).run();
        assertTrue(index.loading);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(index.loading);
        assertFalse(told[0]);
        return index;
    }

    @Test public void buildsEveryCategoryInThreeOrders() {
        SearchIndex index = built();
        // These counts come from the bundled data, so adding or removing an item in any category
        // changes them.
        assertEquals(44, index.interfaces.size());
        assertEquals(14, index.calculators.size());
        assertEquals(20, index.boards.size());
        assertEquals(index.ports.size(), index.portsAz.size());
        String first = context.getString(((PortInfo) index.portsAz.get(0)).title);
        String last = context.getString(((PortInfo) index.portsAz.get(index.portsAz.size() - 1)).title);
        // Comparing only the first and last titles is a spot check of the A–Z order, not a full
        // sort check.
        assertTrue(first.compareToIgnoreCase(last) <= 0);
        // The Z–A list is the A–Z list reversed, so the first A–Z port is the last Z–A port.
        assertEquals(index.portsAz.get(0), index.portsZa.get(index.portsZa.size() - 1));
    }

    @Test public void searchMatchesEveryQueryWordInsideTheItemWordsAndKeepsCategoryOrder() {
        SearchIndex index = built();
        // An empty query with PREDEFINED order returns the whole category, equal to and in the
        // same order as index.calculators.
        ArrayList<Object> calcs = index.search(new SearchIndex.SearchQuery("", SearchIndex.SearchOrder.PREDEFINED, SearchIndex.SearchCategory.CALCULATOR));
        assertEquals(index.calculators, calcs);
        CalcItem ohm = null;
        for (CalcItem c : index.calculators) if (c.id == 4011) ohm = c;
        // The title is split on non-word characters, and its first word becomes a query that must
        // find the calculator with id 4011.
        String word = context.getString(ohm.title).split("\\W")[0];
        // The query is uppercased, so this match shows that matching ignores case.
        ArrayList<Object> found = index.search(new SearchIndex.SearchQuery(word.toUpperCase(), SearchIndex.SearchOrder.PREDEFINED, SearchIndex.SearchCategory.ALL));
        assertTrue(found.contains(ohm));
        // ALL lists calculators first
        assertTrue(found.get(0) instanceof CalcItem);
        // One extra word that matches nothing empties the result, so every query word has to
        // match.
        assertTrue(index.search(new SearchIndex.SearchQuery(word + " zzzzqx", SearchIndex.SearchOrder.PREDEFINED, SearchIndex.SearchCategory.ALL)).isEmpty());
        // With category PORT, only PortInfo items come back, even though the same word also
        // matched a calculator under ALL.
        for (Object o : index.search(new SearchIndex.SearchQuery(word, SearchIndex.SearchOrder.AZ, SearchIndex.SearchCategory.PORT))) {
            assertTrue(o instanceof PortInfo);
        }
    }
}
