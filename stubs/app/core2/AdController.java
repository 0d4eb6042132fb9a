// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CallbackAdapter names (not served here); only the members it calls.
package app.core2;

/** Controls a loaded ad and its view. */
public interface AdController {
    void refresh();

    AdView getView();

    /** The ad's view. */
    interface AdView {
        void update();
    }
}
