package app.calc.listeners;

import app.listeners.ActivityAction;
import app.navigation.ElectronicsFragmentsParent;

/**
 * Saves the chosen language where MainActivity.attachBaseContext reads it ("main_settings" /
 * "locale") and recreates the activity so that it applies.
 */
public final class LanguageApplyRunnable implements Runnable {
    public final LanguagePicker picker;
    public final String language;

    public LanguageApplyRunnable(LanguagePicker picker, String language) {
        this.picker = picker;
        this.language = language;
    }

    @Override
    public final void run() {
        // commit writes synchronously, so the locale is saved before the activity is recreated.
        picker.fragment.getContext().getSharedPreferences("main_settings", 0).edit().putString("locale", language).commit();
        ElectronicsFragmentsParent parent = (ElectronicsFragmentsParent) picker.fragment.getFragmentParent();
        // Posted rather than run, so the recreate happens after the current click handling
        // returns.
        picker.handler.post(new ActivityAction(0, parent.activity));
    }
}
