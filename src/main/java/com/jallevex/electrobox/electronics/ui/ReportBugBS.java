/*
 * Bug report bottom sheet. Once inflated, it attaches a live character counter to the text field
 * and sets click handlers on the field's container and the send button, each built with this sheet
 * and the field. parent is assigned through setParent and is not read during inflation.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevex.electrobox.electronics.R;

import app.calc.listeners2.LayoutClickListener;
import app.calc.listeners2.ReportBugListener;
import app.navigation.ElectronicsFragmentsParent;

public class ReportBugBS extends CustomBottomSheet {

    public static int defaultMode;

    public ElectronicsFragmentsParent parent;

    public void setParent(ElectronicsFragmentsParent parent) {
        this.parent = parent;
    }

    public ReportBugBS(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // initialize views
        EditText editText = findViewById(R.id.edit_text);
        TextView numbers = findViewById(R.id.numbers);

        // show character count
        editText.addTextChangedListener(new ReportBugCharCounter(numbers));

        // set listeners
        findViewById(R.id.edit_text_cont).setOnClickListener(
                new LayoutClickListener(this, editText, 1));
        // The container and send handlers receive the same EditText instance, together with this
        // sheet and the value 1.
        findViewById(R.id.send).setOnClickListener(
                new ReportBugListener(this, editText, 1));
    }
}
