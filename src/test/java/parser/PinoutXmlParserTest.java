/*
 * Checks that PinoutXmlParser.parsePinout turns one XML string into PinoutData: tl and bl on the d
 * element give the top and bottom row counts, and each p element becomes a PinEntry in document
 * order, with n as label, lx and ly as position, and px and py as column and row.
 */
package parser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pinout.PinEntry;
import pinout.PinoutData;

@RunWith(RobolectricTestRunner.class)
public class PinoutXmlParserTest {

    @Test public void readsRowsAndPinsIgnoringLetterCase() throws Exception {
        PinoutData data = PinoutXmlParser.parsePinout("<?xml version='1.0' encoding='UTF-8' standalone='yes' ?>"
                + "<d tl=\"2\" bl=\"1\" /><p n=\"A1\" lx=\"20\" ly=\"10\" px=\"3\" py=\"1\" d=\"r\" o=\"T\" />"
                + "<p n=\"Left\" lx=\"880\" ly=\"57\" px=\"7\" py=\"2\" d=\"L\" o=\"b\" />");
        assertEquals(2, data.topRows);
        assertEquals(1, data.bottomRows);
        assertEquals(2, data.pins.size());
        PinEntry first = data.pins.get(0);
        assertEquals("A1", first.label);
        assertEquals(20, first.x);
        assertEquals(10, first.y);
        assertEquals(3, first.column);
        assertEquals(1, first.row);
        // d="r" gives 2 here and d="L" gives 1 on the second pin, so the side letter is read
        // regardless of case.
        assertEquals(2, first.horizontalAlign);
        // o="T" gives 1 and o="b" gives 2.
        assertEquals(1, first.verticalAlign);
        PinEntry second = data.pins.get(1);
        assertEquals(1, second.horizontalAlign);
        assertEquals(2, second.verticalAlign);
    }
}
