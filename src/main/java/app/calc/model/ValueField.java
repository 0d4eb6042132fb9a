package app.calc.model;

import android.content.Context;

/**
 * A named calculator field holding a string value and a label string resource.
 * A non-null cached label takes precedence over the resource.
 */
public class ValueField {

    public final String name;
    public final int labelResId;
    public String value;
    public String cachedLabel;

    public ValueField(int labelResId, String name, String value) {
        this.name = name;
        this.value = value;
        this.labelResId = labelResId;
    }

    public final String getLabel(Context context) {
        if (cachedLabel != null) {
            return cachedLabel;
        }
        // Used only when no cached label is set.
        return context.getString(labelResId);
    }
}
