package app.calc.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jallevex.electrobox.electronics.R;
import com.jallevex.electrobox.electronics.fragments.SettingsFragment;

/**
 * The language dialog of the settings page: one row a language in LanguageClickListener's index
 * order, the current language marked, and a close button.
 */
public final class LanguagePicker {
    /** Row ids by LanguageClickListener index: 0 English, then de, es, fr, in, it, ja, ko, pt. */
    static final int[] ROWS = {R.id.language_english, R.id.language_german, R.id.language_spanish,
            R.id.language_french, R.id.language_indonesian, R.id.language_italian, R.id.language_japanese,
            R.id.language_korean, R.id.language_portuguese};
    /**
     * Must stay in step with ROWS, same length and same order, because index i links a row, its
     * code and its listener. Indonesian is "in" here.
     */
    static final String[] CODES = {"en", "de", "es", "fr", "in", "it", "ja", "ko", "pt"};

    public final SettingsFragment fragment;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AlertDialog dialog;

    public LanguagePicker(SettingsFragment fragment) {
        this.fragment = fragment;
        // Inflated without a parent; the dialog gives the view its layout.
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.language_dialog, null);
        // The current code picks the highlighted row; a code that is not in CODES highlights none.
        String current = SettingsFragment.languageOf(fragment);
        for (int i = 0; i < ROWS.length; i++) {
            View row = view.findViewById(ROWS[i]);
            // The listener gets the index, so its order is the order of ROWS and CODES.
            row.setOnClickListener(new LanguageClickListener(this, i));
            if (CODES[i].equals(current)) row.setBackgroundResource(R.color.settings_selected_bg);
        }
        view.findViewById(R.id.close).setOnClickListener(new ButtonClickListener(0, this));
        // Only created here; the caller shows it.
        dialog = new AlertDialog.Builder(fragment.getContext()).setView(view).create();
    }
}
