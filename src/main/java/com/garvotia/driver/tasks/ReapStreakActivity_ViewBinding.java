/*
 * Binds three views of a ReapStreakActivity's layout to its fields by id and clears them on
 * unbind. The one-argument constructor uses the window's decor view as the search root, so it must
 * run after the activity's content view is set; findRequiredViewAsType throws if an id is missing
 * or the view has another type.
 */
package com.garvotia.driver.tasks;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;
import com.garvotia.driver.views.EvilSpinnerButton;

public class ReapStreakActivity_ViewBinding implements Unbinder {
  private ReapStreakActivity target;

  public ReapStreakActivity_ViewBinding(ReapStreakActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReapStreakActivity_ViewBinding(ReapStreakActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.reap_streak_header_text, "field 'header'", TextView.class);
    target.availabilityButton = Utils.findRequiredViewAsType(source, R.id.reap_streak_availability_button, "field 'availabilityButton'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.reap_streak_action_button, "field 'actionButton'", EvilSpinnerButton.class);
  }

  @Override
  public void unbind() {
    ReapStreakActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.availabilityButton = null;
    target.actionButton = null;
  }
}
