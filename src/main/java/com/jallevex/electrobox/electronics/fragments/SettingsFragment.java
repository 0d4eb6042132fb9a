/*
 * Builds the settings screen: dark mode and keep-screen-on switches, links to legal text and
 * feedback actions, a consent row, the language flag and the purchase area. setup wires all of
 * these, registers a SwitchStateListener with SettingsState, and adds this fragment to the payment
 * state and billing listener lists. unregisterListeners removes all three. Every payment or
 * purchase callback calls updateUnlockUi again; onError also shows a dialog when a payment error
 * value is stored.
 */
package com.jallevex.electrobox.electronics.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.android.billingclient.api.SkuDetails;
import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.ui.CustomSwitch;

import app.listeners.ClickAction;
import pages.BaseFragment;
import pages.FragmentHost;
import app.billing.BillingManager;
import app.billing.PaymentState;
import app.calc.listeners.ActionClickListener2;
import app.calc.listeners.CalcClickListener;
import app.calc.listeners.CalculateClickListener;
import app.calc.listeners.DialogDismissClickListener;
import app.calc.listeners.NavigationClickListener;
import app.calc.listeners.PurchaseClickListener;
import app.calc.listeners.SettingsClickListener;
import app.calc.listeners.SettingsClickListener2;
import app.calc.listeners.SettingsScrollListener;
import app.calc.listeners.SortOptionClickListener;
import app.calc.listeners.SwitchStateListener;
import app.calc.listeners.ToggleClickListener;
import app.navigation.ElectronicsFragmentsParent;
import app.loader.SettingsState;

import java.io.Serializable;

