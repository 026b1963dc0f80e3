/*
 * Builds the display strings for the attendance-rate detail in the same shape as the acceptance
 * model, reading attendance values from the courier score and the tier thresholds. Tier fields and
 * target-string helpers come from RateDetailsViewModel, and a tier sentence is null when its tier
 * is unset.
 */
package com.garvotia.driver.driver.program_level;

import android.content.res.Resources;

import com.garvotia.driver.R;
import com.garvotia.driver.model.CourierScore;

class AttendanceRateViewModel extends RateDetailsViewModel {
	public AttendanceRateViewModel(Resources resources, CourierScore courierScore) {
		mResources = resources;
		mCourierScore = courierScore;
	}

	@Override
	public String generatePartnerRateText() {
		// Partner text needs both tiers, because the number shown is the pro tier's attendance
		// threshold under the partner tier's name.
		return mPartnerTier == null || mProTier == null ?
				null :
				mResources.getString(getLessTargetStringId(), mPartnerTier.getName(), (int) mProTier.getThresholds().getAttendanceRate());
	}

	@Override
	public String generatePremierRateText() {
		if (mPremierTier == null) return null;

		// The threshold is truncated once so the chosen "more than" string and the printed number
		// cannot differ.
		int attendanceRate = (int) mPremierTier.getThresholds().getAttendanceRate();
		int stringId = getMoreTargetStringId(attendanceRate);
		return mResources.getString(stringId, mPremierTier.getName(), attendanceRate);
	}

	@Override
	public String generateProRateText() {
		if (mProTier == null) return null;

		int attendanceRate = (int) mProTier.getThresholds().getAttendanceRate();
		int stringId = getAtLeastTargetStringId(attendanceRate);
		return mResources.getString(stringId, mProTier.getName(), attendanceRate);
	}

	@Override
	public String getRateDescriptionText() {
		return mResources.getString(R.string.program_level_attendance_description);
	}

	@Override
	public String getRateText() {
		// The percent template receives the courier's attendance rate cut to a whole number, so
		// 87.6 shows as 87.
		return mResources.getString(R.string.program_level_percent, (int) mCourierScore.getAttendanceRate());
	}

	@Override
	public String getRateTypeText() {
		return mResources.getString(R.string.program_level_attendance_rate_metric);
	}
}
