/*
 * Holds a label and a banner id, and dismisses that banner through the controller passed to
 * performAction.
 */
package com.garvotia.driver.banner.actions;

import com.garvotia.driver.banner.BannerController;

public class DismissBannerAction {

	private String mActionText;
	/**
	 * Stays -1 until setId is called.
	 */
	private int mId = -1;

	public DismissBannerAction(String actionText) {
		mActionText = actionText;
	}

	public String getActionText() {
		return mActionText;
	}

	public int getId() {
		return mId;
	}

	public void performAction(BannerController controller) {
		controller.dismissBanner(mId);
	}

	public void setId(int id) {
		mId = id;
	}
}
