package userinterface;

/** Told by the rate overlay which star (1 to 5) the user picked. */
public interface UserInterfaceListener {
    void onRatingSelected(int stars);
}
