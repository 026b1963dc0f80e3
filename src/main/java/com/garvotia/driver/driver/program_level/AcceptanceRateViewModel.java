/*
 * Builds the display strings for the acceptance-rate detail: the courier's own percentage, a
 * metric label, a description, and one target sentence per tier. All strings come from the
 * Resources and CourierScore given to the constructor. The tier fields and the helpers that pick a
 * target string live in RateDetailsViewModel. Each tier sentence returns null while its tier is
 * unset.
 */
package com.garvotia.driver.driver.program_level;

import android.content.res.Resources;

import com.garvotia.driver.R;
import com.garvotia.driver.model.CourierScore;

class AcceptanceRateViewModel extends RateDetailsViewModel {
	public AcceptanceRateViewModel(Resources resources, CourierScore courierScore) {
		mResources = resources;
		mCourierScore = courierScore;
	}

	@Override
	public String generatePartnerRateText() {
		// The partner sentence is phrased against the pro tier's threshold, so both tiers must be
		// set; the cast to int drops any fraction of the threshold.
		return mPartnerTier == null || mProTier == null ?
				null :
				mResources.getString(getLessTargetStringId(), mPartnerTier.getName(), (int) mProTier.getThresholds().getAcceptanceRate());
	}

	@Override
	public String generatePremierRateText() {
		if (mPremierTier == null) return null;

		// The truncated value is used twice, to choose the string and to fill it, so both always
		// agree.
		int acceptanceRate = (int) mPremierTier.getThresholds().getAcceptanceRate();
		int stringId = getMoreTargetStringId(acceptanceRate);
		return mResources.getString(stringId, mPremierTier.getName(), acceptanceRate);
	}

	@Override
	public String generateProRateText() {
		if (mProTier == null) return null;

		int acceptanceRate = (int) mProTier.getThresholds().getAcceptanceRate();
		int stringId = getAtLeastTargetStringId(acceptanceRate);
		return mResources.getString(stringId, mProTier.getName(), acceptanceRate);
	}

	@Override
	public String getRateDescriptionText() {
		return mResources.getString(R.string.program_level_acceptance_description);
	}

	@Override
	public String getRateText() {
		// The courier's rate is truncated the same way before it is placed into the percent
		// template.
		return mResources.getString(R.string.program_level_percent, (int) mCourierScore.getAcceptanceRate());
	}

	@Override
	public String getRateTypeText() {
		return mResources.getString(R.string.program_level_acceptance_rate_metric);
	}
}
