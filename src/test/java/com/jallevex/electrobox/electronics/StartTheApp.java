/*
 * Launches the app with the launcher intent and prints each screen. A screen is the page stack
 * keys, the visible texts of the top page and the visible navigation. The comma-separated ids in
 * the tap system property are resolved to views one at a time and clicked, with the looper
 * advanced and the screen printed after each click.
 */
package com.jallevex.electrobox.electronics;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pages.FragmentStack;

/**
 * The start command (README "Start the app"): launches MainActivity as the launcher does and
 * prints what the screen shows. -Dtap=agree,bottom_nav_home,... taps views by id name in turn and
 * prints the screen after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTheApp {

    @Test public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        settle();
        print(activity, "start");
        // With no property set, the empty default splits into one empty name, which the loop
        // skips.
        String taps = System.getProperty("tap", "");
        for (String name : taps.split(",")) {
            if (name.isEmpty()) continue;
            // getIdentifier returns 0 when no id resource has that name.
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            // An id that exists can still have no view on the current screen, so both cases print
            // the same message and move on.
            View view = id == 0 ? null : activity.findViewById(id);
            if (view == null) {
                System.out.println("no view " + name + " on this screen");
                continue;
            }
            view.performClick();
            settle();
            print(activity, "tap " + name);
        }
    }

    /**
     * Runs 500 ms of main looper time, enough for the page transitions to finish before printing.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void print(MainActivity activity, String step) {
        StringBuilder out = new StringBuilder("== ").append(step).append(" ==\n");
        java.util.ArrayList<FragmentStack.Entry> entries = activity.fragmentsParent.pageStack.entries;
        out.append("page stack:");
        for (FragmentStack.Entry e : entries) out.append(' ').append(e.key);
        out.append('\n');
        // Only the top page's texts are printed; pages below it are left out.
        if (!entries.isEmpty()) texts(entries.get(entries.size() - 1).page, out, "  ");
        View nav = activity.findViewById(R.id.bottom_navigation);
        // Without a bottom navigation view, the side navigation is printed instead.
        if (nav == null) nav = activity.findViewById(R.id.side_navigation);
        if (nav != null && nav.getVisibility() == View.VISIBLE) {
            out.append("navigation:\n");
            texts(nav, out, "  ");
        }
        System.out.print(out);
    }

    static void texts(View v, StringBuilder out, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Empty texts are skipped. Multi-line text is trimmed and indented on every line, so
            // the printed tree stays aligned.
            if (t.length() > 0) out.append(indent).append(t.toString().trim().replace("\n", "\n" + indent)).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out, indent);
        }
    }
}
