package app.calc.model;

/**
 * One unit of a quantity: the symbol shown to the user and its factor to the base unit, kept as a
 * decimal string so BigDecimal stays exact.
 */
public final class Unit {
    public final String symbol;
    public final String factor;

    /**
     * Nothing is checked here; a factor that is not a decimal number fails only when parsed.
     */
    public Unit(String symbol, String factor) {
        this.symbol = symbol;
        this.factor = factor;
    }
}
