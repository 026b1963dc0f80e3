/*
 * Binds five views of a ProblemConfirmationFragment's layout to its fields and later releases
 * them. The constructor finds each view by id in the source view and stores it on the fragment.
 * unbind clears those fields and drops the fragment reference, so each binding can be unbound only
 * once.
 */
package com.garvotia.driver.tasks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class ProblemConfirmationFragment_ViewBinding implements Unbinder {
  private ProblemConfirmationFragment target;

  public ProblemConfirmationFragment_ViewBinding(ProblemConfirmationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.mDismissButton = Utils.findRequiredViewAsType(source, R.id.button_dismiss, "field 'mDismissButton'", TextView.class);
    target.mReassignButton = Utils.findRequiredViewAsType(source, R.id.button_reassign, "field 'mReassignButton'", TextView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.progress_spinner, "field 'mSpinner'", ProgressBar.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageView'", TextView.class);
    target.mMessageTitleView = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'mMessageTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProblemConfirmationFragment target = this.target;
    // A second call fails here because the first call nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDismissButton = null;
    target.mReassignButton = null;
    target.mSpinner = null;
    target.mMessageView = null;
    target.mMessageTitleView = null;
  }
}
