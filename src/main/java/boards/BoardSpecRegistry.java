/*
 * Builds board specification objects lazily from hard-coded text and keeps each one for reuse.
 * getSpec first checks the shared SparseArray cache. On a miss it calls createSpec, whose switch
 * maps ids 5000 through 5019 to a constructor call filled with literal strings, and then stores
 * the result under that id. Ids 5000 to 5012 produce a BoardSpec from 26 strings, while 5013 to
 * 5019 produce a BoardSpecCompact from 21 strings; the method's return type means BoardSpecCompact
 * must be usable as a BoardSpec. Any other id yields null.
 */
package boards;

import android.util.SparseArray;

/**
 * All members are static, so the cache is shared by every caller for as long as the class stays
 * loaded.
 */
public final class BoardSpecRegistry {
    /**
     * Public and mutable: a spec put here directly is returned by getSpec without going through
     * createSpec.
     */
    public static final SparseArray<BoardSpec> specCache = new SparseArray<>();

    // Specs are built on first request and cached by board id.
    public static BoardSpec getSpec(int specId) {
        // SparseArray.get returns null both for an absent key and for a key stored with a null
        // value, so the test below cannot tell the two apart.
        BoardSpec spec = specCache.get(specId);
        if (spec == null) {
            // The first getSpec(5006) misses, builds the Mega spec and stores it, and a second
            // getSpec(5006) returns that same instance. For an unknown id such as 42, createSpec
            // returns null and null is stored. Each later call then repeats the switch and again
            // returns null.
            spec = createSpec(specId);
            specCache.put(specId, spec);
        }
        return spec;
    }

