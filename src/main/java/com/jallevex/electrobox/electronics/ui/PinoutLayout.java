/*
 * Shows a port picture with a text chip for each of its pins, and sets up a PinoutLinesDrawer view
 * from the same data. set() takes a ChipInfo and clears the chips left by any earlier call. It
 * then loads the picture chosen by the port id and picks an inline XML pinout by the item's type.
 * It parses that into PinoutData, or uses an empty one when there is no string or parsing fails,
 * pads the image container, inflates one chip per pin and configures linesDrawer. onLayout() then
 * moves each chip onto a ten-column grid inside a top or bottom row band, and gives linesDrawer
 * the on-screen origin and scale of the fitted picture. set() must run before the first layout
 * pass, because onLayout() dereferences pinout, image and linesDrawer, and chips must stay in pin
 * order after child 0.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import parser.PinoutXmlParser;

import com.jallevex.electrobox.electronics.R;

import app.cable.lookup.ItemTypeMap;
import app.ports.PortRegistry;
import pinout.ChipInfo;
import pinout.PinEntry;
import pinout.PinoutData;

import widgets.PinoutLinesListener;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class PinoutLayout extends FrameLayout {
    /**
     * The picture view, assigned in set() by id; onLayout() reads both its drawable's intrinsic
     * size and its laid-out bounds to find where the fitted picture really sits. It is null until
     * set() has run.
     */
    public ImageView image;
    /**
     * Pixel height of one label row, read in set(). The same value sizes the container padding in
     * set() and the chip offsets in onLayout(), which keeps chips inside the bands the padding
     * reserves.
     */
    public int lineHeight;
    /**
     * The pinout currently shown. After set() it is never null, because a missing or unparsable
     * string is replaced by an empty PinoutData. onLayout() and linesDrawer both read this one
     * instance.
     */
    public PinoutData pinout;
    /**
     * Found by id in set() and filled there with paint, listener and pinout; its imageLeft,
     * imageTop and scale are written only in onLayout().
     */
    public PinoutLinesDrawer linesDrawer;
    public static final int DEFAULT_MODE = 0;

    /**
     * Two-argument constructor, the form used when the view is inflated from a layout file; no
     * pinout exists until set() is called.
     */
    public PinoutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 0 is View.LAYOUT_DIRECTION_LTR, so the layout stays left to right even in a
        // right-to-left locale, in line with onLayout(), whose translations are all measured from
        // the left edge.
        this.setLayoutDirection(0);
    }

    /**
     * Positions chips and passes picture geometry to linesDrawer after every layout pass, so both
     * follow size changes. It needs set() to have run first; otherwise pinout, image and
     * linesDrawer are null here.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places the children first, so the chip and picture sizes read below are
        // final. The translations set afterwards are added to those placements rather than
        // replacing them.
        super.onLayout(changed, left, top, right, bottom);

        // child 0 is the image container, the pin chips follow in pin order
        for (int i = 0; i < this.pinout.pins.size(); ++i) {
            // Pin i is paired with child i + 1; set() adds the chips in the same order as
            // pinout.pins, which is what keeps this pairing right.
            PinEntry entry = pinout.pins.get(i);
            View chipView = this.getChildAt(i + 1);
            int column = entry.column;
            int row = entry.row;
            // Integer division splits the width into ten equal columns. For example, a 1085 px
            // wide layout gives columnWidth 108, and the 5 px left over stay unused at the right
            // edge.
            int columnWidth = this.getWidth() / 10;
            // With align 1 the chip's left edge starts at its column. With column 3 and
            // columnWidth 108 that is 108 * 2 = 216, and column 1 gives 0, flush with the left
            // side. An align value other than 1 or 2 leaves translationX as it was.
            if (entry.horizontalAlign == 1) {
                chipView.setTranslationX((float) (columnWidth * (column - 1)));
            } else if (entry.horizontalAlign == 2) {
                chipView.setTranslationX((float) (columnWidth * column - chipView.getWidth()));
            }

            // With align 1, rows count down from the top: row r fills the band from (r - 1) *
            // lineHeight to r * lineHeight, and the chip is centred in it. With lineHeight 48 and
            // a 40 px chip, row 2 gives 48 + (48 - 40) / 2 = 52.
            if (entry.verticalAlign == 1) {
                chipView.setTranslationY((float) (row - 1) * (float) this.lineHeight + (float) (this.lineHeight - chipView.getHeight()) / 2.0F);
            } else if (entry.verticalAlign == 2) {
                chipView.setTranslationY((float) this.getHeight() - (float) (pinout.bottomRows - row + 1) * (float) this.lineHeight + (float) (this.lineHeight - chipView.getHeight()) / 2.0F);
            }
        }
        // The drawable set in set() supplies the picture's own size, which the fit calculation
        // below compares with the view's laid-out size.
        final int intrinsicWidth = this.image.getDrawable().getIntrinsicWidth();
        final int intrinsicHeight = this.image.getDrawable().getIntrinsicHeight();

        // The smaller of the two ratios scales the picture to fit inside the view with its aspect
        // ratio kept. For a 1000 x 500 view and a 960 x 600 drawable the ratios are 1.0417 and
        // 0.8333, so scale is 0.8333.
        float scale = Math.min((float) this.image.getWidth() / (float) intrinsicWidth,
                (float) this.image.getHeight() / (float) intrinsicHeight);
        // Drawn width of the fitted picture; in the example above, 960 * 0.8333 = 800 px.
        float layoutWidth = (float) intrinsicWidth * scale;
        // Half of the unused width lies on each side when the picture is centred. With a 1000 px
        // view and an 800 px picture, offsetX is 100; the cast drops any fraction.
        int offsetX = (int) (((float) this.image.getWidth() - layoutWidth) / 2.0F);
        // Same centring on the vertical axis. In the example, 600 * 0.8333 = 500 fills the 500 px
        // view, so offsetY is 0.
        int offsetY = (int) (((float) this.image.getHeight() - (float) intrinsicHeight * scale) / 2.0F);

        // getLeft() and getTop() are relative to the picture's parent, so the origin handed to
        // linesDrawer is in that parent's coordinates, offset to the fitted picture's corner.
        linesDrawer.imageLeft = image.getLeft() + offsetX;
        linesDrawer.imageTop = image.getTop() + offsetY;
        // pin coordinates are given for an image 960 units wide
        linesDrawer.scale = layoutWidth / 960.0F;
    }

    /**
     * Rebuilds the whole display for one ChipInfo: picture, pinout data, padding, chips and
     * linesDrawer, in that order. It can be called again for another item, since the old chips are
     * removed first.
     */
    public void set(ChipInfo chipInfo) {
        // clear pin labels
        while (getChildCount() > 1) {
            // Removing from the end keeps the index of every child still to be removed valid.
            removeViewAt(getChildCount() - 1);
        }
        // get views
        image = findViewById(R.id.image);
        // Read before the chips are built so that the padding below and the later onLayout() pass
        // use the same row height.
        lineHeight = getResources().getDimensionPixelSize(R.dimen.pinout_line_height);
        // Extra space kept between the row bands and the picture, added to both the top and the
        // bottom padding.
        int imagePadding = getResources().getDimensionPixelSize(R.dimen.pinout_image_padding_top_bottom);
        // The picture comes from the port id, while the pinout text comes from the item id through
        // ItemTypeMap, so the two are looked up independently.
        image.setImageResource(PortRegistry.getPort(chipInfo.portId).imageRes);

        // get pinout data
        PinoutData pinoutData = null;
        // Stays null when the switch below has no case for the type, which leads to the empty
        // fallback pinout.
        String xml = null;
        // An id with no entry in ItemTypeMap.typeByItem gives type 0. Types with no case leave xml
        // null, which gives the empty pinout below.
        switch (ItemTypeMap.typeByItem.get(chipInfo.id)) {
            // Each case assigns one complete XML string: a declaration, a d element, then one p
            // element per pin, all handed unchanged to PinoutXmlParser.parsePinout().
            case 1:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"1\" lx=\"185\" ly=\"145\" px=\"1\" py=\"2\" d=\"L\" o=\"T\" /><p n=\"2\" lx=\"270\" ly=\"145\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"3\" lx=\"355\" ly=\"145\" px=\"3\" py=\"2\" d=\"L\" o=\"T\" /><p n=\"4\" lx=\"440\" ly=\"145\" px=\"3\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"5\" lx=\"525\" ly=\"145\" px=\"8\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"6\" lx=\"610\" ly=\"145\" px=\"8\" py=\"2\" d=\"R\" o=\"T\" /><p n=\"7\" lx=\"695\" ly=\"145\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"8\" lx=\"780\" ly=\"145\" px=\"10\" py=\"2\" d=\"R\" o=\"T\" />";
                break;
            // The two p elements here are the same as those of pins 4 and 5 in case 1, with
            // identical attribute values; only the d element and the pin count differ.
            case 2:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"4\" lx=\"440\" ly=\"145\" px=\"3\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"5\" lx=\"525\" ly=\"145\" px=\"8\" py=\"1\" d=\"R\" o=\"T\" />";
                break;
            case 3:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"1\" lx=\"230\" ly=\"170\" px=\"1\" py=\"2\" d=\"L\" o=\"T\" /><p n=\"2\" lx=\"335\" ly=\"170\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"3\" lx=\"435\" ly=\"170\" px=\"3\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"4\" lx=\"540\" ly=\"170\" px=\"8\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"5\" lx=\"640\" ly=\"170\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"6\" lx=\"745\" ly=\"170\" px=\"10\" py=\"2\" d=\"R\" o=\"T\" />";
                break;
            // Its p elements for pins 2 to 5 match those of case 3 attribute for attribute, and
            // the d element gives tl 1 in place of 2.
            case 4:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"2\" lx=\"335\" ly=\"170\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"3\" lx=\"435\" ly=\"170\" px=\"3\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"4\" lx=\"540\" ly=\"170\" px=\"8\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"5\" lx=\"640\" ly=\"170\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" />";
                break;
            // Pins 3 and 4 keep the lx and ly values of case 3 but use px 2 and 9.
            case 5:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"3\" lx=\"435\" ly=\"170\" px=\"2\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"4\" lx=\"540\" ly=\"170\" px=\"9\" py=\"1\" d=\"R\" o=\"T\" />";
                break;
            case 6:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"A1\" lx=\"20\" ly=\"10\" px=\"3\" py=\"1\" d=\"r\" o=\"T\" /><p n=\"A66\" lx=\"940\" ly=\"10\" px=\"8\" py=\"1\" d=\"l\" o=\"T\" /><p n=\"B1\" lx=\"20\" ly=\"60\" px=\"3\" py=\"1\" d=\"r\" o=\"B\" /><p n=\"B66\" lx=\"940\" ly=\"60\" px=\"8\" py=\"1\" d=\"l\" o=\"B\" />";
                break;
            case 7:
            // Types 7 and 68 fall through to the same string, so both show the same pinout; type
            // 68 has no case of its own further down.
            case 68:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"30\" lx=\"210\" ly=\"110\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"1\" lx=\"745\" ly=\"110\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" />";
                break;
            case 8:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"18\" lx=\"190\" ly=\"70\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"1\" lx=\"765\" ly=\"70\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"36\" lx=\"190\" ly=\"105\" px=\"1\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"19\" lx=\"765\" ly=\"105\" px=\"10\" py=\"1\" d=\"R\" o=\"B\" />";
                break;
            case 9:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"8\" lx=\"216\" ly=\"87\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"1\" lx=\"760\" ly=\"87\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"15\" lx=\"255\" ly=\"170\" px=\"1\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"9\" lx=\"715\" ly=\"170\" px=\"10\" py=\"1\" d=\"R\" o=\"B\" />";
                break;
            case 10:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"13\" lx=\"171\" ly=\"69\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"1\" lx=\"788\" ly=\"69\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"25\" lx=\"193\" ly=\"110\" px=\"1\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"14\" lx=\"763\" ly=\"110\" px=\"10\" py=\"1\" d=\"R\" o=\"B\" />";
                break;
            case 11:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"5\" lx=\"311\" ly=\"126\" px=\"2\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"1\" lx=\"651\" ly=\"126\" px=\"9\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"9\" lx=\"350\" ly=\"200\" px=\"2\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"6\" lx=\"605\" ly=\"200\" px=\"9\" py=\"1\" d=\"R\" o=\"B\" />";
                break;
            case 12:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"612\" ly=\"366\" px=\"9\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"2\" lx=\"483\" ly=\"488\" px=\"7\" py=\"1\" d=\"R\" o=\"B\" /><p n=\"3\" lx=\"352\" ly=\"366\" px=\"2\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"4\" lx=\"574\" ly=\"453\" px=\"9\" py=\"1\" d=\"R\" o=\"B\" /><p n=\"5\" lx=\"391\" ly=\"453\" px=\"2\" py=\"1\" d=\"L\" o=\"B\" />";
                break;
            case 13:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"768\" ly=\"300\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"2\" lx=\"768\" ly=\"415\" px=\"10\" py=\"1\" d=\"R\" o=\"B\" /><p n=\"3\" lx=\"703\" ly=\"300\" px=\"8\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"4\" lx=\"703\" ly=\"415\" px=\"8\" py=\"1\" d=\"R\" o=\"B\" /><p n=\"17\" lx=\"250\" ly=\"300\" px=\"3\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"18\" lx=\"250\" ly=\"415\" px=\"3\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"19\" lx=\"185\" ly=\"300\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"20\" lx=\"185\" ly=\"415\" px=\"1\" py=\"1\" d=\"L\" o=\"B\" />";
                break;
            case 14:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"717\" ly=\"162\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"2\" lx=\"684\" ly=\"230\" px=\"10\" py=\"1\" d=\"R\" o=\"B\" /><p n=\"3\" lx=\"670\" ly=\"162\" px=\"8\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"4\" lx=\"640\" ly=\"230\" px=\"8\" py=\"1\" d=\"R\" o=\"B\" /><p n=\"17\" lx=\"345\" ly=\"162\" px=\"3\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"18\" lx=\"313\" ly=\"230\" px=\"3\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"19\" lx=\"298\" ly=\"162\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"20\" lx=\"267\" ly=\"230\" px=\"1\" py=\"1\" d=\"L\" o=\"B\" />";
                break;
            // Holds eleven p elements: six numbered pins followed by pins C1 to C5.
            case 15:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"3\" /><p n=\"1\" lx=\"236\" ly=\"76\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"8\" lx=\"592\" ly=\"76\" px=\"4\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"9\" lx=\"237\" ly=\"130\" px=\"1\" py=\"2\" d=\"L\" o=\"T\" /><p n=\"16\" lx=\"592\" ly=\"130\" px=\"4\" py=\"2\" d=\"L\" o=\"T\" /><p n=\"17\" lx=\"237\" ly=\"180\" px=\"1\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"24\" lx=\"592\" ly=\"180\" px=\"4\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"C1\" lx=\"675\" ly=\"95\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"C2\" lx=\"745\" ly=\"95\" px=\"10\" py=\"2\" d=\"R\" o=\"T\" /><p n=\"C3\" lx=\"675\" ly=\"165\" px=\"10\" py=\"3\" d=\"R\" o=\"B\" /><p n=\"C4\" lx=\"745\" ly=\"165\" px=\"10\" py=\"1\" d=\"R\" o=\"B\" /><p n=\"C5\" lx=\"711\" ly=\"187\" px=\"10\" py=\"2\" d=\"R\" o=\"B\" />";
                break;
            // Uses the lx and ly pairs of case 15's numbered pins but has no C pins, and its pins
            // 8, 16 and 24 carry px 10 and d R.
            case 16:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"1\" /><p n=\"1\" lx=\"236\" ly=\"76\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"8\" lx=\"592\" ly=\"76\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"9\" lx=\"237\" ly=\"130\" px=\"1\" py=\"2\" d=\"L\" o=\"T\" /><p n=\"16\" lx=\"592\" ly=\"130\" px=\"10\" py=\"2\" d=\"R\" o=\"T\" /><p n=\"17\" lx=\"237\" ly=\"180\" px=\"1\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"24\" lx=\"592\" ly=\"180\" px=\"10\" py=\"1\" d=\"R\" o=\"B\" />";
                break;
            // The same as case 15 except that it has no p element for pin 9.
            case 17:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"3\" /><p n=\"1\" lx=\"236\" ly=\"76\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"8\" lx=\"592\" ly=\"76\" px=\"4\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"16\" lx=\"592\" ly=\"130\" px=\"4\" py=\"2\" d=\"L\" o=\"T\" /><p n=\"17\" lx=\"237\" ly=\"180\" px=\"1\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"24\" lx=\"592\" ly=\"180\" px=\"4\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"C1\" lx=\"675\" ly=\"95\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"C2\" lx=\"745\" ly=\"95\" px=\"10\" py=\"2\" d=\"R\" o=\"T\" /><p n=\"C3\" lx=\"675\" ly=\"165\" px=\"10\" py=\"3\" d=\"R\" o=\"B\" /><p n=\"C4\" lx=\"745\" ly=\"165\" px=\"10\" py=\"1\" d=\"R\" o=\"B\" /><p n=\"C5\" lx=\"711\" ly=\"187\" px=\"10\" py=\"2\" d=\"R\" o=\"B\" />";
                break;
            case 18:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"155\" ly=\"88\" px=\"2\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"17\" lx=\"805\" ly=\"88\" px=\"9\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"18\" lx=\"154\" ly=\"151\" px=\"2\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"34\" lx=\"805\" ly=\"151\" px=\"9\" py=\"1\" d=\"R\" o=\"B\" />";
                break;
            case 19:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"222\" ly=\"169\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"8\" lx=\"715\" ly=\"169\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"9\" lx=\"222\" ly=\"272\" px=\"1\" py=\"2\" d=\"L\" o=\"T\" /><p n=\"16\" lx=\"711\" ly=\"272\" px=\"10\" py=\"2\" d=\"R\" o=\"T\" /><p n=\"17\" lx=\"222\" ly=\"355\" px=\"1\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"24\" lx=\"711\" ly=\"355\" px=\"10\" py=\"1\" d=\"R\" o=\"B\" /><p n=\"25\" lx=\"222\" ly=\"455\" px=\"1\" py=\"2\" d=\"L\" o=\"B\" /><p n=\"32\" lx=\"711\" ly=\"455\" px=\"10\" py=\"2\" d=\"R\" o=\"B\" />";
                break;
            case 20:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"1\" lx=\"348\" ly=\"301\" px=\"2\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"4\" lx=\"607\" ly=\"301\" px=\"9\" py=\"1\" d=\"R\" o=\"T\" />";
                break;
            case 21:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"291\" ly=\"274\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"2\" lx=\"291\" ly=\"339\" px=\"1\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"3\" lx=\"422\" ly=\"274\" px=\"3\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"4\" lx=\"422\" ly=\"339\" px=\"3\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"5\" lx=\"554\" ly=\"274\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"6\" lx=\"554\" ly=\"339\" px=\"10\" py=\"1\" d=\"R\" o=\"B\" />";
                break;
            case 22:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"251\" ly=\"474\" px=\"1\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"2\" lx=\"365\" ly=\"474\" px=\"1\" py=\"2\" d=\"L\" o=\"B\" /><p n=\"3\" lx=\"592\" ly=\"474\" px=\"10\" py=\"2\" d=\"R\" o=\"B\" /><p n=\"4\" lx=\"707\" ly=\"474\" px=\"10\" py=\"1\" d=\"R\" o=\"B\" /><p n=\"5\" lx=\"667\" ly=\"273\" px=\"10\" py=\"2\" d=\"R\" o=\"T\" /><p n=\"6\" lx=\"564\" ly=\"273\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"7\" lx=\"495\" ly=\"273\" px=\"8\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"8\" lx=\"426\" ly=\"273\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"9\" lx=\"319\" ly=\"273\" px=\"1\" py=\"2\" d=\"L\" o=\"T\" />";
                break;
            case 23:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"2\" /><p n=\"1\" lx=\"714\" ly=\"107\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"12\" lx=\"232\" ly=\"107\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"13\" lx=\"714\" ly=\"176\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"24\" lx=\"232\" ly=\"176\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" />";
                break;
            case 24:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"1\" /><p n=\"1\" lx=\"650\" ly=\"93\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"5\" lx=\"311\" ly=\"93\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"6\" lx=\"685\" ly=\"170\" px=\"10\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"10\" lx=\"350\" ly=\"170\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"11\" lx=\"647\" ly=\"245\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"15\" lx=\"314\" ly=\"245\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" />";
                break;
            case 25:
                // Has the same pin names and px, py, d and o values as case 28; only some lx and
                // ly values differ.
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"763\" ly=\"152\" px=\"10\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"2\" lx=\"732\" ly=\"209\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"3\" lx=\"700\" ly=\"152\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"4\" lx=\"670\" ly=\"209\" px=\"10\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"16\" lx=\"290\" ly=\"209\" px=\"1\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"17\" lx=\"259\" ly=\"152\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"18\" lx=\"227\" ly=\"209\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"19\" lx=\"197\" ly=\"152\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" />";
                break;
            case 26:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"802\" ly=\"113\" px=\"10\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"2\" lx=\"780\" ly=\"155\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"3\" lx=\"755\" ly=\"113\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"4\" lx=\"735\" ly=\"155\" px=\"10\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"26\" lx=\"216\" ly=\"155\" px=\"1\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"27\" lx=\"193\" ly=\"113\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"28\" lx=\"169\" ly=\"155\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"29\" lx=\"146\" ly=\"113\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" />";
                break;
            case 27:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"1\" lx=\"836\" ly=\"156\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"19\" lx=\"120\" ly=\"156\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 28:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"759\" ly=\"150\" px=\"10\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"2\" lx=\"728\" ly=\"217\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"3\" lx=\"697\" ly=\"150\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"4\" lx=\"665\" ly=\"217\" px=\"10\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"16\" lx=\"290\" ly=\"217\" px=\"1\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"17\" lx=\"259\" ly=\"150\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"18\" lx=\"227\" ly=\"217\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"19\" lx=\"197\" ly=\"150\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" />";
                break;
            case 29:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"853\" ly=\"49\" px=\"10\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"2\" lx=\"798\" ly=\"318\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"3\" lx=\"744\" ly=\"49\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"4\" lx=\"696\" ly=\"318\" px=\"10\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"16\" lx=\"187\" ly=\"318\" px=\"1\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"17\" lx=\"139\" ly=\"49\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"18\" lx=\"84\" ly=\"318\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"19\" lx=\"52\" ly=\"49\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" />";
                break;
            case 30:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"885\" ly=\"63\" px=\"7\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"2\" lx=\"885\" ly=\"127\" px=\"7\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"3\" lx=\"842\" ly=\"63\" px=\"7\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"4\" lx=\"842\" ly=\"127\" px=\"7\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"37\" lx=\"111\" ly=\"63\" px=\"4\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"38\" lx=\"111\" ly=\"127\" px=\"4\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"39\" lx=\"68\" ly=\"63\" px=\"4\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"40\" lx=\"68\" ly=\"127\" px=\"4\" py=\"2\" d=\"r\" o=\"b\" />";
                break;
            case 31:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"891\" ly=\"58\" px=\"7\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"2\" lx=\"891\" ly=\"116\" px=\"7\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"3\" lx=\"852\" ly=\"58\" px=\"7\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"4\" lx=\"852\" ly=\"116\" px=\"7\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"41\" lx=\"103\" ly=\"58\" px=\"4\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"42\" lx=\"103\" ly=\"116\" px=\"4\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"43\" lx=\"64\" ly=\"58\" px=\"4\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"44\" lx=\"64\" ly=\"116\" px=\"4\" py=\"2\" d=\"r\" o=\"b\" />";
                break;
            case 32:
                // Its pins A1 to D18 share their lx and ly values with the matching pins of case
                // 74.
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"A1\" lx=\"26\" ly=\"9\" px=\"3\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A31\" lx=\"577\" ly=\"9\" px=\"3\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"B1\" lx=\"26\" ly=\"75\" px=\"3\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"B31\" lx=\"577\" ly=\"75\" px=\"3\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"C1\" lx=\"622\" ly=\"9\" px=\"8\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"C18\" lx=\"933\" ly=\"9\" px=\"8\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"D1\" lx=\"622\" ly=\"75\" px=\"8\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"D18\" lx=\"933\" ly=\"75\" px=\"8\" py=\"2\" d=\"l\" o=\"b\" />";
                break;
            case 33:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"1\" lx=\"158\" ly=\"137\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"8\" lx=\"810\" ly=\"137\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" />";
                break;
            case 34:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"1\" lx=\"143\" ly=\"124\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"9\" lx=\"818\" ly=\"124\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" />";
                break;
            case 35:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"221\" ly=\"191\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"2\" lx=\"221\" ly=\"388\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"9\" lx=\"745\" ly=\"191\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"10\" lx=\"745\" ly=\"388\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" />";
                break;
            case 36:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"190\" ly=\"165\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"2\" lx=\"190\" ly=\"332\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"11\" lx=\"751\" ly=\"165\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"12\" lx=\"751\" ly=\"332\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" />";
                break;
            case 37:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"173\" ly=\"149\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"2\" lx=\"173\" ly=\"303\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"13\" lx=\"786\" ly=\"149\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"14\" lx=\"786\" ly=\"303\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" />";
                break;
            case 38:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"132\" ly=\"113\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"2\" lx=\"132\" ly=\"230\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"19\" lx=\"830\" ly=\"113\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"20\" lx=\"830\" ly=\"230\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" />";
                break;
            case 39:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"1\" lx=\"166\" ly=\"178\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"2\" lx=\"373\" ly=\"178\" px=\"3\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"3\" lx=\"578\" ly=\"178\" px=\"8\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"4\" lx=\"782\" ly=\"178\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" />";
                break;
            case 40:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"364\" ly=\"317\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"2\" lx=\"615\" ly=\"317\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"3\" lx=\"615\" ly=\"600\" px=\"9\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"4\" lx=\"364\" ly=\"600\" px=\"2\" py=\"1\" d=\"l\" o=\"b\" />";
                break;
            case 41:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"0\" bl=\"2\" /><p n=\"1\" lx=\"325\" ly=\"172\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"2\" lx=\"402\" ly=\"172\" px=\"1\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"3\" lx=\"479\" ly=\"172\" px=\"3\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"4\" lx=\"555\" ly=\"172\" px=\"10\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"5\" lx=\"633\" ly=\"172\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" />";
                break;
            case 42:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"1\" lx=\"250\" ly=\"100\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"2\" lx=\"360\" ly=\"100\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"3\" lx=\"477\" ly=\"100\" px=\"8\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"4\" lx=\"587\" ly=\"100\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"5\" lx=\"700\" ly=\"100\" px=\"10\" py=\"2\" d=\"r\" o=\"t\" />";
                break;
            case 43:
                // The attribute values from here onward use lower-case d and o, as in most later
                // cases; each string is passed on as written.
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"166\" ly=\"178\" px=\"1\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"2\" lx=\"374\" ly=\"178\" px=\"3\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"3\" lx=\"580\" ly=\"178\" px=\"8\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"4\" lx=\"785\" ly=\"178\" px=\"10\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"5\" lx=\"846\" ly=\"122\" px=\"10\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"6\" lx=\"667\" ly=\"122\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"7\" lx=\"476\" ly=\"122\" px=\"8\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"8\" lx=\"284\" ly=\"122\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"9\" lx=\"105\" ly=\"122\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"10\" lx=\"74\" ly=\"248\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"11\" lx=\"885\" ly=\"248\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" />";
                break;
            case 44:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"3\" /><p n=\"1\" lx=\"660\" ly=\"495\" px=\"9\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"2\" lx=\"306\" ly=\"495\" px=\"2\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"3\" lx=\"306\" ly=\"821\" px=\"2\" py=\"3\" d=\"l\" o=\"b\" /><p n=\"4\" lx=\"660\" ly=\"821\" px=\"9\" py=\"3\" d=\"r\" o=\"b\" /><p n=\"5\" lx=\"270\" ly=\"215\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"6\" lx=\"375\" ly=\"215\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"7\" lx=\"481\" ly=\"215\" px=\"8\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"8\" lx=\"587\" ly=\"215\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"9\" lx=\"693\" ly=\"215\" px=\"10\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"10\" lx=\"860\" ly=\"704\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"11\" lx=\"98\" ly=\"704\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" />";
                break;
            case 45:
                // Has ten p elements, and both tl and bl are 3 in its d element.
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"3\" bl=\"3\" /><p n=\"1\" lx=\"125\" ly=\"117\" px=\"1\" py=\"3\" d=\"l\" o=\"t\" /><p n=\"2\" lx=\"195\" ly=\"117\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"3\" lx=\"265\" ly=\"117\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"4\" lx=\"335\" ly=\"117\" px=\"6\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"5\" lx=\"405\" ly=\"117\" px=\"6\" py=\"3\" d=\"r\" o=\"t\" /><p n=\"6\" lx=\"652\" ly=\"117\" px=\"4\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"7\" lx=\"709\" ly=\"117\" px=\"4\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"8\" lx=\"765\" ly=\"117\" px=\"7\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"9\" lx=\"822\" ly=\"117\" px=\"7\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"10\" lx=\"875\" ly=\"117\" px=\"7\" py=\"3\" d=\"l\" o=\"b\" />";
                break;
            case 46:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"A1\" lx=\"99\" ly=\"71\" px=\"4\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A12\" lx=\"860\" ly=\"71\" px=\"7\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"B1\" lx=\"860\" ly=\"102\" px=\"7\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"B12\" lx=\"99\" ly=\"102\" px=\"4\" py=\"1\" d=\"r\" o=\"b\" />";
                break;
            case 47:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"865\" ly=\"212\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"2\" lx=\"825\" ly=\"114\" px=\"10\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"3\" lx=\"785\" ly=\"212\" px=\"10\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"4\" lx=\"747\" ly=\"114\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"17\" lx=\"240\" ly=\"212\" px=\"1\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"18\" lx=\"205\" ly=\"114\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"19\" lx=\"162\" ly=\"212\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"20\" lx=\"127\" ly=\"114\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" />";
                break;
            case 48:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"670\" ly=\"493\" px=\"9\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"2\" lx=\"292\" ly=\"493\" px=\"2\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"3\" lx=\"631\" ly=\"346\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"4\" lx=\"338\" ly=\"346\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 49:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"3\" /><p n=\"1\" lx=\"225\" ly=\"67\" px=\"1\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"10\" lx=\"632\" ly=\"67\" px=\"4\" py=\"1\" d=\"L\" o=\"T\" /><p n=\"11\" lx=\"225\" ly=\"116\" px=\"1\" py=\"2\" d=\"L\" o=\"T\" /><p n=\"20\" lx=\"632\" ly=\"116\" px=\"4\" py=\"2\" d=\"L\" o=\"T\" /><p n=\"21\" lx=\"225\" ly=\"160\" px=\"1\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"30\" lx=\"632\" ly=\"160\" px=\"4\" py=\"1\" d=\"L\" o=\"B\" /><p n=\"C1\" lx=\"707\" ly=\"85\" px=\"10\" py=\"1\" d=\"R\" o=\"T\" /><p n=\"C2\" lx=\"769\" ly=\"85\" px=\"10\" py=\"2\" d=\"R\" o=\"T\" /><p n=\"C3\" lx=\"707\" ly=\"147\" px=\"10\" py=\"3\" d=\"R\" o=\"B\" /><p n=\"C4\" lx=\"769\" ly=\"147\" px=\"10\" py=\"1\" d=\"R\" o=\"B\" /><p n=\"C5\" lx=\"739\" ly=\"164\" px=\"10\" py=\"2\" d=\"R\" o=\"B\" />";
                break;
            case 50:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"617\" ly=\"447\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"2\" lx=\"327\" ly=\"446\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"3\" lx=\"473\" ly=\"630\" px=\"9\" py=\"1\" d=\"r\" o=\"b\" />";
                break;
            case 51:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"617\" ly=\"444\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"2\" lx=\"565\" ly=\"607\" px=\"9\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"3\" lx=\"375\" ly=\"607\" px=\"2\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"4\" lx=\"323\" ly=\"443\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 52:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"2\" /><p n=\"1\" lx=\"645\" ly=\"450\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"2\" lx=\"597\" ly=\"590\" px=\"9\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"3\" lx=\"470\" ly=\"660\" px=\"9\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"4\" lx=\"343\" ly=\"590\" px=\"2\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"5\" lx=\"295\" ly=\"450\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 53:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"645\" ly=\"450\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"2\" lx=\"597\" ly=\"590\" px=\"9\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"3\" lx=\"470\" ly=\"660\" px=\"9\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"4\" lx=\"343\" ly=\"590\" px=\"2\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"5\" lx=\"295\" ly=\"450\" px=\"2\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"6\" lx=\"470\" ly=\"480\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" />";
                break;
            case 54:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"1\" lx=\"407\" ly=\"74\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"6\" lx=\"467\" ly=\"345\" px=\"2\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"7\" lx=\"610\" ly=\"178\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"12\" lx=\"670\" ly=\"450\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" />";
                break;
            case 55:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"4\" lx=\"600\" ly=\"112\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"1\" lx=\"690\" ly=\"370\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" />";
                break;
            case 56:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"1\" lx=\"543\" ly=\"115\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"4\" lx=\"611\" ly=\"323\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" />";
                break;
            case 57:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"1\" lx=\"541\" ly=\"174\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"6\" lx=\"619\" ly=\"482\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" />";
                break;
            case 58:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"1\" lx=\"115\" ly=\"98\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"15\" lx=\"732\" ly=\"98\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" />";
                break;
            case 59:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"1\" lx=\"893\" ly=\"631\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"10\" lx=\"763\" ly=\"85\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"11\" lx=\"827\" ly=\"617\" px=\"2\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"20\" lx=\"705\" ly=\"67\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 60:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"1\" lx=\"891\" ly=\"929\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"12\" lx=\"671\" ly=\"77\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"13\" lx=\"829\" ly=\"917\" px=\"2\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"24\" lx=\"615\" ly=\"59\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 61:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"1\" lx=\"792\" ly=\"252\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"2\" lx=\"776\" ly=\"189\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"3\" lx=\"733\" ly=\"235\" px=\"2\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"4\" lx=\"717\" ly=\"170\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 62:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"1\" lx=\"773\" ly=\"354\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"4\" lx=\"724\" ly=\"150\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"5\" lx=\"711\" ly=\"338\" px=\"2\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"8\" lx=\"661\" ly=\"130\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 63:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"1\" lx=\"641\" ly=\"265\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"3\" lx=\"616\" ly=\"159\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"4\" lx=\"592\" ly=\"251\" px=\"2\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"6\" lx=\"566\" ly=\"145\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 64:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"1\" lx=\"635\" ly=\"272\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"4\" lx=\"594\" ly=\"115\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"5\" lx=\"584\" ly=\"260\" px=\"2\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"8\" lx=\"544\" ly=\"101\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 65:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"1\" lx=\"365\" ly=\"155\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"7\" lx=\"782\" ly=\"155\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" />";
                break;
            case 66:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"1\" /><p n=\"1\" lx=\"540\" ly=\"639\" px=\"9\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"2\" lx=\"396\" ly=\"639\" px=\"2\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"3\" lx=\"671\" ly=\"490\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"4\" lx=\"292\" ly=\"490\" px=\"2\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"5\" lx=\"626\" ly=\"347\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"6\" lx=\"336\" ly=\"347\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 67:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"1\" lx=\"252\" ly=\"210\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"8\" lx=\"714\" ly=\"210\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" />";
                break;
            // Follows case 67 directly because type 68 is handled together with type 7 above.
            case 69:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"108\" ly=\"67\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"8\" lx=\"824\" ly=\"67\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"9\" lx=\"128\" ly=\"287\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"16\" lx=\"844\" ly=\"287\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" />";
                break;
            case 70:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"1\" lx=\"187\" ly=\"95\" px=\"3\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"8\" lx=\"890\" ly=\"95\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"9\" lx=\"86\" ly=\"210\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 71:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"3\" bl=\"3\" /><p n=\"1\" lx=\"168\" ly=\"105\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"2\" lx=\"238\" ly=\"105\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"3\" lx=\"307\" ly=\"240\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"4\" lx=\"515\" ly=\"240\" px=\"10\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"5\" lx=\"585\" ly=\"240\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"6\" lx=\"653\" ly=\"105\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"7\" lx=\"722\" ly=\"105\" px=\"10\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"8\" lx=\"788\" ly=\"105\" px=\"10\" py=\"3\" d=\"r\" o=\"t\" /><p n=\"9\" lx=\"96\" ly=\"105\" px=\"1\" py=\"3\" d=\"l\" o=\"t\" /><p n=\"10\" lx=\"376\" ly=\"240\" px=\"1\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"11\" lx=\"444\" ly=\"240\" px=\"10\" py=\"3\" d=\"r\" o=\"b\" />";
                break;
            case 72:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"1\" lx=\"206\" ly=\"202\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"8\" lx=\"880\" ly=\"202\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" />";
                break;
            case 73:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"230\" ly=\"1240\" px=\"2\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"2\" lx=\"396\" ly=\"1240\" px=\"2\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"3\" lx=\"560\" ly=\"1240\" px=\"9\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"4\" lx=\"727\" ly=\"1240\" px=\"9\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"5\" lx=\"230\" ly=\"726\" px=\"2\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"6\" lx=\"396\" ly=\"726\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"7\" lx=\"560\" ly=\"726\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"8\" lx=\"727\" ly=\"726\" px=\"9\" py=\"2\" d=\"r\" o=\"t\" />";
                break;
            case 74:
                // Pins E1 to H18 repeat the lx and ly pairs of A1 to D18, so each of those points
                // appears twice, with different px and py values.
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"A1\" lx=\"26\" ly=\"9\" px=\"3\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A31\" lx=\"577\" ly=\"9\" px=\"4\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"B1\" lx=\"26\" ly=\"75\" px=\"3\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"B31\" lx=\"577\" ly=\"75\" px=\"4\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"C1\" lx=\"622\" ly=\"9\" px=\"7\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"C18\" lx=\"933\" ly=\"9\" px=\"8\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"D1\" lx=\"622\" ly=\"75\" px=\"7\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"D18\" lx=\"933\" ly=\"75\" px=\"8\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"E1\" lx=\"26\" ly=\"9\" px=\"3\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"E31\" lx=\"577\" ly=\"9\" px=\"4\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"F1\" lx=\"26\" ly=\"75\" px=\"3\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"F31\" lx=\"577\" ly=\"75\" px=\"4\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"G1\" lx=\"622\" ly=\"9\" px=\"7\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"G18\" lx=\"933\" ly=\"9\" px=\"8\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"H1\" lx=\"622\" ly=\"75\" px=\"7\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"H18\" lx=\"933\" ly=\"75\" px=\"8\" py=\"1\" d=\"l\" o=\"b\" />";
                break;
            case 75:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"A1\" lx=\"12\" ly=\"7\" px=\"3\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A45\" lx=\"487\" ly=\"7\" px=\"3\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"A48\" lx=\"516\" ly=\"7\" px=\"8\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A89\" lx=\"948\" ly=\"7\" px=\"8\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"B1\" lx=\"12\" ly=\"43\" px=\"3\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"B45\" lx=\"487\" ly=\"43\" px=\"3\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"B48\" lx=\"516\" ly=\"43\" px=\"8\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"B89\" lx=\"948\" ly=\"43\" px=\"8\" py=\"2\" d=\"l\" o=\"b\" />";
                break;
            case 76:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"A1\" lx=\"19\" ly=\"9\" px=\"3\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A45\" lx=\"732\" ly=\"9\" px=\"3\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"A48\" lx=\"770\" ly=\"9\" px=\"6\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"A58\" lx=\"931\" ly=\"9\" px=\"6\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"B1\" lx=\"19\" ly=\"65\" px=\"3\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"B45\" lx=\"732\" ly=\"65\" px=\"3\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"B48\" lx=\"770\" ly=\"65\" px=\"6\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"B58\" lx=\"931\" ly=\"65\" px=\"6\" py=\"2\" d=\"l\" o=\"b\" />";
                break;
            case 77:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"A1\" lx=\"40\" ly=\"16\" px=\"3\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A49\" lx=\"723\" ly=\"16\" px=\"3\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"A52\" lx=\"768\" ly=\"16\" px=\"6\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"A62\" lx=\"916\" ly=\"16\" px=\"6\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"B1\" lx=\"40\" ly=\"88\" px=\"3\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"B49\" lx=\"723\" ly=\"88\" px=\"3\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"B52\" lx=\"768\" ly=\"88\" px=\"6\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"B62\" lx=\"916\" ly=\"88\" px=\"6\" py=\"2\" d=\"l\" o=\"b\" />";
                break;
            case 78:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"A1\" lx=\"26\" ly=\"11\" px=\"2\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A49\" lx=\"476\" ly=\"11\" px=\"2\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"A52\" lx=\"505\" ly=\"11\" px=\"4\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"A62\" lx=\"602\" ly=\"11\" px=\"4\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"A63\" lx=\"636\" ly=\"11\" px=\"8\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A94\" lx=\"938\" ly=\"11\" px=\"8\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"B1\" lx=\"26\" ly=\"58\" px=\"2\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"B49\" lx=\"476\" ly=\"58\" px=\"2\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"B52\" lx=\"505\" ly=\"58\" px=\"4\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"B62\" lx=\"602\" ly=\"58\" px=\"4\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"B63\" lx=\"636\" ly=\"58\" px=\"8\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"B94\" lx=\"938\" ly=\"58\" px=\"8\" py=\"1\" d=\"l\" o=\"b\" />";
                break;
            case 79:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"A1\" lx=\"34\" ly=\"12\" px=\"4\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A11\" lx=\"146\" ly=\"12\" px=\"4\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"A12\" lx=\"180\" ly=\"12\" px=\"7\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"A82\" lx=\"933\" ly=\"12\" px=\"7\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"B1\" lx=\"34\" ly=\"67\" px=\"4\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"B11\" lx=\"146\" ly=\"67\" px=\"4\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"B12\" lx=\"180\" ly=\"67\" px=\"7\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"B82\" lx=\"933\" ly=\"67\" px=\"7\" py=\"2\" d=\"l\" o=\"b\" />";
                break;
            case 80:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"A1\" lx=\"54\" ly=\"22\" px=\"5\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A11\" lx=\"236\" ly=\"22\" px=\"5\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"A12\" lx=\"292\" ly=\"22\" px=\"8\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"A49\" lx=\"926\" ly=\"22\" px=\"8\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"B1\" lx=\"54\" ly=\"109\" px=\"5\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"B11\" lx=\"236\" ly=\"109\" px=\"5\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"B12\" lx=\"292\" ly=\"109\" px=\"8\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"B49\" lx=\"926\" ly=\"109\" px=\"8\" py=\"2\" d=\"l\" o=\"b\" />";
                break;
            case 81:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"A1\" lx=\"72\" ly=\"32\" px=\"3\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A11\" lx=\"336\" ly=\"32\" px=\"3\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"A12\" lx=\"416\" ly=\"32\" px=\"7\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"A32\" lx=\"932\" ly=\"32\" px=\"7\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"B1\" lx=\"72\" ly=\"160\" px=\"3\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"B11\" lx=\"336\" ly=\"160\" px=\"3\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"B12\" lx=\"416\" ly=\"160\" px=\"7\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"B32\" lx=\"932\" ly=\"160\" px=\"7\" py=\"1\" d=\"l\" o=\"b\" />";
                break;
            case 82:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"A1\" lx=\"114\" ly=\"50\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"A11\" lx=\"533\" ly=\"50\" px=\"3\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"A12\" lx=\"661\" ly=\"50\" px=\"6\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"A18\" lx=\"905\" ly=\"50\" px=\"8\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"B1\" lx=\"114\" ly=\"251\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"B11\" lx=\"533\" ly=\"251\" px=\"3\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"B12\" lx=\"661\" ly=\"251\" px=\"6\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"B18\" lx=\"905\" ly=\"251\" px=\"8\" py=\"1\" d=\"l\" o=\"b\" />";
                break;
            case 83:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"741\" ly=\"432\" px=\"9\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"4\" lx=\"593\" ly=\"133\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"5\" lx=\"687\" ly=\"417\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"8\" lx=\"540\" ly=\"116\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 84:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"1\" /><p n=\"1\" lx=\"695\" ly=\"394\" px=\"9\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"4\" lx=\"625\" ly=\"113\" px=\"9\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"5\" lx=\"635\" ly=\"377\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"8\" lx=\"573\" ly=\"96\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 85:
                // Shares every lx, ly, px, py, d and o value with case 86; only the n values
                // differ.
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"Left\" lx=\"821\" ly=\"78\" px=\"6\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"Right\" lx=\"692\" ly=\"16\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"Video\" lx=\"942\" ly=\"167\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" />";
                break;
            case 86:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"Pb/Cb\" lx=\"821\" ly=\"78\" px=\"6\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"Pr/Cr\" lx=\"692\" ly=\"16\" px=\"2\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"Y\" lx=\"942\" ly=\"167\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" />";
                break;
            case 87:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"Left\" lx=\"935\" ly=\"108\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"Right\" lx=\"778\" ly=\"20\" px=\"3\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 88:
                // Identical to case 89 apart from the n value of its single p element.
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"Video\" lx=\"934\" ly=\"25\" px=\"4\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 89:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"Audio\" lx=\"934\" ly=\"25\" px=\"4\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 90:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"Signal\" lx=\"880\" ly=\"57\" px=\"7\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"Ground\" lx=\"555\" ly=\"57\" px=\"3\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 91:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"1\" bl=\"0\" /><p n=\"Right\" lx=\"812\" ly=\"57\" px=\"4\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"Ground\" lx=\"555\" ly=\"57\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"Left\" lx=\"880\" ly=\"57\" px=\"7\" py=\"1\" d=\"l\" o=\"t\" />";
                break;
            case 92:
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"0\" /><p n=\"Left\" lx=\"920\" ly=\"68\" px=\"6\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"Right\" lx=\"835\" ly=\"68\" px=\"6\" py=\"2\" d=\"l\" o=\"t\" /><p n=\"Ground\" lx=\"755\" ly=\"68\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"Microphone\" lx=\"640\" ly=\"68\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" />";
                break;
            case 93:
                // The last case; types above 93, and type 0, leave xml null.
                xml = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?><d tl=\"2\" bl=\"2\" /><p n=\"1\" lx=\"305\" ly=\"219\" px=\"1\" py=\"1\" d=\"l\" o=\"b\" /><p n=\"2\" lx=\"423\" ly=\"219\" px=\"1\" py=\"2\" d=\"l\" o=\"b\" /><p n=\"3\" lx=\"540\" ly=\"219\" px=\"10\" py=\"2\" d=\"r\" o=\"b\" /><p n=\"4\" lx=\"655\" ly=\"219\" px=\"10\" py=\"1\" d=\"r\" o=\"b\" /><p n=\"5\" lx=\"707\" ly=\"174\" px=\"10\" py=\"1\" d=\"r\" o=\"t\" /><p n=\"11\" lx=\"248\" ly=\"174\" px=\"1\" py=\"1\" d=\"l\" o=\"t\" /><p n=\"12\" lx=\"825\" ly=\"124\" px=\"10\" py=\"2\" d=\"r\" o=\"t\" /><p n=\"13\" lx=\"132\" ly=\"124\" px=\"1\" py=\"2\" d=\"l\" o=\"t\" />";
                break;
        }
        // Parsing runs only when a case supplied a string, so a type without a case never reaches
        // the parser.
        if (xml != null) {
            try {
                // On success this gives the pins in document order, which the chip loop below
                // follows.
                pinoutData = PinoutXmlParser.parsePinout(xml);
            } catch (XmlPullParserException | IOException e) {
                // A parse failure is only logged; pinoutData stays null and the empty fallback
                // below is used, so the picture still shows, without chips.
                e.printStackTrace();
            }
        }
        pinout = pinoutData;
        // The fallback pinout has no pins and 0 for both numeric arguments, so there is no row
        // padding, onLayout() moves nothing and linesDrawer receives an empty pin list.
        if (pinout == null) {
            pinout = new PinoutData(new ArrayList<>(), 0, 0);
        }
        // layout padding
        ViewGroup imageContainer = findViewById(R.id.image_container);
        // Reserves topRows bands above and bottomRows bands below the picture, plus imagePadding
        // each side. With topRows 2, lineHeight 48 and imagePadding 16, the top padding is 112 px.
        // Left and right padding are kept.
        imageContainer.setPadding(imageContainer.getPaddingLeft(), pinout.topRows * lineHeight + imagePadding,
                imageContainer.getPaddingRight(), pinout.bottomRows * lineHeight + imagePadding);
        // add labels
        for (PinEntry pin : pinout.pins) {
            // Inflating with this as parent but attachToRoot false gives the chip layout params
            // for a FrameLayout, while addView() below attaches it explicitly.
            FrameLayout chipView = (FrameLayout)
                    LayoutInflater.from(getContext()).inflate(R.layout.pinout_chips, this, false);
            ((TextView) chipView.findViewById(R.id.text)).setText(pin.label);
            // mutate() gives this chip its own drawable state, so tinting it does not change other
            // views that share the same background resource.
            chipView.getBackground().mutate().setTint(getResources()
                    .getColor(R.color.primary_color, getContext().getTheme()));
            // addView() requests a new layout, so onLayout() later positions this chip.
            addView(chipView);
        }
        // lines drawer
        linesDrawer = findViewById(R.id.lines_drawer);
        // The same primary colour as the chip backgrounds, so strokes and chips match.
        int color = getResources().getColor(R.color.primary_color, getContext().getTheme());
        int strokeWidth = getResources().getDimensionPixelSize(R.dimen.pinout_stroke_width);
        // Stroke width and padding both come from dimension resources, so they are in pixels for
        // the current screen density.
        int strokePadding = getResources().getDimensionPixelSize(R.dimen.pinout_stroke_padding);
        // A new listener built around this layout replaces any left by an earlier set() call.
        linesDrawer.listener = new PinoutLinesListener(this);
        linesDrawer.strokePadding = strokePadding;
        // A fresh Paint on each call, so settings from an earlier call do not carry over.
        linesDrawer.paint = new Paint();
        linesDrawer.paint.setColor(color);
        linesDrawer.paint.setAntiAlias(true);
        // STROKE draws only outlines, at the width set next, with rounded ends from ROUND caps.
        linesDrawer.paint.setStyle(Paint.Style.STROKE);
        linesDrawer.paint.setStrokeWidth(strokeWidth);
        linesDrawer.paint.setStrokeCap(Paint.Cap.ROUND);
        // The drawer gets the same PinoutData instance as the chips, so both always show the same
        // pins.
        linesDrawer.pinout = pinout;
        // Redraws with the new data now. The picture origin and scale are updated only by the next
        // onLayout(), which the padding and child changes above have already requested.
        linesDrawer.invalidate();
    }
}
