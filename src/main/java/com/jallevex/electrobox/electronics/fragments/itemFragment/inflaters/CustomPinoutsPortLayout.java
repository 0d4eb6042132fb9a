/*
 * Shows a port page whose pinout rows come from explicit ids rather than a lookup. bindPinouts
 * first hands the port and host to the nested StandardPortLayout. It then appends one row per id
 * to pinouts_container, showing the chip's title and image and its interface's title. Each row
 * opens through a CalcClickListener2 built with 1, the host and the chip.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment.inflaters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevex.electrobox.electronics.R;

import app.cables.CableCatalog;
import app.cables.InterfaceItem;
import app.calc.listeners.CalcClickListener2;
import app.navigation.ElectronicsFragmentsParent;
import app.ports.PortInfo;
import pinout.ChipInfo;
import pinout.PinoutRegistry;

public class CustomPinoutsPortLayout extends FrameLayout {
    public static final int DEFAULT_STYLE = 0;

    public CustomPinoutsPortLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rows are only added and never removed, so each call appends another set. An empty array adds
     * none.
     */
    public final void bindPinouts(
            final PortInfo port,
            final ElectronicsFragmentsParent pinoutData,
            int[] pinouts) {
        StandardPortLayout standardLayout = findViewById(R.id.standard_port_l);
        standardLayout.bindPort(port, pinoutData);

        ViewGroup pinoutsContainer = findViewById(R.id.pinouts_container);

        for (int p : pinouts) {
            ChipInfo chipInfo = PinoutRegistry.findPinout(p);
            // The row's second line uses the title of the catalog interface that matches the
            // chip's interfaceId.
            InterfaceItem interfaceItem = CableCatalog.getCable(chipInfo.interfaceId);

            CalcClickListener2 pinoutListener = new CalcClickListener2(1,
                    pinoutData,
                    chipInfo);

            // The row is inflated with attachToRoot false so the container's layout params apply,
            // then added explicitly below.
            View pinoutView = LayoutInflater.from(pinoutsContainer.getContext())
                    .inflate(R.layout.port_pinout_holder, pinoutsContainer, false);

            TextView title = pinoutView.findViewById(R.id.title);
            title.setText(chipInfo.title);

            TextView desc2 = pinoutView.findViewById(R.id.desc);
            desc2.setText(interfaceItem.title);

            ImageView image = pinoutView.findViewById(R.id.image);
            image.setImageResource(chipInfo.imageRes);

            pinoutView.setOnClickListener(pinoutListener);
            pinoutsContainer.addView(pinoutView);
        }
    }
}
