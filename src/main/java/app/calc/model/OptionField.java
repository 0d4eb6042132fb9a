/*
 * Adds to a string value the list of choices it may take; the list reference is kept, not copied.
 */
package app.calc.model;

import java.util.ArrayList;

public final class OptionField extends ValueField {

    public final ArrayList<String> options;

    public OptionField(String name, String value, int labelResId, ArrayList<String> options) {
        super(labelResId, name, value);
        this.options = options;
    }


}