    /**
     * Maps one id to a newly built spec and never touches the cache. The one-instance-per-id
     * behavior comes from getSpec alone, so a direct call here gives a new object each time.
     */
    private static BoardSpec createSpec(int specId) {
        // A switch over int constants where each case returns, so there is no fall-through from
        // one board to the next.
        switch (specId) {
            case 5000:
                // Every value is passed as display text with units kept inside the string, such as
                // "7-12V", "32KB" and "25 g". The 26 arguments are positional, so inserting or
                // reordering one shifts every value after it.
                return new BoardSpec(
                        "Arduino UNO R3",
                        "ATmega328p",
                        "No",
                        "USB-B",
                        "14",
                        "6",
                        "0",
                        "6",
                        "Yes",
                        "No",
                        "No",
                        "No",
                        "5v",
                        "7-12V",
                        "20mA",
                        "Barrel Jack",
                        "No",
                        "ATmega328p 16MHz",
                        "No",
                        "ATmega16U2 16MHZ",
                        "32KB",
                        "2KB",
                        "1KB",
                        "25 g",
                        "53.4 mm",
                        "68.6 mm"
                );
            // Same 26-argument shape as 5000; the name string matches the catalog's name for the
            // same id.
            case 5001:
                return new BoardSpec(
                        "Arduino Nano",
                        "ATmega328p",
                        "No",
                        "Mini-B USB",
                        "14",
                        "8",
                        "0",
                        "6",
                        "Yes",
                        "No",
                        "No",
                        "No",
                        "5v",
                        "7-12V",
                        "20mA",
                        "GPIO header",
                        "No",
                        "ATmega328p 16MHz",
                        "No",
                        "FT232RL",
                        "32KB",
                        "2KB",
                        "1KB",
                        "5 g",
                        "18 mm",
                        "45 mm"
                );
            // Differs from 5001 only in the name and in its twentieth argument, the text "No
            // onboard USB-TTL Converter".
            case 5002:
                return new BoardSpec(
                        "Arduino Pro Mini",
                        "ATmega328p",
                        "No",
                        "Mini-B USB",
                        "14",
                        "8",
                        "0",
                        "6",
                        "Yes",
                        "No",
                        "No",
                        "No",
                        "5v",
                        "7-12V",
                        "20mA",
                        "GPIO header",
                        "No",
                        "ATmega328p 16MHz",
                        "No",
                        "No onboard USB-TTL Converter",
                        "32KB",
                        "2KB",
                        "1KB",
                        "5 g",
                        "18 mm",
                        "45 mm"
                );
            // Decimal sizes such as "2.5KB" are held as strings like everything else, so no
            // rounding or parsing happens here.
            case 5003:
                return new BoardSpec(
                        "Arduino Leonardo",
                        "ATmega32u4",
                        "No",
                        "Micro USB (USB-B)",
                        "20",
                        "12",
                        "0",
                        "7",
                        "Yes",
                        "No",
                        "No",
                        "No",
                        "5v",
                        "7-12V",
                        "10mA",
                        "Barrel Jack",
                        "No",
                        "ATmega32u4 16MHz",
                        "No",
                        "Native",
                        "32KB",
                        "2.5KB",
                        "1KB",
                        "20 g",
                        "53.3 mm",
                        "68.6 mm"
                );
            // Shares most values with 5003; only the name, the connector text, "GPIO header", the
            // weight and the two size strings differ.
            case 5004:
                return new BoardSpec(
                        "Arduino Micro",
                        "ATmega32u4",
                        "No",
                        "Micro USB",
                        "20",
                        "12",
                        "0",
                        "7",
                        "Yes",
                        "No",
                        "No",
                        "No",
                        "5v",
                        "7-12V",
                        "10mA",
                        "GPIO header",
                        "No",
                        "ATmega32u4 16MHz",
                        "No",
                        "Native",
                        "32KB",
                        "2.5KB",
                        "1KB",
                        "13 g",
                        "18 mm",
                        "48 mm"
                );
            // Units are mixed within one argument list, such as "48KB" next to "256B", and are
            // kept exactly as typed.
            case 5005:
                return new BoardSpec(
                        "Arduino Nano Every",
                        "ATmega4809",
                        "No",
                        "Micro USB",
                        "14",
                        "8",
                        "0",
                        "5",
                        "Yes",
                        "No",
                        "No",
                        "No",
                        "5v",
                        "7-12V",
                        "20mA",
                        "GPIO header",
                        "No",
                        "20MHz",
                        "No",
                        "ATSAMD11D14A",
                        "48KB",
                        "6KB",
                        "256B",
                        "5 g",
                        "18 mm",
                        "45 mm"
                );
            // Some arguments carry a count after the answer, as in "Yes, 4", so such fields are
            // not plain yes/no text.
            case 5006:
                return new BoardSpec(
                        "Arduino Mega2560 Rev3",
                        "ATmega2560",
                        "No",
                        "USB-B",
                        "54",
                        "16",
                        "0",
                        "15",
                        "Yes, 4",
                        "No",
                        "No",
                        "No",
                        "5v",
                        "7-12V",
                        "20mA",
                        "Barrel Jack",
                        "No",
                        "16MHz",
                        "No",
                        "ATmega16U2 16MHZ",
                        "256KB",
                        "8KB",
                        "4KB",
                        "37 g",
                        "53.3 mm",
                        "101.5 mm"
                );
            // Arguments may be free text rather than numbers, for example "all digital pins",
            // "upto 21V" and "None".
            case 5007:
                return new BoardSpec(
                        "Arduino Nano BLE",
                        "nRF52840",
                        "No",
                        "Micro USB",
                        "14",
                        "8",
                        "0",
                        "all digital pins",
                        "Yes",
                        "No",
                        "Yes",
                        "No",
                        "3.3V",
                        "upto 21V",
                        "15mA",
                        "GPIO header",
                        "No",
                        "64MHz",
                        "No",
                        "Native",
                        "1MB",
                        "256KB",
                        "None",
                        "5 g",
                        "18 mm",
                        "45 mm"
                );
            // The memory text "256KB+8KB" joins two sizes in one string instead of splitting them
            // across arguments.
            case 5008:
                return new BoardSpec(
                        "Arduino MKR Zero",
                        "SAMD21Cortex-M0+",
                        "No",
                        "Micro USB",
                        "22",
                        "7",
                        "1",
                        "13",
                        "Yes",
                        "No",
                        "No",
                        "No",
                        "3.3V",
                        "5V",
                        "7mA",
                        "GPIO header",
                        "Yes",
                        "48MHz",
                        "Yes",
                        "Native",
                        "256KB+8KB",
                        "32KB",
                        "None",
                        "32 g",
                        "25 mm",
                        "61.5 mm"
                );
            // The first case with "Yes" in both the eleventh and twelfth positions.
            case 5009:
                return new BoardSpec(
                        "Arduino UNO WIFI Rev2",
                        "ATmega4809",
                        "No",
                        "Micro USB",
                        "14",
                        "6",
                        "0",
                        "5",
                        "Yes",
                        "No",
                        "Yes",
                        "Yes",
                        "5v",
                        "7-12V",
                        "20mA",
                        "Barrel Jack",
                        "No",
                        "20MHz",
                        "No",
                        "ATmega32U4",
                        "48KB",
                        "6KB",
                        "256B",
                        "25 g",
                        "53.4 mm",
                        "68.6 mm"
                );
            // Values such as "9mA/3mA" keep two readings in one string, and the tenth argument
            // includes a parenthetical note.
            case 5010:
                return new BoardSpec(
                        "Arduino Due",
                        "AT91SAM3X8E",
                        "No",
                        "Micro USB",
                        "54",
                        "12",
                        "2",
                        "12",
                        "Yes, 4",
                        "Yes(Ext Transeiver)",
                        "No",
                        "No",
                        "3.3V",
                        "7-12V",
                        "9mA/3mA",
                        "Barrel Jack",
                        "No",
                        "84MHz",
                        "No",
                        "ATmega16U2 16MHz",
                        "512KB",
                        "96KB",
                        "None",
                        "36 g",
                        "53.3 mm",
                        "101.5 mm"
                );
            // Strings here contain the ® character, which Java keeps as a single char in each
            // literal.
            case 5011:
                return new BoardSpec(
                        "Arduino MKR Vidor 4000",
                        "SAMD21Cortex®-M0+",
                        "Intel® Cyolone® 10CL016",
                        "Micro USB",
                        "8",
                        "7",
                        "1",
                        "13",
                        "Yes",
                        "No",
                        "Yes",
                        "Yes",
                        "3.3V",
                        "5V",
                        "7mA",
                        "GPIO header",
                        "Yes",
                        "48MHz",
                        "Yes",
                        "Native",
                        "256KB",
                        "32KB",
                        "None",
                        "43.5 g",
                        "25 mm",
                        "83 mm"
                );
            // The last case built with the 26-argument BoardSpec constructor; the ids after it
            // switch to BoardSpecCompact.
            case 5012:
                return new BoardSpec(
                        "Arduino Zero",
                        "ATSAMD21G18",
                        "No",
                        "Micro USB",
                        "20",
                        "6",
                        "1",
                        "10",
                        "Yes, 2",
                        "No",
                        "No",
                        "No",
                        "3.3V",
                        "7-12V",
                        "7mA",
                        "Barrel Jack",
                        "No",
                        "48MHz",
                        "No",
                        "Native",
                        "256KB",
                        "32KB",
                        "None",
                        "12 g",
                        "53 mm",
                        "68 mm"
                );
            // Uses BoardSpecCompact with 21 arguments, five fewer than BoardSpec, so argument
            // positions here do not line up with those in the cases above.
            case 5013:
                return new BoardSpecCompact(
                        "Arduino Nano 33 IoT",
                        "SAMD21Cortex®-M0+",
                        "14",
                        "8",
                        "1",
                        "11",
                        "Yes",
                        "Yes",
                        "No",
                        "No",
                        "No",
                        "upto 21V",
                        "7mA",
                        "No",
                        "48MHz",
                        "No",
                        "256KB",
                        "32Kb",
                        "5 g",
                        "18 mm",
                        "45 mm"
                );
            // The spec carries its own name string; nothing in this class reads the catalog's name
            // for the same id.
            case 5014:
                return new BoardSpecCompact(
                        "Arduino MKR FOX 1200",
                        "SAMD21Cortex®-M0+",
                        "8",
                        "7",
                        "1",
                        "13",
                        "No",
                        "No",
                        "No",
                        "No",
                        "Yes",
                        "5V",
                        "7mA",
                        "Yes",
                        "48MHz",
                        "Yes",
                        "256KB",
                        "32Kb",
                        "32 g",
                        "25 mm",
                        "67.64 mm"
                );
            // Identical to 5014 except for the name and the twentieth argument, "26 mm" instead of
            // "25 mm".
            case 5015:
                return new BoardSpecCompact(
                        "Arduino MKR WAN 1300/1310",
                        "SAMD21Cortex®-M0+",
                        "8",
                        "7",
                        "1",
                        "13",
                        "No",
                        "No",
                        "No",
                        "No",
                        "Yes",
                        "5V",
                        "7mA",
                        "Yes",
                        "48MHz",
                        "Yes",
                        "256KB",
                        "32Kb",
                        "32 g",
                        "26 mm",
                        "67.64 mm"
                );
            // Like 5014, but the ninth argument is "Yes" and the eleventh is "No", with "27 mm" as
            // the twentieth.
            case 5016:
                return new BoardSpecCompact(
                        "Arduino MKR GSM 1400",
                        "SAMD21Cortex®-M0+",
                        "8",
                        "7",
                        "1",
                        "13",
                        "No",
                        "No",
                        "Yes",
                        "No",
                        "No",
                        "5V",
                        "7mA",
                        "Yes",
                        "48MHz",
                        "Yes",
                        "256KB",
                        "32Kb",
                        "32 g",
                        "27 mm",
                        "67.64 mm"
                );
            // The seventh and eighth arguments are "Yes" here, with "28 mm" as the twentieth.
            case 5017:
                return new BoardSpecCompact(
                        "Arduino MKR WIFI 1000/1010",
                        "SAMD21Cortex®-M0+",
                        "8",
                        "7",
                        "1",
                        "13",
                        "Yes",
                        "Yes",
                        "No",
                        "No",
                        "No",
                        "5V",
                        "7mA",
                        "Yes",
                        "48MHz",
                        "Yes",
                        "256KB",
                        "32Kb",
                        "32 g",
                        "28 mm",
                        "67.64 mm"
                );
            // Sets the seventh and tenth arguments to "Yes" and uses "33 g" and "29 mm".
            case 5018:
                return new BoardSpecCompact(
                        "Arduino MKR NB 1500",
                        "SAMD21Cortex®-M0+",
                        "8",
                        "7",
                        "1",
                        "13",
                        "Yes",
                        "No",
                        "No",
                        "Yes",
                        "No",
                        "5V",
                        "7mA",
                        "Yes",
                        "48MHz",
                        "Yes",
                        "256KB",
                        "32Kb",
                        "33 g",
                        "29 mm",
                        "67.64 mm"
                );
            // The memory text "16MB+16MB+448KB" joins three sizes in one string, kept verbatim
            // like every other value.
            case 5019:
                return new BoardSpecCompact(
                        "Arduino Nano RP2040 Connect",
                        "Raspberry Pi RP2040",
                        "20",
                        "8",
                        "0",
                        "20",
                        "Yes",
                        "Yes",
                        "No",
                        "No",
                        "No",
                        "5-21V",
                        "4mA",
                        "No",
                        "133MHz",
                        "No",
                        "16MB+16MB+448KB",
                        "520KB",
                        "6 g",
                        "18 mm",
                        "45mm"
                );
            // Any id without a case, including anything below 5000 or above 5019, returns null,
            // and getSpec passes that null back to its caller.
            default:
                return null;
        }
    }
}
