/*
 * A field named "image", with label resource 0 and a fixed preset value.
 */
package app.calc.model;

public final class ThumbnailField extends ValueField {

    public String thumbnail;

    public ThumbnailField() {
        super(0, "image", "2131165615");
    }

}
