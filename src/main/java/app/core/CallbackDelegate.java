package app.core;

import app.ad.HomeActivity;

import logging.LogController;
import logging.LogHelper;

public final class CallbackDelegate implements LogController {

	public final HomeActivity delegate;

	public CallbackDelegate(HomeActivity delegate) {
		this.delegate = delegate;
	}

	@Override
	public void onError(String message) {
		LogHelper.logError(this, message);
	}

	@Override
	public final void notifyEnabled(boolean enabled) {
		delegate.setLoginState(enabled);
	}
}
