package app.calc.listeners2;

import app.calc.model.ValueField;

/**
 * Receives the value typed or picked for a calculator field.
 */
public interface ValueCommitter {
    /**
     * The value arrives as text, as typed or picked.
     */
    void commit(ValueField item, String value);
}
