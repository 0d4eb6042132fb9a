/*
 * Phone layout of the user interface. It manages a bottom navigation bar, an overlay container for
 * centred dialogs, a bottom sheet whose header and content are filled from a factory, and a
 * rate-us overlay. onFinishInflate looks up these views, and the other methods rely on it having
 * run. Showing a sheet or dialog fades the overlay in through setOverlayVisible, and hiding the
 * sheet or a back press fades it out again. overlayBusy keeps a second fade from starting while
 * one is pending.
 */
package com.jallevex.electrobox.electronics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.jallevex.electrobox.electronics.ui.BottomNavigation;
import com.jallevex.electrobox.electronics.ui.CustomBottomSheet;
import com.jallevex.electrobox.electronics.ui.CustomDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.listeners.UserInterface;
import app.listeners.ClickAction;
import app.listeners.ClearContainerTask;
import app.listeners.BottomSheetDismissHandler;
import app.listeners.ScaleListener;
import app.listeners.PhoneDialogDismissHandler;
import app.listeners.ResetVisibilityTask;

import widgets.BottomSheetFactory;
import widgets.RatingController;
import widgets.BottomNavSlideListener;

import util.StringMatcher;

import pages.FragmentStack;

import dialogs.DialogFactory;

import navigation.NavigationCallbacks;

public class UserInterfacePhone extends UserInterface {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_VALUE = 0;
    public ViewGroup rateUsOverlay;
    public BottomNavigation bottomNavigation;
    public ViewGroup overlayContainer;
    public View bottomSheet;
    public ViewGroup bottomSheetHeader;
    public ViewGroup bottomSheetContent;
    /**
     * Set when a fade of overlayContainer starts; setOverlayVisible ignores calls while it is
     * true.
     */
    public boolean overlayBusy;
    public UserInterfacePhone(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
    }
    @Override
    public final void resetState(){
        // Hides the rate-us overlay, looking it up by id rather than through the cached field.
        findViewById(R.id.rate_us_overlay).setVisibility(GONE);
    }

