package boards;

/**
 * The shorter spec of the IoT boards, with the GSM, LTE and LoRa rows; the rows it has no value
 * for stay null.
 */
public final class BoardSpecCompact extends BoardSpec {

    public final String gsm;
    public final String lte;
    public final String lora;

    public BoardSpecCompact(String name, String microcontroller, String digitalPins,
            String analogInputPins, String analogOutputPins, String pwmPins, String bluetooth,
            String wifi, String gsm, String lte, String lora, String inputVoltage, String ioCurrent,
            String batteryPowered, String mainProcessor, String rtc, String flash, String sram,
            String weight, String width, String length) {
        // Passes null for fpga, usb, uart, can, ioVoltage, powerSupplyConnector, usbToSerial and
        // eeprom, the rows this spec lacks; i2c and spi stay null too.
        super(name, microcontroller, null, null, digitalPins, analogInputPins, analogOutputPins,
                pwmPins, null, null, bluetooth, wifi, null, inputVoltage, ioCurrent, null,
                batteryPowered, mainProcessor, rtc, null, flash, sram, null, weight, width, length);
        this.gsm = gsm;
        this.lte = lte;
        this.lora = lora;
    }
}
