/*
 * A plain FrameLayout built from XML, which also declares the view holder that
 * InterfaceImageAdapter creates and casts to.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevex.electrobox.electronics.R;

public class StandardInterfaceInflater extends FrameLayout {
    public static final int DEFAULT_STYLE = 0;

    public StandardInterfaceInflater(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks up the row's image view once, at creation, so each bind only sets its resource.
     */
    public static final class InterfaceImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public InterfaceImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }
}
