/*
 * Holds one board's spec rows as display strings. Every field except i2c and spi is set once
 * through the constructor. Those two are the only non-final fields and have no constructor
 * argument. BoardSpecCompact passes null for the rows it lacks, so a reader of any row here has to
 * allow for null.
 */
package boards;

/**
 * The spec rows of a board page, as display text. i2c and spi have rows on the page but no value
 * in the spec tables, so they stay null.
 */
public class BoardSpec {

    public final String name;
    public final String microcontroller;
    public final String fpga;
    public final String usb;
    public final String digitalPins;
    public final String analogInputPins;
    public final String analogOutputPins;
    public final String pwmPins;
    public final String uart;
    /**
     * Not final and not set by the constructor, so it stays null unless assigned after
     * construction.
     */
    public String i2c;
    public String spi;
    public final String can;
    public final String bluetooth;
    public final String wifi;
    public final String ioVoltage;
    public final String inputVoltage;
    public final String ioCurrent;
    public final String powerSupplyConnector;
    public final String batteryPowered;
    public final String mainProcessor;
    public final String rtc;
    public final String usbToSerial;
    public final String flash;
    public final String sram;
    public final String eeprom;
    public final String weight;
    public final String width;
    public final String length;

    /**
     * Arguments follow the field order except that i2c and spi are skipped between uart and can. A
     * caller listing values in page-row order has to leave those two out, or every later value
     * lands one or two rows off.
     */
    public BoardSpec(String name, String microcontroller, String fpga, String usb, String digitalPins,
            String analogInputPins, String analogOutputPins, String pwmPins, String uart, String can,
            String bluetooth, String wifi, String ioVoltage, String inputVoltage, String ioCurrent,
            String powerSupplyConnector, String batteryPowered, String mainProcessor, String rtc,
            String usbToSerial, String flash, String sram, String eeprom, String weight, String width,
            String length) {
        this.name = name;
        this.microcontroller = microcontroller;
        this.fpga = fpga;
        this.usb = usb;
        this.digitalPins = digitalPins;
        this.analogInputPins = analogInputPins;
        this.analogOutputPins = analogOutputPins;
        this.pwmPins = pwmPins;
        this.uart = uart;
        // can comes straight after uart because i2c and spi take no argument.
        this.can = can;
        this.bluetooth = bluetooth;
        this.wifi = wifi;
        this.ioVoltage = ioVoltage;
        this.inputVoltage = inputVoltage;
        this.ioCurrent = ioCurrent;
        this.powerSupplyConnector = powerSupplyConnector;
        this.batteryPowered = batteryPowered;
        this.mainProcessor = mainProcessor;
        this.rtc = rtc;
        this.usbToSerial = usbToSerial;
        this.flash = flash;
        this.sram = sram;
        this.eeprom = eeprom;
        this.weight = weight;
        this.width = width;
        this.length = length;
    }
}
