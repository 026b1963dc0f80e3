/*
 * Shared state and tier-text helpers for program level view models, observable for data binding.
 * The constructor takes the courier score from the DriverCache once. setCourierScore replaces that
 * score, for example after a fragment restores it. Subclasses rebuild their bound text in
 * updateVisuals.
 */
package com.garvotia.driver.driver.program_level;

import android.content.res.Resources;

import androidx.databinding.BaseObservable;

import com.garvotia.driver.R;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.CourierScore;
import com.garvotia.driver.model.CourierTier;

/**
 * Base class for program level view models
 */
public abstract class ProgramLevelBaseViewModel extends BaseObservable {
	public CourierScore mCourierScore;
	public Resources mResources;
	public DriverCache mDriverCache;

	public ProgramLevelBaseViewModel(Resources resources, DriverCache driverCache) {
		mResources = resources;
		mDriverCache = driverCache;
		// Read only at construction; later cache changes are not seen unless setCourierScore is
		// called.
		mCourierScore = driverCache.getCourierScore();
	}

	public CourierScore getCourierScore() {
		return mCourierScore;
	}

	public String getTierDayText(CourierTier tier) {
		// Accepts a null tier, as returned by a failed name lookup, and shows the "na" string
		// instead of failing.
		return (tier == null || tier.getBlockReleaseDay() == null) ?
				mResources.getString(R.string.na) :
				tier.getBlockReleaseDay();
	}

	public String getTierTimeText(CourierTier tier) {
		// Same fallback as the day text: a missing tier or missing time yields the "na" string.
		return (tier == null || tier.getBlockReleaseTime() == null) ?
				mResources.getString(R.string.na) :
				tier.getBlockReleaseTime();
	}

	public void setCourierScore(CourierScore courierScore) {
		mCourierScore = courierScore;
	}

	public abstract void updateVisuals();
}
