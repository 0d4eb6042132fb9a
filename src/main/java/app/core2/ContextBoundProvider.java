/*
 * Builds a new ContextBinding on each get() from the AppModule's context and
 * SettingsDefaults.SETTINGS, passing the settings through Checks.requireNonNull first.
 */
package app.core2;

import android.content.Context;
import common.Checks;
import items.ItemRegistry;

public final class ContextBoundProvider implements Factory {
	public final inject.Provider appBinder;
	public final inject.Provider contextSource;

	public ContextBoundProvider(AppModule module) {
		ItemSource itemSource = ItemRegistry.SOURCE;
		appBinder = itemSource;
		this.contextSource = module;
	}

	@Override
	public final Object get() {
		AppSettings settings = SettingsDefaults.SETTINGS;
		Checks.requireNonNull(settings);
		Context context = ((AppModule) contextSource).context();
		return new ContextBinding(context, settings);
	}
}
