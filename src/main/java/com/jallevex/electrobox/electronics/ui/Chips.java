/*
 * Chip view that inflates its own chips layout in the constructor and draws from plain fields:
 * label, colours, icon and elevation. The constructor reads the initial values from the Chips
 * styleable attributes. onFinishInflate finds the child views and calls refresh, and every setter
 * stores its value and calls refresh again. Before the views are found, refresh returns early, so
 * the stored values are applied later.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;

public class Chips extends LinearLayout {
    public View mainView;
    public TextView text;
    public ImageView icon;

    public String label;
    public int elevation, bgColor, textColor, iconRes, iconTint;

    public final void refresh() {
        if(text == null) {
            // not yet initialized
            return;
        }

        text.setText(label);
        text.setTextColor(textColor);

        // A resource id of 0 means no icon, so the icon is hidden; that is also the default when
        // the attribute is missing.
        if(iconRes != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(iconRes);
            // mutate gives this chip its own drawable state, so the tint does not spread to other
            // users of the same drawable resource.
            icon.getDrawable().mutate().setTint(iconTint);
        } else {
            icon.setVisibility(View.GONE);
        }
        
        // The background tint is mutated in the same way; the layout's main view must have a
        // background, or getDrawable and getBackground return null here.
        mainView.getBackground().mutate().setTint(bgColor);
        mainView.setElevation(elevation);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        icon = findViewById(R.id.icon);
        text = findViewById(R.id.text);
        mainView = findViewById(R.id.main);

        refresh();
    }

    public Chips(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the attributes by their index in the Chips styleable; missing colours and the icon
        // default to 0, and a missing label stays null.
        final TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Chips, 0, 0);
        textColor = arr.getColor(3, 0);
        iconTint = arr.getColor(2, 0);
        iconRes = arr.getResourceId(1, 0);
        bgColor = arr.getColor(0, 0);
        label = arr.getString(4);
        arr.recycle();

        // The chip layout is added in the constructor, so the child views exist by the time
        // onFinishInflate looks them up.
        addView(LayoutInflater.from(context).inflate(R.layout.chips, this, false));
    }

    /**
     * Takes the elevation in pixels as an int; refresh passes it to setElevation.
     */
    public void setElevation1(int value) {
        elevation = value;
        refresh();
    }

    public void setText(String text1) {
        label = text1;
        refresh();
    }

    public void setBgColor(int value) {
        bgColor = value;
        refresh();
    }
    
    public void setTextColor(int value) {
        textColor = value;
        refresh();
    }
}
