/*
 * Dismisses the banner by its id through the inherited action, then runs the listener given at
 * construction, which the constructor rejects when it is null.
 */
package com.garvotia.driver.banner.actions;

import com.garvotia.driver.banner.BannerController;

public class CallbackDismissBannerAction extends DismissBannerAction {

	public interface ActionListener {
		public void onAction();
	}

	private ActionListener mCallback;

	public CallbackDismissBannerAction(String actionText,
			ActionListener callback) {
		super(actionText);
		if (callback == null) {
			throw new IllegalArgumentException("invalid ActionListener");
		}

		mCallback = callback;
	}

	public ActionListener getActionListener() {
		return mCallback;
	}

	@Override
	public void performAction(BannerController controller) {
		super.performAction(controller);
		// Runs only after dismissBanner has returned, so the listener is called once the
		// controller has handled the dismissal.
		mCallback.onAction();
	}
}
