/*
 * Tests the Components hub, the item lists, sorting, search, favourite hearts and pro locks by
 * driving MainActivity past Welcome. Each test starts the activity and waits for the search index.
 * The hub is then reached through the second Home button, and every tap advances the looper so
 * that pages and sheets settle. Results are compared against SearchIndex, and adapter items are
 * read straight from the lists.
 */
package com.jallevex.electrobox.electronics.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.itemFragment.ItemFragment;
import com.jallevex.electrobox.electronics.ui.GoPremiumBS;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cables.InterfaceItem;
import app.calc.model.CalcItem;
import app.loader.NotifyTask;
import app.loader.SearchIndex;
import app.ports.PortInfo;
import boards.BoardInfo;
import electronics.reference.ReferenceCategory;
import pages.BaseFragment;
import pages.FragmentStack;
import pinout.ChipInfo;

/** Components hub, items lists, sort, search, favourite toggles and pro locks, driven from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * This is reassigned by each start(), so it always points at the latest activity.
     */
    private MainActivity activity;

    /**
     * The install date is written straight into the preferences file before every test.
     */
    @Before public void installed() {
        // Past the welcome page: the app starts on Home.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putLong("dateInstalled", 1000L).commit();
    }

    /**
     * Builds a new activity over the same preferences and polls until the search index is built.
     * Each turn sleeps 20 ms of real time and runs 20 ms of looper time, so the posted completion
     * can arrive.
     */
    private void start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (activity.fragmentsParent.searchIndex.loading) {
            Thread.sleep(20);
            idle(20);
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the page on top of the stack, which is the one the last tap opened.
     */
    private BaseFragment top() {
        FragmentStack stack = activity.fragmentsParent.pageStack;
        return stack.entries.get(stack.entries.size() - 1).page;
    }

    /**
     * After each click, 600 ms of looper time let transitions and posted work finish.
     */
    private void tap(View view) {
        view.performClick();
        idle(600);
    }

    private ComponentsFragment components() {
        // The hub is found by its position as the second child in the Home buttons container, so
        // reordering those buttons would break every test.
        tap(((ViewGroup) activity.findViewById(R.id.buttons_container_clicks)).getChildAt(1));
        return (ComponentsFragment) top();
    }

    private static RecyclerView.ViewHolder row(com.jallevex.electrobox.electronics.ui.ItemsList list, int position) {
        RecyclerView recycler = list.getRecycler();
        // Scrolling to the position and idling lay the row out. Without this,
        // findViewHolderForAdapterPosition returns null for off-screen rows.
        recycler.scrollToPosition(position);
        idle(50);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    /**
     * Reads the adapter's items, not its views, so off-screen rows are included.
     */
    private static List<Object> rows(com.jallevex.electrobox.electronics.ui.ItemsList list) {
        ArrayList<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getItemsCount(); i++) rows.add(list.adapter.getItem(i));
        return rows;
    }

    @Test public void eachTileOpensItsListWithTheSearchRowFirst() throws Exception {
        start();
        // The arrays run in parallel with SearchCategory.values(), so index i must name the same
        // category in the tiles, kinds, titles and enum order.
        int[] tiles = {R.id.interfaces, R.id.ports, R.id.pinouts, R.id.resources, R.id.calculators, R.id.arduinos};
        Class<?>[] kinds = {InterfaceItem.class, PortInfo.class, ChipInfo.class, ReferenceCategory.class, CalcItem.class, BoardInfo.class};
        int[] titles = {R.string.interfaces, R.string.ports, R.string.pinouts, R.string.resources, R.string.calculators, R.string.boards};
        SearchIndex index = activity.fragmentsParent.searchIndex;
        for (int i = 0; i < tiles.length; i++) {
            ComponentsFragment hub = components();
            tap(hub.findViewById(tiles[i]));
            ItemsFragment page = (ItemsFragment) top();
            assertEquals(SearchIndex.SearchCategory.values()[i], page.category);
            assertEquals(activity.getString(titles[i]), ((TextView) page.findViewById(R.id.title_text)).getText().toString());
            List<Object> rows = rows(page.itemsList);
            assertTrue(rows.get(0) instanceof ItemsFragment.HeaderItem);
            // Row 0 is the search header. Calculators also have a footer at row 1, so their first
            // item is row 2.
            int first = 1;
            if (page.category == SearchIndex.SearchCategory.CALCULATOR) {
                assertTrue(rows.get(1) instanceof ItemsFragment.FooterItem);
                first = 2;
            }
            // A null query in PREDEFINED order returns the whole category, so the row count is the
            // extra rows plus that size.
            int count = index.search(new SearchIndex.SearchQuery(null, SearchIndex.SearchOrder.PREDEFINED, page.category)).size();
            assertEquals(first + count, rows.size());
            assertTrue(kinds[i].isInstance(rows.get(first)));
            // The header row and each row's view are bound to their holders.
            assertTrue(row(page.itemsList, first).itemView.isShown());
            // Going back returns to Home, so the next turn opens the hub again.
            tap(page.findViewById(R.id.back_button));
        }
    }

    @Test public void gridTakesOneToThreeColumnsByWidth() throws Exception {
        start();
        tap(components().findViewById(R.id.ports));
        com.jallevex.electrobox.electronics.ui.ItemsList list = ((ItemsFragment) top()).itemsList;
        // Widths are in dp and converted to pixels. 360, 600, 900 and 1400 dp give 1, 2, 3 and 3
        // columns, so the grid stops at three.
        float dp = activity.getResources().getDisplayMetrics().density;
        int[] widths = {360, 600, 900, 1400};
        int[] spans = {1, 2, 3, 3};
        for (int i = 0; i < widths.length; i++) {
            int width = (int) (widths[i] * dp);
            // Only measure is called; it alone updates the span count.
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec((int) (600 * dp), View.MeasureSpec.EXACTLY));
            assertEquals(spans[i], list.getSpansCount());
            // A header row spans the whole grid, other rows one column.
            assertEquals(spans[i], list.callbacks.getSpanSize(0));
            assertEquals(1, list.callbacks.getSpanSize(1));
        }
        // Width beyond three widest rows is split into equal side padding.
        assertTrue(list.getRecycler().getPaddingLeft() > 0);
        assertEquals(list.getRecycler().getPaddingLeft(), list.getRecycler().getPaddingRight());
    }

    @Test public void listWaitsForTheIndexBehindASpinner() throws Exception {
        start();
        SearchIndex index = activity.fragmentsParent.searchIndex;
        // loading is forced on, so the page opens before data exists and shows its spinner with no
        // rows.
        index.loading = true;
        tap(components().findViewById(R.id.interfaces));
        ItemsFragment page = (ItemsFragment) top();
        assertEquals(View.VISIBLE, page.findViewById(R.id.loading_view).getVisibility());
        assertEquals(0, page.itemsList.getItemsCount());
        // Running NotifyTask by hand delivers completion at once, which hides the spinner and
        // fills the list with the search header plus every interface.
        new NotifyTask(0, index).run();
        assertEquals(View.GONE, page.findViewById(R.id.loading_view).getVisibility());
        assertEquals(1 + index.interfaces.size(), page.itemsList.getItemsCount());
        // The page's listener removes itself once notified.
        assertTrue(index.listeners.isEmpty());
    }

    @Test public void sortChoiceAppliesAndSurvivesARestart() throws Exception {
        start();
        tap(components().findViewById(R.id.ports));
        ItemsFragment page = (ItemsFragment) top();
        tap(page.findViewById(R.id.sort));
        tap(activity.findViewById(R.id.za));
        assertEquals(SearchIndex.SearchOrder.ZA, page.sortOrder);
        SearchIndex index = activity.fragmentsParent.searchIndex;
        // Row 1 is the first port, so under ZA it equals the first item of portsZa.
        assertEquals(index.portsZa.get(0), page.itemsList.adapter.getItem(1));
        // The saved sort string differs from all zeros only in its second character, which is the
        // position of ports among the categories.
        assertEquals("020000", activity.fragmentsParent.settings.store.get(activity.fragmentsParent.settings.sortKey));

        // Another category keeps its own digit; a new start reads the saved order back.
        start();
        tap(components().findViewById(R.id.ports));
        page = (ItemsFragment) top();
        assertEquals(SearchIndex.SearchOrder.ZA, page.sortOrder);
        tap(page.findViewById(R.id.sort));
        tap(activity.findViewById(R.id.az));
        assertEquals(activity.fragmentsParent.searchIndex.portsAz.get(0), page.itemsList.adapter.getItem(1));
        tap(page.findViewById(R.id.back_button));
        tap(components().findViewById(R.id.interfaces));
        // Interfaces never had a sort chosen, so they stay in PREDEFINED order.
        assertEquals(SearchIndex.SearchOrder.PREDEFINED, ((ItemsFragment) top()).sortOrder);
    }

    @Test public void searchAllShowsSectionsAndRemembersOpenedQueries() throws Exception {
        start();
        tap(components().findViewById(R.id.search_click));
        SearchFragment search = (SearchFragment) top();
        // Search opened from the hub covers every category.
        assertEquals(SearchIndex.SearchCategory.ALL, search.getBundle());
        search.searchEdit.setText("usb");
        idle(400);
        List<Object> rows = rows(search.itemsList);
        // In ALL search, section titles come as String rows before each category's results.
        assertTrue(rows.get(0) instanceof String);
        assertTrue(rows.size() > 2);
        assertEquals(View.GONE, search.emptyView.getVisibility());
        int sections = 0;
        for (Object r : rows) if (r instanceof String) sections++;
        assertTrue(sections >= 2);

        search.searchEdit.setText("qqqzzz");
        idle(400);
        // A query with no matches leaves zero rows and shows the empty view.
        assertEquals(0, search.itemsList.getItemsCount());
        assertEquals(View.VISIBLE, search.emptyView.getVisibility());

        // Opening a result keeps the query among the recent searches, shown as a chip next time.
        search.searchEdit.setText("usb");
        idle(400);
        // Row 1 is the first result under the first section title.
        tap(row(search.itemsList, 1).itemView);
        assertTrue(top() instanceof ItemFragment);
        tap(activity.findViewById(R.id.back_button));
        tap(((SearchFragment) top()).findViewById(R.id.back_button));
        tap(components().findViewById(R.id.search_click));
        search = (SearchFragment) top();
        // The query was typed twice but opened only once, so exactly one recent-search chip
        // appears.
        assertEquals(1, search.recentSearchesGroup.getChildCount());
        assertEquals(View.VISIBLE, search.recentSearchesContainer.getVisibility());
        tap(search.findViewById(R.id.clear_recent_searches));
        assertEquals(0, search.recentSearchesGroup.getChildCount());
        assertEquals(View.GONE, search.recentSearchesContainer.getVisibility());

        // A locked board found by search shows PRO and opens the Go Premium sheet.
        search.searchEdit.setText("arduino");
        idle(400);
        // The first board's row index is looked up among the results, so it works whatever the
        // sections before it contain.
        int board = rows(search.itemsList).indexOf(activity.fragmentsParent.searchIndex.boards.get(0));
        View locked = row(search.itemsList, board).itemView;
        assertEquals(View.VISIBLE, locked.findViewById(R.id.pro_button_container).getVisibility());
        tap(locked);
        // A locked board does not open an item page; the search page stays on top and the Go
        // Premium sheet fills the bottom sheet.
        assertTrue(top() instanceof SearchFragment);
        assertTrue(((ViewGroup) activity.findViewById(R.id.bottom_sheet_content)).getChildAt(0) instanceof GoPremiumBS);
    }

    @Test public void searchFromAListStaysInItsCategory() throws Exception {
        start();
        tap(components().findViewById(R.id.calculators));
        ItemsFragment page = (ItemsFragment) top();
        // Row 2 is the first calculator, after the header and the footer.
        String word = activity.getString(((CalcItem) page.itemsList.adapter.getItem(2)).title).split(" ")[0];
        // Tapping the list's header row opens search limited to that list's category.
        tap(row(page.itemsList, 0).itemView);
        SearchFragment search = (SearchFragment) top();
        assertEquals(SearchIndex.SearchCategory.CALCULATOR, search.getBundle());
        search.searchEdit.setText(word);
        idle(400);
        List<Object> rows = rows(search.itemsList);
        assertFalse(rows.isEmpty());
        // Every result is a calculator; search started from a list adds no section titles.
        for (Object r : rows) assertTrue(r instanceof CalcItem);
        // The sort sheet of the search page re-runs the query in the chosen order.
        tap(search.findViewById(R.id.sort));
        tap(activity.findViewById(R.id.za));
        idle(400);
        assertEquals(SearchIndex.SearchOrder.ZA, search.sortOrder);
        // After choosing ZA, the rows equal exactly what the index returns for the same query,
        // order and category.
        assertEquals(activity.fragmentsParent.searchIndex.search(new SearchIndex.SearchQuery(word, SearchIndex.SearchOrder.ZA,
                SearchIndex.SearchCategory.CALCULATOR)), rows(search.itemsList));
    }

    @Test public void heartOnARowTogglesTheFavourite() throws Exception {
        start();
        tap(components().findViewById(R.id.interfaces));
        ItemsFragment page = (ItemsFragment) top();
        // Row 1 is the first interface, right after the search header.
        InterfaceItem item = (InterfaceItem) page.itemsList.adapter.getItem(1);
        View heart = row(page.itemsList, 1).itemView.findViewById(R.id.love_button);
        tap(heart);
        assertTrue(activity.fragmentsParent.favourites.isFavourite(item.id));
        assertEquals(View.VISIBLE, row(page.itemsList, 1).itemView.findViewById(R.id.love).getVisibility());
        // A newly added favourite goes to the front of the favourites list.
        assertEquals(item.id, (int) activity.fragmentsParent.favourites.getFavourites().get(0));
        // A second tap on the heart removes the favourite again.
        tap(row(page.itemsList, 1).itemView.findViewById(R.id.love_button));
        assertFalse(activity.fragmentsParent.favourites.isFavourite(item.id));
    }

    @Test public void lockedBoardShowsProAndOpensGoPremiumOthersOpenTheItem() throws Exception {
        start();
        tap(components().findViewById(R.id.arduinos));
        ItemsFragment page = (ItemsFragment) top();
        View locked = row(page.itemsList, 1).itemView;
        assertEquals(View.VISIBLE, locked.findViewById(R.id.pro_button_container).getVisibility());
        tap(locked.findViewById(R.id.love_button));
        // The heart on a locked board does not add it to favourites.
        assertFalse(activity.fragmentsParent.favourites.isFavourite(((BoardInfo) page.itemsList.adapter.getItem(1)).id));
        tap(locked);
        // Tapping the locked row keeps the list on top and opens the Go Premium sheet instead of
        // an item page.
        assertTrue(top() instanceof ItemsFragment);
        assertTrue(((ViewGroup) activity.findViewById(R.id.bottom_sheet_content)).getChildAt(0) instanceof GoPremiumBS);

        tap(page.findViewById(R.id.back_button));
        tap(components().findViewById(R.id.calculators));
        page = (ItemsFragment) top();
        // Row 2 is the first calculator, which is not locked, so its pro badge is hidden.
        View open = row(page.itemsList, 2).itemView;
        assertEquals(View.GONE, open.findViewById(R.id.pro_button_container).getVisibility());
        tap(open);
        assertTrue(top() instanceof ItemFragment);
        // The item page's stack entry carries the calculator's id as its params.
        assertEquals(((CalcItem) page.itemsList.adapter.getItem(2)).id, activity.fragmentsParent.pageStack.entries.get(activity.fragmentsParent.pageStack.entries.size() - 1).params);
    }
}
