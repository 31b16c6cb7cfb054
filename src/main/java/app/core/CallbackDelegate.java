/*
 * Adapts LogController callbacks for a HomeActivity. Init errors go to LogHelper, and the init
 * result becomes the activity's login state.
 */
package app.core;

import app.ad.HomeActivity;

import setup.LogController;
import setup.LogHelper;

public final class CallbackDelegate implements LogController {

	public final HomeActivity delegate;

	public CallbackDelegate(HomeActivity delegate) {
		this.delegate = delegate;
	}

	@Override
	public void onInitError(String message) {
		LogHelper.onInitError(this, message);
	}

	@Override
	public final void onInitResult(boolean enabled) {
		// The enabled flag from initialisation is passed straight to setLoginState.
		delegate.setLoginState(enabled);
	}
}
