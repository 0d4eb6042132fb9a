/*
 * Tablet layout of the app's shell. It keeps a side navigation rail beside the fragment container
 * and stacks three modal layers on top: a centred dialog overlay, a bottom sheet and a rate-us
 * overlay. onFinishInflate caches every child view and hooks up the sheet callback, the rail
 * listener and the overlay click router, so all other methods depend on it having run. Dialogs and
 * sheets both appear through animateOverlay, which fades the shared overlay container. Hiding the
 * sheet or pressing back leads to animateOverlay(false). The transitioning flag is shared state
 * that stops two fades from overlapping.
 */
package com.jallevex.electrobox.electronics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jallevex.electrobox.electronics.ui.SideNavigation;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.listeners.LayoutTask;
import app.listeners.MultiTask;
import app.listeners.TabletBottomSheetDismissHandler;
import app.listeners.TabletClickRouter;
import app.listeners.TabletDialogDismissHandler;
import app.listeners.TabletScaleListener;
import app.listeners.UserInterface;

import app.loader.SearchIndex;

import widgets.BottomSheetFactory;
import widgets.RatingController;

import util.StringMatcher;

import dialogs.DialogFactory;

import pages.FragmentStack;

public class UserInterfaceTablet extends UserInterface {
    /**
     * Holds the dialog built in bindPresenter and is also faded in behind the bottom sheet; clicks
     * on it go to the TabletClickRouter set in onFinishInflate.
     */
    public ViewGroup overlayContainer;
    public SideNavigation sideNavigation;
    /**
     * Raw width MeasureSpec from the last onMeasure, so it packs mode and size together;
     * MeasureSpec.getSize gives the pixel width.
     */
    public int measuredWidth;
    public ViewGroup rateUsOverlay;
    public View bottomSheetContainer;
    public ViewGroup bottomSheetContent;
    public ViewGroup bottomSheetHeader;
    public View bottomSheet;
    /**
     * Set to true when an animateOverlay fade starts; while it is true, further animateOverlay
     * calls return at once.
     */
    public boolean transitioning;