public class SettingsFragment extends BaseFragment implements PaymentState.StateListener, BillingManager.PurchaseListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Kept so unregisterListeners can remove the same instance it added to SettingsState.
     */
    private SwitchStateListener switchStateListener;

    public SettingsFragment(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    /**
     * Static access to the private language lookup for other classes.
     */
    public static String languageOf(SettingsFragment fragment) {
        return fragment.getSelectedLanguage();
    }

    @Override
    public final Serializable restoreState(Serializable state) {
        // The screen keeps no state, so both restore and save return null.
        return null;
    }

    @Override
    public final boolean isOverlay() {
        return false;
    }

    @Override
    public final void setup(Serializable state, FragmentHost fragmentParent) {
        super.setup(state, (ElectronicsFragmentsParent) fragmentParent);

        View titleBar = findViewById(R.id.title_bar);
        View scroll = (NestedScrollView)findViewById(R.id.main_scroll);
        int elevation = getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_elevation);
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.side_margin_fragments);

        // The scroll listener gets the title bar, side margin and elevation.
        scroll.setOnScrollChangeListener(new SettingsScrollListener(titleBar, margin, elevation));

        CustomSwitch darkMode = (CustomSwitch) findViewById(R.id.dark_mode_switch);
        CustomSwitch keepScreen = (CustomSwitch) findViewById(R.id.keep_screen_on_switch);

        SettingsState state_ = ((ElectronicsFragmentsParent) getFragmentParent()).settings;

        // Each switch shows the stored value first, then gets a click listener holding the same
        // SettingsState.
        darkMode.setState(state_.isDarkMode());
        darkMode.setOnClickListener(new ActionClickListener2(1, state_, darkMode));
        keepScreen.setState(state_.isKeepScreenOn());
        keepScreen.setOnClickListener(new ToggleClickListener(1, state_, keepScreen) );
        // One listener for both switches; it is registered with SettingsState so outside changes
        // reach them.
        SwitchStateListener listener = new SwitchStateListener(darkMode, state_, keepScreen);

        state_.listeners.add(listener);
        switchStateListener = listener;

        findViewById(R.id.terms_and_conditions).setOnClickListener(new ClickAction(2, this));
        findViewById(R.id.privacy_policy).setOnClickListener(new SettingsClickListener2(1, this));
        findViewById(R.id.contactus).setOnClickListener(new CalcClickListener(1, this));
        findViewById(R.id.report_a_bug_button).setOnClickListener(new SettingsClickListener(7, this));
        findViewById(R.id.request_a_feature_button).setOnClickListener(new SettingsClickListener(1, this));

        // The consent row and its separator are shown only when the consent status equals 3, and
        // they are hidden otherwise.
        boolean v = ((ElectronicsFragmentsParent) getFragmentParent()).ads.consentInfo.getConsentStatus() == 3;
        View adConsent = findViewById(R.id.ads_consent);
        findViewById(R.id.ads_separator).setVisibility(v ? View.VISIBLE : View.GONE);
        adConsent.setVisibility(v ? View.VISIBLE : View.GONE);
        adConsent.setOnClickListener(new NavigationClickListener(3, this));

        findViewById(R.id.language).setOnClickListener(new CalculateClickListener(this, 2));
        
        ImageView languageIcon = (ImageView) findViewById(R.id.language_icon);
        // Picks a flag from the derived code; "en" and any unmatched code fall through to the
        // United Kingdom flag.
        switch(getSelectedLanguage()) {
            case "de": languageIcon.setImageResource(R.drawable.flag_germany);
                break;
            case "es": languageIcon.setImageResource(R.drawable.flag_spain);
                break;
            case "fr": languageIcon.setImageResource(R.drawable.flag_france);
                break;
            case "in": languageIcon.setImageResource(R.drawable.flag_indonesia);
                break;
            case "it": languageIcon.setImageResource(R.drawable.flag_italy);
                break;
            case "ja": languageIcon.setImageResource(R.drawable.flag_japan);
                break;
            case "ko": languageIcon.setImageResource(R.drawable.flag_south_korea);
                break;
            case "pt": languageIcon.setImageResource(R.drawable.flag_portugal);
                break;
            default: languageIcon.setImageResource(R.drawable.flag_united_kingdom);
        }
        
        // Runs before the listener registrations below, so the purchase area is correct before any
        // callback arrives.
        updateUnlockUi();
        
        ((ElectronicsFragmentsParent) getFragmentParent()).paymentState.listeners.add(this);
        ((ElectronicsFragmentsParent) getFragmentParent()).billing.listeners.add(this);

    }

    @Override
    public final void unregisterListeners() {
        ((ElectronicsFragmentsParent) getFragmentParent()).settings.listeners.remove(switchStateListener);
        ((ElectronicsFragmentsParent) getFragmentParent()).paymentState.listeners.remove(this);
        ((ElectronicsFragmentsParent) getFragmentParent()).billing.listeners.remove(this);
    }

    @Override
    public final void onPending() {

        updateUnlockUi();
    }

    @Override
    public final void onError() {
        // The dialog appears only for a user without premium whose stored payment error value is
        // not zero.
        BillingManager boolBillingState = ((ElectronicsFragmentsParent) getFragmentParent()).billing;
        // A non-zero stored value marks a failed payment
        boolean hasError = !boolBillingState.paymentState.checkPremium()
                && ((Integer) boolBillingState.paymentState.preferences.get(boolBillingState.paymentState.paymentErrorKey)).intValue() != 0;
        if (!hasError) {
            return;
        }

        updateUnlockUi();

        // Inflates the error layout and shows it with a close button.
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        ViewGroup v = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.payments_err_dialog, null);

        alert.setTitle(R.string.payment_error_1);
        alert.setView(v);
        alert.setPositiveButton(R.string.close, new DialogDismissClickListener());

        alert.create().show();
    }

    @Override
    public final void onSuccess() {

        updateUnlockUi();
    }

    @Override
    public final void onPurchaseSuccess() {

        updateUnlockUi();
    }

    @Override
    public final Serializable saveState() {
        return null;
    }

    /**
     * Compares the localized text of R.string.language with fixed words to get a language code.
     * Text that matches none of them gives "en".
     */
    private String getSelectedLanguage() {
        String language = getContext().getString(R.string.language);
        if ("Sprache".equals(language)) return "de";
        if ("Idioma".equals(language)) return "es";
        if ("Langue".equals(language)) return "fr";
        if ("Bahasa".equals(language)) return "in";
        if ("Lingua".equals(language)) return "it";
        if ("言語".equals(language)) return "ja";
        if ("언어".equals(language)) return "ko";
        if ("Linguagem".equals(language)) return "pt";
        return "en";
    }

    /**
     * Both views are hidden first, and then one case applies. Premium leaves everything hidden. A
     * pending purchase shows only the loader. Missing details also leave everything hidden.
     * Otherwise the price and purchase button appear.
     */
    public final void updateUnlockUi() {
        BillingManager billingState = ((ElectronicsFragmentsParent) getFragmentParent()).billing;
        boolean isPremium = ((ElectronicsFragmentsParent) getFragmentParent()).paymentState.checkPremium();

        View unlockContainer = findViewById(R.id.unlock_container);
        View unlockButton = findViewById(R.id.unlock);
        final View priceLabel = findViewById(R.id.price_container);
        View loader = findViewById(R.id.pending);

        unlockContainer.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);

        if (isPremium) {
            return;
        }

        if (billingState.isPending) {
            loader.setVisibility(View.VISIBLE);
            return;
        }

        SkuDetails skuDetailsObj = billingState.skuDetails;
        // There is no SkuDetails to take a price from or to purchase with, so the unlock area
        // stays hidden.
        if (skuDetailsObj == null) {
            return;
        }
        
        unlockContainer.setVisibility(View.VISIBLE);
        
        ((TextView)unlockContainer.findViewById(R.id.price)).setText(skuDetailsObj.b.optString("price"));
        // The button and the price label share one listener, so tapping either one starts the same
        // purchase.
        final PurchaseClickListener onClickListener = new PurchaseClickListener(this, billingState, skuDetailsObj);
        unlockButton.setOnClickListener(onClickListener);
        priceLabel.setOnClickListener(onClickListener);
    }
}
