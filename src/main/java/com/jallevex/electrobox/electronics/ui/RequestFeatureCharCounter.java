/*
 * TextWatcher that shows the current text length against a fixed 500 in the given label, such as
 * 120/500, after every change.
 */
package com.jallevex.electrobox.electronics.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class RequestFeatureCharCounter implements TextWatcher {
    public final TextView counter;
    public RequestFeatureCharCounter(TextView counter) { this.counter = counter;
    }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
    /**
     * The count is read from the finished Editable, which is why only afterTextChanged has a body.
     */
    @Override public void afterTextChanged(Editable s) { counter.setText(s.length() + "/500"); }
}
