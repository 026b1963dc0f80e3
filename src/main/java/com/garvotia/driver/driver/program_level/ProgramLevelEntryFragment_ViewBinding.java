/*
 * ButterKnife view binding for ProgramLevelEntryFragment. The constructor looks up five views in
 * the inflated layout by id and assigns them to the fragment's public fields. unbind clears those
 * fields and may only run once.
 */
package com.garvotia.driver.driver.program_level;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class ProgramLevelEntryFragment_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, which marks the binding as cleared.
	 */
	private ProgramLevelEntryFragment target;

	@UiThread
	public ProgramLevelEntryFragment_ViewBinding(ProgramLevelEntryFragment target, View source) {
		this.target = target;

		// findRequiredView throws if the id is missing from the layout; the quoted field name goes
		// into that exception's message.
		target.mLearnMoreLink = Utils.findRequiredView(source, R.id.learn_more_link, "field 'mLearnMoreLink'");
		// The AsType variant also checks that the view is a TextView.
		target.attendanceRateDescriptionText = Utils.findRequiredViewAsType(source, R.id.attendance_rate_description_text, "field 'attendanceRateDescriptionText'", TextView.class);
		target.acceptanceRateDescriptionText = Utils.findRequiredViewAsType(source, R.id.acceptance_rate_description_text, "field 'acceptanceRateDescriptionText'", TextView.class);
		target.dropRateDescriptionText = Utils.findRequiredViewAsType(source, R.id.drop_rate_description_text, "field 'dropRateDescriptionText'", TextView.class);
		target.benefitsDescriptionHeader = Utils.findRequiredViewAsType(source, R.id.benefits_description_header, "field 'benefitsDescriptionHeader'", TextView.class);
	}

	@Override
	public void unbind() {
		ProgramLevelEntryFragment target = this.target;
		// A second unbind call fails here instead of silently clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before its fields, so a failure while clearing still leaves the
		// binding marked as unbound.
		this.target = null;

		target.mLearnMoreLink = null;
		target.attendanceRateDescriptionText = null;
		target.acceptanceRateDescriptionText = null;
		target.dropRateDescriptionText = null;
		target.benefitsDescriptionHeader = null;
	}
}
