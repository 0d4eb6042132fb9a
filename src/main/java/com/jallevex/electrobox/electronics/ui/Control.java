/*
 * Icon-and-label tab item with selected and unselected styles for tint, text colour, pixel text
 * size and typeface, all read from the Control styleable in the constructor. onFinishInflate finds
 * the icon and label, sets their content, and applies the style through refresh.
 * setSelectedControl and setShowText then change state and refresh again. refresh uses the child
 * views directly, so it must not run before onFinishInflate.
 */
package com.jallevex.electrobox.electronics.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevex.electrobox.electronics.R;

import androidx.core.content.res.ResourcesCompat;

public class Control extends FrameLayout {
    public boolean selected = false, showText = true, sameTypeface;
    public int selectedTextColor, unselectedTextColor, selectedTextSize, unselectedTextSize, selectedTint, unselectedTint, iconRes;
    public String text;
    public Typeface selectedTypeface, unselectedTypeface;
    public TextView label;
    public ImageView icon;

    public void refresh() {
        // The icon must already have a drawable from iconRes; mutate keeps the tint from spreading
        // to other users of that drawable.
        icon.getDrawable().mutate().setTint(selected ? selectedTint : unselectedTint);

        // when TextView hasn't been inflated, the procedure causes a crash
        
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectedTextSize : unselectedTextSize);
        label.setTextColor(selected ? selectedTextColor : unselectedTextColor);
        label.setVisibility(showText ? VISIBLE : GONE);
        
        // When both typeface ids match, unselectedTypeface stays null and the label keeps the
        // typeface set in onFinishInflate.
        if(!sameTypeface) {
            label.setTypeface(selected ? selectedTypeface : unselectedTypeface);
        }

        invalidate();
    }

    // initialization method
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        icon = (ImageView)findViewById(R.id.icon);
        icon.setImageResource(iconRes);
        
        label = (TextView)findViewById(R.id.text);
        label.setText(text);
        // Sets the selected typeface once, which also covers the same-typeface case where refresh
        // never sets one.
        label.setTypeface(selectedTypeface);

        refresh();
    }

    /**
     * Refreshes only on a real change, which avoids redundant redraws when setSelectedId marks
     * every control on each call.
     */
    public void setSelectedControl(boolean value) {
        if(selected != value) {
            selected = value;
            refresh();
        }
    }

    public void setShowText(boolean value) {
        showText = value;
        refresh();
    }

    public Control(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Control, 0, 0);
        selectedTextColor = arr.getColor(6, 0);
        unselectedTextColor = arr.getColor(2, 0);
        selectedTint = arr.getColor(4, 0);
        unselectedTint = arr.getColor(0, 0);
        iconRes = arr.getResourceId(3, 0);
        text = arr.getString(7);

        selectedTextSize = arr.getDimensionPixelSize(8, 0);
        unselectedTextSize = arr.getDimensionPixelSize(9, 0);

        // Indices follow the Control styleable; matching ids load the font once and set
        // sameTypeface.
        final int selectedTypefaceId = arr.getResourceId(5, 0), unselectedTypefaceId = arr.getResourceId(1, 0);

        selectedTypeface = ResourcesCompat.getFont(context, selectedTypefaceId);
        
        if(selectedTypefaceId == unselectedTypefaceId) {
            sameTypeface = true;
        } else {
            unselectedTypeface = ResourcesCompat.getFont(context, unselectedTypefaceId);
        }

        arr.recycle();
    }
}
