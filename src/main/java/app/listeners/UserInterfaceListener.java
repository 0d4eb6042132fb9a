package app.listeners;

import com.jallevex.electrobox.electronics.MainActivity;

/** The activity's side of the interface: the rate overlay's stars and the activity itself. */
public interface UserInterfaceListener {
    void onRatingSelected(int stars);

    /**
     * Gives the host activity to code that holds only this interface.
     */
    MainActivity getActivity();
}
