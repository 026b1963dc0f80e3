/*
 * Binds a CheckIdFragment's three button fields to views found under a given root view, and clears
 * them again on unbind.
 */
package com.garvotia.driver.tasks.alcohol;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class CheckIdFragment_ViewBinding implements Unbinder {
  private CheckIdFragment target;

  public CheckIdFragment_ViewBinding(CheckIdFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not a TextView, fails here, and the
    // quoted field name appears in the error.
    target.yesButton = Utils.findRequiredViewAsType(source, R.id.yes_button, "field 'yesButton'", TextView.class);
    target.noButton = Utils.findRequiredViewAsType(source, R.id.no_button, "field 'noButton'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckIdFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesButton = null;
    target.noButton = null;
    target.cancelButton = null;
  }
}
