/*
 * Binds the fragment's two button fields by id from a source view and clears them again in unbind.
 */
package com.garvotia.driver.scheduling;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class PenalizedDropBlockFragment_ViewBinding implements Unbinder {
  private PenalizedDropBlockFragment target;

  @UiThread
  public PenalizedDropBlockFragment_ViewBinding(PenalizedDropBlockFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking either id throws here, naming the field.
    target.mDropButton = Utils.findRequiredView(source, R.id.drop_button, "field 'mDropButton'");
    target.mDismissButton = Utils.findRequiredView(source, R.id.dismiss_button, "field 'mDismissButton'");
  }

  @Override
  public void unbind() {
    PenalizedDropBlockFragment target = this.target;
    // unbind works once; a second call finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropButton = null;
    target.mDismissButton = null;
  }
}
