/*
 * Feature request bottom sheet. After inflation it attaches a character counter to the text field
 * and gives the field's container and the send button their click listeners, both built with mode
 * 3, this sheet and the field. parent is assigned through setParent and is not read during
 * inflation.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevex.electrobox.electronics.R;

import app.calc.listeners2.ActionClickListener2;
import app.calc.views.MixedClickListener;
import app.navigation.ElectronicsFragmentsParent;

public class RequestAFeatureBS extends CustomBottomSheet {

    public ElectronicsFragmentsParent parent;

    public void setParent(ElectronicsFragmentsParent parent) {
        this.parent = parent;
    }

    public RequestAFeatureBS(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // initialize views
        EditText editText = findViewById(R.id.edit_text);
        TextView numbers = findViewById(R.id.numbers);

        // show character count
        editText.addTextChangedListener(new RequestFeatureCharCounter(numbers));

        // set listeners
        findViewById(R.id.edit_text_cont).setOnClickListener(
                new MixedClickListener(3, this, editText));
        // The container and send listeners receive the same EditText instance, so both work on the
        // text the user typed there.
        findViewById(R.id.send).setOnClickListener(
                new ActionClickListener2(3, this, editText));
    }
}
