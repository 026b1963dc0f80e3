/*
 * Connects ProgramLevelFragment's @BindView fields to views in the inflated root and later clears
 * them. The constructor looks up every id and fails if one is missing or has the wrong type.
 * unbind nulls the same fields and may run only once.
 */
package com.garvotia.driver.driver.program_level;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class ProgramLevelFragment_ViewBinding implements Unbinder {
  private ProgramLevelFragment target;

  public ProgramLevelFragment_ViewBinding(ProgramLevelFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent. The quoted field name appears in that error
    // message.
    target.mLearnMoreLink = Utils.findRequiredView(source, R.id.learn_more_link, "field 'mLearnMoreLink'");
    target.mDescriptionList = Utils.findRequiredViewAsType(source, R.id.level_descriptions, "field 'mDescriptionList'", LinearLayout.class);
    target.mOverrideIcon = Utils.findRequiredView(source, R.id.override_icon, "field 'mOverrideIcon'");
    target.mAcceptRateView = Utils.findRequiredView(source, R.id.accept_container, "field 'mAcceptRateView'");
    target.mAttendanceRateView = Utils.findRequiredView(source, R.id.attendance_container, "field 'mAttendanceRateView'");
    target.mDropRateView = Utils.findRequiredView(source, R.id.drop_container, "field 'mDropRateView'");
    target.levelDescriptionHeader = Utils.findRequiredViewAsType(source, R.id.level_description_header, "field 'levelDescriptionHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramLevelFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the view hierarchy once it is torn
    // down.
    target.mLearnMoreLink = null;
    target.mDescriptionList = null;
    target.mOverrideIcon = null;
    target.mAcceptRateView = null;
    target.mAttendanceRateView = null;
    target.mDropRateView = null;
    target.levelDescriptionHeader = null;
  }
}
