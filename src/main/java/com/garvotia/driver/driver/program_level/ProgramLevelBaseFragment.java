/*
 * Base for program level fragments that keeps the courier score across recreation. The score is
 * written to the saved-state bundle under one key and read back in onCreate. Subclasses decide
 * where the score actually lives through the abstract getter and setter. The host activity is
 * captured in onCreate for later use.
 */
package com.garvotia.driver.driver.program_level;

import android.app.Activity;
import android.os.Bundle;

import com.garvotia.driver.GHDaggerFragment;
import com.garvotia.driver.model.CourierScore;

/**
 * Base class for program level fragments; saves and restores the courier score across instance state
 */
public abstract class ProgramLevelBaseFragment extends GHDaggerFragment {
	/**
	 * Null until onCreate runs.
	 */
	public Activity mActivity;
	private static final String COURIER_SCORE = "courier_score";

	public abstract CourierScore getCourierScore();

	public abstract void setCourierScore(CourierScore courierScore);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		if (savedInstanceState != null) {
			// Restoring goes through the subclass setter, so the object it writes to must already
			// exist at this point in onCreate.
			setCourierScore(savedInstanceState.getParcelable(COURIER_SCORE));
		}
		mActivity = getActivity();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The score is stored before the superclass saves its own state; getCourierScore must be
		// callable whenever saving happens.
		outState.putParcelable(COURIER_SCORE, getCourierScore());
		super.onSaveInstanceState(outState);
	}
}