    @Override
    public final boolean isExpanded() {
        // Closes at most one layer per call, in this order: the rate overlay (which only blocks
        // the press), then an open bottom sheet, then a shown dialog. A true result means the back
        // press was consumed. For an expanded sheet the state is set to hidden, and the sheet
        // callback then clears its content and fades the overlay out.
        if (rateUsOverlay.getVisibility() == VISIBLE )
            return true;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        if (behavior.getState() != BottomSheetBehavior.STATE_HIDDEN && behavior.getState() != BottomSheetBehavior.STATE_COLLAPSED ) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        }
        if (overlayContainer.getChildCount() > 0)
        {
            setOverlayVisible(false);
            return true;
        }
        return false;
    }

    @Override
    public final void collapse() {

    }
    @Override
    public final void bindDialogCallback(FragmentStack.Entry electronicsDeck) {
        // Maps the page key to a tab. Keys other than Home, Components, Settings and Apps leave
        // the current selection unchanged.
        String title = electronicsDeck.key;
        int id;
        if (StringMatcher.matches(title, "Home")) {
            id = R.id.bottom_nav_home;
        }
        else if (StringMatcher.matches(title, "Components")){
            id = R.id.bottom_nav_components;
        }
        else if (StringMatcher.matches(title, "Settings")){
            id = R.id.bottom_nav_settings;
        }
        else if (StringMatcher.matches(title, "Apps")){
            id = R.id.bottom_nav_our_apps;
        }
        else
            id = 0;
        if (id != 0)
            bottomNavigation.setSelectedId(id);
        BottomNavigation navigation = bottomNavigation;
        // Overlay pages turn the search mode off; other pages turn it on.
        boolean showSearch = !electronicsDeck.page.isOverlay();
        // Animate the navigation bar only when its mode actually changes
        if (navigation.showSearch != showSearch) {
            navigation.showSearch = showSearch;
            // Any running fade is cancelled first, so only the newest animator drives the bar.
            ValueAnimator running = navigation.fadeAnimator;
            if (running != null) {
                running.cancel();
            }
            ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);
            navigation.fadeAnimator = animator;
            animator.addUpdateListener(new BottomNavSlideListener(navigation, showSearch));
            animator.setDuration(200);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.start();
        }
    }
    @Override
    public final void bindAdapter(BottomSheetFactory adapter){
        // The previous header and content are removed first, so only one sheet is shown at a time.
        bottomSheetContent.removeAllViews();
        bottomSheetHeader.removeAllViews();
        CustomBottomSheet bottomSheet = adapter.createBottomSheet(bottomSheetContent);
        bottomSheetContent.addView(bottomSheet);
        View v = adapter.createView(bottomSheetHeader);
        bottomSheetHeader.addView(v);
        // Expanding the sheet makes isExpanded treat it as open. The dismiss handler is added to
        // the new sheet's listeners.
        BottomSheetBehavior.from(this.bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        BottomSheetDismissHandler handler = new BottomSheetDismissHandler(this);
        bottomSheet.dismissListeners.add(handler);
        setOverlayVisible(true);
    }
    @Override
    public final void bindPresenter(DialogFactory adapter){
        // The container is made visible and emptied before the dialog is added, so only one dialog
        // is hosted.
        overlayContainer.setVisibility(VISIBLE);
        overlayContainer.removeAllViews();
        CustomDialog dialog = adapter.createDialog(overlayContainer);
        // The dialog spans the width minus side_margin_fragments on each side, wraps its height
        // and is centred.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        int sideMargin = getResources().getDimensionPixelSize(R.dimen.side_margin_fragments);
        params.rightMargin = sideMargin;
        params.leftMargin = sideMargin;
        overlayContainer.addView(dialog, params);
        PhoneDialogDismissHandler handler = new PhoneDialogDismissHandler(this);
        dialog.dismissListeners.add(handler);
        setOverlayVisible(true);
    }
    @Override
    public final void refresh() {
        // Shown at alpha 0, then faded to 1 over 200 ms. While it is visible, isExpanded consumes
        // every back press.
        rateUsOverlay.setVisibility(VISIBLE);
        rateUsOverlay.setAlpha(0F);
        View bubble = rateUsOverlay.findViewById(R.id.bubble);
        // The bubble and thank-you text get the card background tint and the fab elevation.
        bubble.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.card_bg_color)));
        View text = rateUsOverlay.findViewById(R.id.thank_you);
        text.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.card_bg_color)));
        bubble.setElevation(getContext().getResources().getDimensionPixelSize(R.dimen.fab_elevation));
        text.setElevation(getContext().getResources().getDimensionPixelSize(R.dimen.fab_elevation));
        rateUsOverlay.animate().alpha(1).setDuration(200).start();
        RatingController rs = new RatingController();
        // Rating input is wired through a RatingController with a ScaleListener bound to this
        // view.
        rs.bind(rateUsOverlay, new ScaleListener(this));
    }

    @Override
    public void setInterfaceVisible(boolean visible) {
        bottomNavigation.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public ViewGroup getFragmentsContainer() {
        return findViewById(R.id.fragments_container);
    }
    public final void setOverlayVisible(boolean visible){
        // Drops the call while a previous fade is pending. The hide path in isExpanded still
        // reports the press as consumed in that case.
        if (overlayBusy)
            return;
        overlayBusy = true;
        // Both paths fade over 100 ms and post a follow-up task 120 ms later, just after the fade
        // has finished.
        if (visible){
            overlayContainer.setVisibility(VISIBLE);
            overlayContainer.setAlpha(0);
            overlayContainer.animate().alpha(1).setDuration(100).start();
            overlayContainer.postDelayed(new ResetVisibilityTask(this), 120);
        }
        else{
            overlayContainer.animate().alpha(0).setDuration(100).start();
            overlayContainer.postDelayed(new ClearContainerTask(this, 0), 120);
        }
    }
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The cached views are looked up once inflation is complete, and every other method
        // dereferences them.
        rateUsOverlay = findViewById(R.id.rate_us_overlay);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        overlayContainer = findViewById(R.id.overlay_container);
        bottomSheetContent = findViewById(R.id.bottom_sheet_content);
        bottomSheetHeader = findViewById(R.id.bs_header_cont);
        bottomSheet = findViewById(R.id.bottom);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onSlide(View bottomSheet, float slideOffset) {

            }

            @Override
            public final void onStateChanged(View bottomSheet, int newState) {
                // Whatever hides the sheet, including isExpanded, the sheet's content is cleared
                // and the overlay fades out.
                if (newState == BottomSheetBehavior.STATE_HIDDEN){
                    bottomSheetContent.removeAllViews();
                    setOverlayVisible(false);
                }
            }
        };
        // Registers the callback that clears the sheet once it is hidden.
        behavior.addBottomSheetCallback(callback);
        // Bottom navigation callbacks and overlay taps are both routed through objects that
        // receive this view.
        bottomNavigation.setInterface(new NavigationCallbacks(this));
        overlayContainer.setOnClickListener(new ClickAction(0, this));
    }
}