    public UserInterfaceTablet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Returns true when the back press was consumed by an open overlay or sheet
    @Override
    public final boolean isExpanded() {
        // The rate-us overlay is checked first and is left open: back is swallowed, but hiding it
        // is left to resetState.
        if (rateUsOverlay.getVisibility() == VISIBLE) {
            return true;
        }
        // An open sheet takes priority over the dialog overlay; setting it hidden fires the
        // callback from onFinishInflate, which empties the sheet and fades the overlay out.
        var sheetBehaviour = BottomSheetBehavior.from(bottomSheet);
        if (sheetBehaviour.getState() != BottomSheetBehavior.STATE_HIDDEN &&
            sheetBehaviour.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        } else if (overlayContainer.getChildCount() > 0) {
            animateOverlay(false);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void collapse() {
    }

    /**
     * Keeps the rail selection in step with the page being shown. Four fixed labels map directly.
     * Labels starting with "Items " use the ordinal of their SearchCategory argument, 0 to 5. Any
     * other label, or an ordinal above 5, leaves menuId at 0, so the current selection is not
     * touched.
     */
    @Override
    public final void bindDialogCallback(FragmentStack.Entry destination) {
        var label = destination.key;
        var argument = destination.params;
        int menuId = 0;
        if (StringMatcher.matches(label, "Home")) {
            menuId = R.id.bottom_nav_home;
        } else if (StringMatcher.matches(label, "Search")) {
            menuId = R.id.bottom_nav_search;
        } else if (StringMatcher.matches(label, "Settings")) {
            menuId = R.id.bottom_nav_settings;
        } else if (StringMatcher.matches(label, "Apps")) {
            menuId = R.id.bottom_nav_our_apps;
        } else if (label.startsWith("Items ") && argument instanceof SearchIndex.SearchCategory) {
            switch (((SearchIndex.SearchCategory) argument).ordinal()) {
                case 0: menuId = R.id.bottom_nav_interfaces; break;
                case 1: menuId = R.id.bottom_nav_ports; break;
                case 2: menuId = R.id.bottom_nav_pinouts; break;
                case 3: menuId = R.id.bottom_nav_resources; break;
                case 4: menuId = R.id.bottom_nav_calcs; break;
                case 5: menuId = R.id.bottom_nav_arduinos; break;
            }
        }
        if (menuId != 0) {
            sideNavigation.setSelectedId(menuId);
        }
    }

    @Override
    public final void bindAdapter(BottomSheetFactory adapter) {
        // The container is shown first, and both slots are emptied so that a second call replaces
        // the previous sheet rather than stacking views.
        bottomSheetContainer.setVisibility(VISIBLE);
        bottomSheetContent.removeAllViews();
        bottomSheetHeader.removeAllViews();
        // This local shadows the bottomSheet field. The adapter's view gets the dismiss handler,
        // while this.bottomSheet below is the view whose BottomSheetBehavior is expanded.
        var bottomSheet = adapter.createBottomSheet(bottomSheetContent);
        bottomSheetContent.addView(bottomSheet);
        var header = adapter.createView(bottomSheetHeader);
        bottomSheetHeader.addView(header);
        var behaviour = BottomSheetBehavior.from(this.bottomSheet);
        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.dismissListeners.add(new TabletBottomSheetDismissHandler(this));
        // Fades the overlay container in behind the sheet; skipped if a fade is already running.
        animateOverlay(true);
    }

    @Override
    public final void bindPresenter(DialogFactory presenter) {
        overlayContainer.setVisibility(VISIBLE);
        // Clears any earlier dialog so only one is shown at a time.
        overlayContainer.removeAllViews();
        var dialog = presenter.createDialog(overlayContainer);
        // Dialog width comes from the tablet_dialog_size dimension and height wraps its content,
        // centred in the FrameLayout container.
        var params = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.tablet_dialog_size), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        overlayContainer.addView(dialog, params);
        dialog.dismissListeners.add(new TabletDialogDismissHandler(this));
        animateOverlay(true);
    }

    @Override
    public final void refresh() {
        // Made visible at zero alpha, then faded to full over 200 ms, so it appears without a
        // jump.
        rateUsOverlay.setVisibility(VISIBLE);
        rateUsOverlay.setAlpha(0f);
        View bubble = rateUsOverlay.findViewById(R.id.bubble);
        // Both cards get the same card background tint here and, below, the same fab_elevation.
        bubble.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.card_bg_color)));
        View thankYou = rateUsOverlay.findViewById(R.id.thank_you);
        thankYou.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.card_bg_color)));
        bubble.setElevation(getContext().getResources().getDimensionPixelSize(R.dimen.fab_elevation));
        thankYou.setElevation(getContext().getResources().getDimensionPixelSize(R.dimen.fab_elevation));

        rateUsOverlay.animate().alpha(1f).setDuration(200).start();

        // A new RatingController is bound on each call, wired back to this view through
        // TabletScaleListener.
        var rating = new RatingController();
        rating.bind(rateUsOverlay, new TabletScaleListener(this));
    }

    @Override
    public final void resetState() {
        // Hides the overlay that refresh shows; until then isExpanded keeps returning true.
        findViewById(R.id.rate_us_overlay).setVisibility(GONE);
    }

    @Override
    public ViewGroup getFragmentsContainer() {
        return findViewById(R.id.fragments_container);
    }

    @Override
    public void setInterfaceVisible(boolean hasInterface) {
        // Hiding the rail also drops the fragment container's left and right padding to 0, so
        // content spans the full width; top and bottom padding are kept.
        sideNavigation.setVisibility(hasInterface ? VISIBLE : GONE);
        View fragmentsContainer = getFragmentsContainer();
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments);
        fragmentsContainer.setPadding(hasInterface ? padding : 0, fragmentsContainer.getPaddingTop(), hasInterface ? padding : 0, fragmentsContainer.getPaddingBottom());
    }

    /**
     * Fades the shared overlay container in (active) or out over 100 ms and posts a follow-up task
     * 120 ms later, just after the fade ends.
     */
    public final void animateOverlay(boolean active) {
        // A call made while a fade is running is dropped rather than queued.
        if (transitioning) {
            return;
        }
        transitioning = true;
        if (active) {
            // Visibility is set before the fade, and alpha is reset to 0 so the fade-in always
            // starts from transparent.
            overlayContainer.setVisibility(VISIBLE);
            overlayContainer.setAlpha(0f);
            overlayContainer.animate().alpha(1f).setDuration(100).start();
            overlayContainer.postDelayed(new MultiTask(0, this), 120);
        } else {
            overlayContainer.animate().alpha(0f).setDuration(100).start();
            overlayContainer.postDelayed(new LayoutTask(0, this), 120);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Every view used by the other methods is cached here; calling them before inflation
        // finishes would hit null fields.
        rateUsOverlay = findViewById(R.id.rate_us_overlay);
        sideNavigation = findViewById(R.id.side_navigation);
        overlayContainer = findViewById(R.id.overlay_container);
        bottomSheetContainer = findViewById(R.id.bs_cont);
        bottomSheetContent = findViewById(R.id.bottom_sheet_content);
        bottomSheetHeader = findViewById(R.id.bs_header_cont);
        bottomSheet = findViewById(R.id.bottom);
        var behaviour = BottomSheetBehavior.from(bottomSheet);
        var callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public final void onStateChanged(View bottomSheet, int state) {
                // Only the hidden state acts. The sheet content is dropped, the overlay faded out
                // and the container hidden until bindAdapter shows it again.
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetContent.removeAllViews();
                    animateOverlay(false);
                    bottomSheetContainer.setVisibility(GONE);
                }
            }
        };
        // Registers the callback that clears the sheet once it is hidden.
        behaviour.addBottomSheetCallback(callback);
        sideNavigation.setInterface(new SideNavigation.Listener() {
            @Override
            public void onItemSelected(int id) {
                // Rail selections go to SideNavigation.open with the activity's fragment parent
                // and the chosen id.
                SideNavigation.open(getUserInterfaceListener().getActivity().fragmentsParent, id);
            }
        });
        overlayContainer.setOnClickListener(new TabletClickRouter(this, 0));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = widthMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static final int DEFAULT_VALUE = 0;
}
