/*
 * Passes back presses and teardown on to an optional callback. With no callback set, onBackPressed
 * returns false and onDestroy does nothing, so holders may leave it unset.
 */
package com.jallevex.electrobox.electronics.fragments.itemFragment;

import app.calc.views.OnBackPressedHandler;

public final class Delegate implements OnBackPressedHandler
{
    public OnBackPressedHandler callback;

    @Override
    public boolean onBackPressed()
    {
        OnBackPressedHandler callback = this.callback;
        return callback != null && callback.onBackPressed();
    }

    @Override
    public void onDestroy()
    {
        OnBackPressedHandler callback = this.callback;
        if (callback != null) callback.onDestroy();
    }
}
