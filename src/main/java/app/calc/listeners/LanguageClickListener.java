/*
 * Turns a tap on one language row into a language code, closes the picker's dialog, and applies
 * the code through the picker host a moment later.
 */
package app.calc.listeners;

import android.view.View;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguagePicker host;
    public final int languageIndex;

    public LanguageClickListener(LanguagePicker host, int languageIndex) {
        this.host = host;
        this.languageIndex = languageIndex;
    }

    @Override
    public final void onClick(View view) {
        LanguagePicker h = host;
        String languageCode;
        // Indexes 1 to 8 pick the listed codes, and 0 or any other index falls back to "en". "in"
        // is the older code that Java's Locale uses for Indonesian.
        switch (languageIndex) {
            case 1:
                languageCode = "de";
                break;
            case 2:
                languageCode = "es";
                break;
            case 3:
                languageCode = "fr";
                break;
            case 4:
                languageCode = "in";
                break;
            case 5:
                languageCode = "it";
                break;
            case 6:
                languageCode = "ja";
                break;
            case 7:
                languageCode = "ko";
                break;
            case 8:
                languageCode = "pt";
                break;
            default:
                languageCode = "en";
                break;
        }
        // The dialog is dismissed first, and the LanguageApplyRunnable is posted on the host's
        // handler to run 200 ms later, after this click handler has returned.
        h.dialog.dismiss();
        h.handler.postDelayed(new LanguageApplyRunnable(h, languageCode), 200L);
    }
}
