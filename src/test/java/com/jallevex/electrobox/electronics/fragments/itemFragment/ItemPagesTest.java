/*
 * Robolectric tests that build a fresh MainActivity for each test, open item pages by numeric id
 * through the fragments parent and check what each page shows and where its links lead. open()
 * navigates, lets the main looper run, takes the newest page on the page stack and measures and
 * lays out its single content view at 1080x1920, so that sizes and positions are real before any
 * assertion reads them. Clicks run the looper twice, pinches are built from synthetic two-finger
 * MotionEvents, and a shared check toggles the page's favourite twice and expects a share chooser.
 * Navigation state lives in the parent's page stack, so tests that go back read the same stack and
 * page views again.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.MainActivity;
import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.PhonePinoutLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.RCAPinoutLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardPinoutLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardPortLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardArduinoLayout;
import com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters.StandardResourceLayout;
import com.jallevex.electrobox.electronics.ui.PinoutLayout;
import com.jallevex.electrobox.electronics.ui.ScaleView;
import com.jallevex.electrobox.electronics.ui.tableview.TableView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.navigation.ElectronicsFragmentsParent;
import boards.BoardSpecCompact;
import boards.BoardSpecRegistry;
import electronics.reference.ReferenceTables;
import pages.BaseFragment;
import pinout.PinEntry;

@RunWith(RobolectricTestRunner.class)
public class ItemPagesTest {

    private MainActivity activity;
    private ElectronicsFragmentsParent parent;

    /**
     * Runs before every test, so each test starts from a newly set-up activity with an untouched
     * page stack and favourites; the idle lets work posted during setup finish.
     */
    @Before public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        parent = activity.fragmentsParent;
        idle();
    }

    /**
     * Advances the main looper's clock by 500 ms and runs every task due in that window, including
     * delayed posts that a plain idle would leave queued.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The newest entry on the page stack is the visible page; with an empty stack the index is -1
     * and get throws.
     */
    private BaseFragment top() {
        return parent.pageStack.entries.get(parent.pageStack.entries.size() - 1).page;
    }

    /**
     * Expects the item page to hold exactly one content view; the explicit measure and layout give
     * that view real widths, which checks such as the pin chip's translationX depend on.
     */
    private View open(int id) {
        parent.navigateTo("Item", true, id);
        idle();
        ItemFragment page = (ItemFragment) top();
        assertEquals(1, page.getChildCount());
        View content = page.getChildAt(0);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        return content;
    }

    /**
     * The title text sits inside the title_bar view, so the lookup goes through that view first.
     */
    private static String title(View page) {
        return text(page.findViewById(R.id.title_bar), R.id.title);
    }

    /** Two fingers moving apart from fromSpan to toSpan pixels over the view. */
    private static void pinch(View view, float fromSpan, float toSpan) {
        long time = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        view.dispatchTouchEvent(touch(time, time, MotionEvent.ACTION_DOWN, 1, properties, fromSpan));
        // Shifting 1 into the action's pointer-index bits marks pointer index 1 as the one going
        // down; the matching shift on POINTER_UP lifts that same finger.
        view.dispatchTouchEvent(touch(time, time, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, properties, fromSpan));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(touch(time, time + step * 20, MotionEvent.ACTION_MOVE, 2, properties,
                    fromSpan + (toSpan - fromSpan) * step / 10));
        }
        view.dispatchTouchEvent(touch(time, time + 220, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, properties, toSpan));
        view.dispatchTouchEvent(touch(time, time + 240, MotionEvent.ACTION_UP, 1, properties, toSpan));
    }

    /**
     * Places the pointers symmetrically around x = 300 at y = 100, so their distance equals span:
     * span 100 gives x 250 and 350. With count 1 only the first pointer, at 300 - span/2, is sent.
     */
    private static MotionEvent touch(long down, long time, int action, int count, MotionEvent.PointerProperties[] properties, float span) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 300 + (i == 0 ? -span / 2 : span / 2);
            coords[i].y = 100;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Throws if the id is missing or names something other than a TextView, which makes a wrong
     * layout fail the test loudly.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Idles twice so that tasks posted by the first round of work also run before the caller
     * checks the result.
     */
    private void click(View view) {
        view.performClick();
        idle();
        idle();
    }

    /**
     * First checks that the heart icon matches the stored favourite state, then toggles the
     * favourite on and off again, so the item is never left as a favourite; the share button must
     * start a chooser intent.
     */
    private void assertHeartAndShare(View page, int id) {
        View love = page.findViewById(R.id.love);
        assertEquals(parent.favourites.isFavourite(id), love.getVisibility() == View.VISIBLE);
        click(page.findViewById(R.id.love_button));
        assertTrue(parent.favourites.isFavourite(id));
        assertEquals(View.VISIBLE, love.getVisibility());
        click(page.findViewById(R.id.love_button));
        assertFalse(parent.favourites.isFavourite(id));
        page.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    /**
     * Id 0 opens the USB interface page, whose links lead to pinout 2000 and resource 3000.
     */
    @Test public void interfacePageShowsItsChipsImagesAndLinksToItsPinoutsAndResources() {
        View page = open(0);
        assertEquals("USB", title(page));
        assertEquals("USB function", text(page, R.id.fn));
        RecyclerView images = page.findViewById(R.id.images_list);
        assertEquals(11, images.getAdapter().getItemCount());
        ViewGroup chips = page.findViewById(R.id.chips_container);
        // PinLayout(2, 1) then ElectricalLayout: wired, energy, data, digital
        assertEquals(4, chips.getChildCount());
        assertEquals("Wired", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("Energy", ((TextView) chips.getChildAt(1)).getText().toString());
        assertEquals(3, ((ViewGroup) page.findViewById(R.id.resource_container)).getChildCount());
        assertHeartAndShare(page, 0);

        ViewGroup grid = page.findViewById(R.id.pinouts_container);
        // The pinouts grid holds rows; the first cell of the first row opens the pinout page,
        // whose bundle is the pinout id.
        click(((ViewGroup) grid.getChildAt(0)).getChildAt(0));
        assertTrue(((ItemFragment) top()).getChildAt(0) instanceof StandardPinoutLayout);
        assertEquals(2000, top().getBundle());

        // After going back, the earlier page's views are reused to click into the resource list.
        parent.navigateBack();
        idle();
        click(((ViewGroup) page.findViewById(R.id.resource_container)).getChildAt(0));
        assertEquals(3000, top().getBundle());
    }

    /**
     * Id 1000 is the USB A port page; its first pinout leads to 2000 and its first interface back
     * to interface 0.
     */
    @Test public void portPageShowsFamilyPinCountInterfacesAndPinouts() {
        View page = open(1000);
        assertTrue(page instanceof StandardPortLayout);
        assertEquals("USB A port", title(page));
        assertEquals("USB", text(page.findViewById(R.id.family), R.id.text));
        assertEquals("4 pins", text(page.findViewById(R.id.pins), R.id.text));
        ViewGroup interfaces = page.findViewById(R.id.interfaces_container);
        ViewGroup pinouts = page.findViewById(R.id.pinouts_container);
        assertTrue(interfaces.getChildCount() > 0);
        assertTrue(pinouts.getChildCount() > 0);
        assertHeartAndShare(page, 1000);
        click(pinouts.getChildAt(0));
        assertEquals(2000, top().getBundle());
        parent.navigateBack();
        idle();
        click(interfaces.getChildAt(0));
        assertEquals(0, top().getBundle());
    }

    @Test public void rcaAndJackPortsListTheirVariantPinoutsAndPortsWithoutInterfacesStillOpen() {
        View rca = open(1054);
        ViewGroup pinouts = rca.findViewById(R.id.pinouts_container);
        // The RCA AV pinout is fifth from the end of the RCA port's pinout list.
        assertEquals("RCA AV pinout", text(pinouts.getChildAt(pinouts.getChildCount() - 5), R.id.title));
        View jack = open(1040);
        assertTrue(((ViewGroup) jack.findViewById(R.id.pinouts_container)).getChildCount() >= 3);
        // Port 1114 lists no interfaces but still opens, and its back button returns to the jack
        // port 1040 opened before it.
        View audio = open(1114);
        assertEquals(0, ((ViewGroup) audio.findViewById(R.id.interfaces_container)).getChildCount());
        click(audio.findViewById(R.id.back_button));
        assertEquals(1040, top().getBundle());
    }

    @Test public void pinoutPageDrawsLabelledPinsAndAZoomablePinTable() {
        StandardPinoutLayout page = (StandardPinoutLayout) open(2011);
        PinoutLayout drawing = page.findViewById(R.id.pinout_layout);
        // The drawing holds one child per pin plus one extra child, so child 1 is the first pin's
        // label chip.
        assertEquals(drawing.pinout.pins.size() + 1, drawing.getChildCount());
        assertEquals("5", text(drawing.getChildAt(1), R.id.text));
        // label chips sit in their column: aligned right (d=R) ends at the column's right edge
        PinEntry right = drawing.pinout.pins.get(1);
        View rightChip = drawing.getChildAt(2);
        assertEquals(2, right.horizontalAlign);
        // Expected offset is the column's right edge minus the chip width, with integer division:
        // width 1000, column 3, chip 120 gives 100 * 3 - 120 = 180.
        assertEquals(drawing.getWidth() / 10 * right.column - rightChip.getWidth(), rightChip.getTranslationX(), 0.5f);
        assertTrue(drawing.linesDrawer.scale > 0);
        TableView table = page.findViewById(R.id.table);
        // DE-9: a header and nine pins; the header row is pinned
        assertEquals(10, table.getChildCount());
        assertEquals(1, table.rowCount);
        ScaleView scale = page.findViewById(R.id.scale);
        int height = scale.getMeasuredHeight();
        // Spreading the fingers from 100 to 400 px must raise the scale above 1.5, and after a
        // fresh measure the view's height grows by the same factor, within 2 px.
        pinch(scale, 100, 400);
        assertTrue(scale.getScale() > 1.5f);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        assertEquals(height * scale.getScale(), scale.getMeasuredHeight(), 2);
        assertHeartAndShare(page, 2011);
    }

    @Test public void trailerPinoutsUseTheTrailerLayoutWithTheirPinTable() {
        StandardPinoutLayout page = (StandardPinoutLayout) open(2073);
        TableView table = page.findViewById(R.id.table);
        assertTrue(table.getChildCount() > 1);
        assertNotNull(page.findViewById(R.id.love_button));
        assertHeartAndShare(page, 2073);
    }

    @Test public void rcaAndJackPinoutPagesSwitchBetweenTheirSiblingVariants() {
        // Tapping a sibling variant in the list changes the title on the same page rather than
        // opening a new one.
        RCAPinoutLayout rca = (RCAPinoutLayout) open(2126);
        RecyclerView list = rca.findViewById(R.id.list);
        assertEquals(5, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("RCA AV pinout", title(rca));

        PhonePinoutLayout jack = (PhonePinoutLayout) open(2129);
        RecyclerView jacks = jack.findViewById(R.id.list);
        assertEquals(3, jacks.getAdapter().getItemCount());
        jacks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        jacks.layout(0, 0, 1080, 1500);
        // Picking the third jack variant makes the heart act on that variant's id, 2131, not the
        // id 2129 the page was opened with.
        jacks.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Phone headset pinout", title(jack));
        click(jack.findViewById(R.id.love_button));
        assertTrue(parent.favourites.isFavourite(2131));
    }

    @Test public void topicPageShowsItsTintedHeaderDescriptionAndZoomableTables() {
        StandardResourceLayout page = (StandardResourceLayout) open(3005);
        assertEquals("Ampacity", title(page));
        assertEquals("About ampacity.", text(page, R.id.short_desc));
        GradientDrawable header = (GradientDrawable) page.findViewById(R.id.bg).getBackground();
        // The header gradient's second colour comes from the topic's colour in the reference
        // tables.
        assertEquals(ReferenceTables.getTopic(3005).color, header.getColors()[1]);
        // three tables, each its title over the topic's description
        assertEquals(3, page.rows.size());
        assertEquals("Insulated conductors", ((TextView) page.rows.get(0).table.getChildAt(0)).getText().toString());
        ScaleView scale = page.rows.get(1).scale;
        pinch(scale, 100, 400);
        assertTrue(scale.getScale() > 1.5f);
        assertHeartAndShare(page, 3005);
    }

    /**
     * Id 5000 is the Arduino UNO R3 board; the info tab shows first and the IoT rows stay hidden.
     */
    @Test public void boardPageSwitchesTabsZoomsItsPictureAndBackClosesTheZoomFirst() {
        StandardArduinoLayout page = (StandardArduinoLayout) open(5000);
        assertEquals("Arduino UNO R3", title(page));
        View info = page.findViewById(R.id.arduino_info_cont);
        assertEquals("ATmega328p", text(info, R.id.microcontroller));
        assertEquals("68.6 mm", text(info, R.id.length));
        assertEquals(View.GONE, page.findViewById(R.id.iot_container).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.info_scroll).getVisibility());

        click(page.findViewById(R.id.arduino_pinout_chip));
        assertEquals(View.VISIBLE, page.findViewById(R.id.main_scroll).getVisibility());
        assertEquals(1, page.rows.size());
        // the pin rows of the spec: a header and six rows of two cells
        assertEquals(14, page.rows.get(0).table.getChildCount());
        click(page.findViewById(R.id.arduino_info_chip));
        assertEquals(View.VISIBLE, page.findViewById(R.id.info_scroll).getVisibility());

        click(page.findViewById(R.id.image));
        ViewGroup zoom = page.findViewById(R.id.zoom_view);
        assertEquals(View.VISIBLE, zoom.getVisibility());
        assertNotNull(zoom.findViewById(R.id.big_image));
        int pages = parent.pageStack.entries.size();
        // Back returns true and only hides the zoom view, so the page stack keeps its size.
        assertTrue(top().onBackPressed());
        assertEquals(View.GONE, zoom.getVisibility());
        assertEquals(pages, parent.pageStack.entries.size());

        // The zoom can also be opened from the fab and closed with its own close button.
        click(page.findViewById(R.id.zoom_fab));
        click(zoom.findViewById(R.id.close));
        assertEquals(View.GONE, zoom.getVisibility());
        click(page.findViewById(R.id.love_button));
        assertTrue(parent.favourites.isFavourite(5000));
    }

    @Test public void iotBoardsShowTheirGsmLteAndLoraRows() {
        View page = open(5016);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iot_container).getVisibility());
        // Expected texts come straight from the board spec registry, so the test follows the
        // spec's data.
        assertEquals(BoardSpecRegistry.getSpec(5016).mainProcessor, text(page, R.id.main_processor));
        assertEquals(((BoardSpecCompact) BoardSpecRegistry.getSpec(5016)).gsm, text(page, R.id.gsm));
    }

    @Test public void anInterfaceWithoutAPictureListShowsItsOwnPicture() {
        View page = open(23);
        // Interface 23 has no picture list, so one image is shown and the page indicators are
        // hidden.
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.images_list)).getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.indicators).getVisibility());
    }

    /**
     * Id 2047 still opens an item page, but it has no content view.
     */
    @Test public void unknownIdsOpenAnEmptyPage() {
        parent.navigateTo("Item", true, 2047);
        idle();
        assertEquals(0, ((ItemFragment) top()).getChildCount());
    }
}
