/*
 * Parses a pin-map XML string with the platform pull parser, visiting only start tags in document
 * order. A d tag sets the top and bottom label row counts, so a later d overwrites an earlier one,
 * and each p tag appends one PinEntry. Attributes are found by value, which ignores name case, and
 * intValue turns a missing one into 0. With no d tag both counts stay 0.
 */
package parser;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import pinout.PinEntry;
import pinout.PinoutData;

/**
 * Reads the inline pin maps of PinoutLayout: one {@code <d tl="top rows" bl="bottom rows"/>} and
 * one {@code <p n="label" lx ly px py d="L|R" o="T|B"/>} per pin. Names and values ignore letter
 * case.
 */
public final class PinoutXmlParser {

    private PinoutXmlParser() { }

    public static PinoutData parsePinout(String xml) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        ArrayList<PinEntry> pins = new ArrayList<>();
        int topRows = 0;
        int bottomRows = 0;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            if (parser.getName().equalsIgnoreCase("d")) {
                topRows = intValue(parser, "tl");
                bottomRows = intValue(parser, "bl");
            } else if (parser.getName().equalsIgnoreCase("p")) {
                // Alignment codes come from letters matched without case: d="r" or "R" gives 2,
                // any other value or none gives 1; o works the same with B. A p without n gets a
                // null label.
                pins.add(new PinEntry(value(parser, "n"),
                        intValue(parser, "lx"), intValue(parser, "ly"),
                        intValue(parser, "px"), intValue(parser, "py"),
                        "R".equalsIgnoreCase(value(parser, "d")) ? 2 : 1,
                        "B".equalsIgnoreCase(value(parser, "o")) ? 2 : 1));
            }
        }
        return new PinoutData(pins, topRows, bottomRows);
    }

    /**
     * Returns the first attribute whose name matches ignoring case, or null if none does.
     */
    private static String value(XmlPullParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeName(i).equalsIgnoreCase(name)) return parser.getAttributeValue(i);
        }
        return null;
    }

    private static int intValue(XmlPullParser parser, String name) {
        String value = value(parser, name);
        // Surrounding spaces are trimmed, so " 12 " reads as 12. A non-numeric value throws
        // NumberFormatException out of parsePinout.
        return value == null ? 0 : Integer.parseInt(value.trim());
    }
}
