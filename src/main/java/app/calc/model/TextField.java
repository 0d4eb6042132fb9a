/*
 * Holds free text in the inherited value and adds no behaviour.
 */
package app.calc.model;

public final class TextField extends ValueField {

    public TextField(int titel_resource, String name, String text) {
        super(titel_resource, name, text);
    }

}
