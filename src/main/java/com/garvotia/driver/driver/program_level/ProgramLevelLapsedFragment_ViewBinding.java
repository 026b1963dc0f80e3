/*
 * Connects ProgramLevelLapsedFragment's five @BindView fields to views in the inflated root, and
 * nulls them again on unbind. Each lookup fails if its id is missing or the view has the wrong
 * type.
 */
package com.garvotia.driver.driver.program_level;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class ProgramLevelLapsedFragment_ViewBinding implements Unbinder {
  private ProgramLevelLapsedFragment target;

  public ProgramLevelLapsedFragment_ViewBinding(ProgramLevelLapsedFragment target, View source) {
    this.target = target;

    // Required lookups throw when the id is absent. The quoted field name is carried in the error
    // message.
    target.mLearnMoreLink = Utils.findRequiredView(source, R.id.learn_more_link, "field 'mLearnMoreLink'");
    target.measurementDescription = Utils.findRequiredViewAsType(source, R.id.measurement_description, "field 'measurementDescription'", TextView.class);
    target.acceptanceRateDescriptionText = Utils.findRequiredViewAsType(source, R.id.acceptance_rate_description_text, "field 'acceptanceRateDescriptionText'", TextView.class);
    target.attendanceRateDescriptionText = Utils.findRequiredViewAsType(source, R.id.attendance_rate_description_text, "field 'attendanceRateDescriptionText'", TextView.class);
    target.dropRateDescriptionText = Utils.findRequiredViewAsType(source, R.id.drop_rate_description_text, "field 'dropRateDescriptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramLevelLapsedFragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its hierarchy is gone.
    target.mLearnMoreLink = null;
    target.measurementDescription = null;
    target.acceptanceRateDescriptionText = null;
    target.attendanceRateDescriptionText = null;
    target.dropRateDescriptionText = null;
  }
}
