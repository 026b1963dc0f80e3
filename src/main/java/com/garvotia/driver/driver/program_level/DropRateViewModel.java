/*
 * Builds the display strings for the drop-rate detail. The comparisons are flipped compared with
 * the acceptance and attendance models: the partner sentence uses the "more" string chosen from
 * the pro threshold, while the premier and pro sentences use the fixed "less" string. A tier
 * sentence is null when a tier it reads is unset.
 */
package com.garvotia.driver.driver.program_level;

import android.content.res.Resources;

import com.garvotia.driver.R;
import com.garvotia.driver.model.CourierScore;

class DropRateViewModel extends RateDetailsViewModel {
	public DropRateViewModel(Resources resources, CourierScore courierScore) {
		mResources = resources;
		mCourierScore = courierScore;
	}

	@Override
	public String generatePartnerRateText() {
		if (mPartnerTier == null || mProTier == null) return null;

		// The pro threshold is truncated once and reused for both choosing and filling the string.
		int dropRateTarget = (int) mProTier.getThresholds().getDropRate();
		int stringId = getMoreTargetStringId(dropRateTarget);
		return mResources.getString(stringId, mPartnerTier.getName(), dropRateTarget);
	}

	@Override
	public String generatePremierRateText() {
		if (mPremierTier == null) return null;

		// Premier is compared against its own drop threshold, not the pro one.
		return mResources.getString(getLessTargetStringId(), mPremierTier.getName(), (int) mPremierTier.getThresholds().getDropRate());
	}

	@Override
	public String generateProRateText() {
		return mProTier == null ?
				null :
				mResources.getString(getLessTargetStringId(), mProTier.getName(), (int) mProTier.getThresholds().getDropRate());
	}

	@Override
	public String getRateDescriptionText() {
		return mResources.getString(R.string.program_level_drop_description);
	}

	@Override
	public String getRateText() {
		return mResources.getString(R.string.program_level_percent, (int) mCourierScore.getDropRate());
	}

	@Override
	public String getRateTypeText() {
		return mResources.getString(R.string.program_level_drop_rate_metric);
	}
}
