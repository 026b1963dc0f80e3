/*
 * Binds the fragment's alternate contact phone and special instructions TextViews from the
 * inflated layout using ButterKnife, and nulls them on unbind. The constructor fails if either id
 * is missing or is not a TextView.
 */
package com.garvotia.driver.tasks.future;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class FutureDinerFragment_ViewBinding implements Unbinder {
  private FutureDinerFragment target;

  public FutureDinerFragment_ViewBinding(FutureDinerFragment target, View source) {
    this.target = target;

    // The error text names the field, so a missing or wrongly typed view points at
    // alternateContactPhone.
    target.alternateContactPhone = Utils.findRequiredViewAsType(source, R.id.alternate_contact_phone, "field 'alternateContactPhone'", TextView.class);
    target.specialInstructions = Utils.findRequiredViewAsType(source, R.id.instruction, "field 'specialInstructions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FutureDinerFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding allows exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alternateContactPhone = null;
    target.specialInstructions = null;
  }
}
