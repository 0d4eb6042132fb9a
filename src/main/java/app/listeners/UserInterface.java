/*
 * Abstract FrameLayout base shared by the phone and tablet interfaces. Subclasses supply the
 * fragments container, expand and collapse, refresh, reset and visibility, and bind a bottom-sheet
 * factory, a dialog callback entry and a dialog factory. The base class itself only stores the
 * UserInterfaceListener, which the rating listeners in this package read through the getter to
 * report selections.
 */
package app.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dialogs.DialogFactory;

import pages.FragmentStack;

import widgets.BottomSheetFactory;

public abstract class UserInterface extends FrameLayout {

    /**
     * Stays null until setUserInterfaceListener is called. Callers in this package cast it to
     * UserInterfaceListener without checking.
     */
    public UserInterfaceListener userInterfaceListener;

    public UserInterface(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public abstract void bindAdapter(BottomSheetFactory itemsProvider);

    public abstract void bindDialogCallback(FragmentStack.Entry dialogCallback);

    public abstract void bindPresenter(DialogFactory itemsPresenter);

    public abstract void collapse();

    public abstract ViewGroup getFragmentsContainer();

    public abstract boolean isExpanded();

    public abstract void refresh();

    public abstract void resetState();

    public abstract void setInterfaceVisible(boolean isVisible);

    public UserInterfaceListener getUserInterfaceListener() {
        return this.userInterfaceListener;
    }

    public void setUserInterfaceListener(UserInterfaceListener userInterfaceListener) {
        // Replaces any earlier listener; passing null clears it.
        this.userInterfaceListener = userInterfaceListener;
    }
}
