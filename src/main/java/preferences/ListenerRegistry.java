package preferences;

import java.util.ArrayList;

import app.loader.SettingsState;

/** The listeners told when a setting changes, in the order they registered. */
public final class ListenerRegistry extends ArrayList<SettingsState.IntListener> {
}
