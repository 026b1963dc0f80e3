/*
 * Looks up the fragment's two TextViews in the given root view and stores them in its fields.
 * unbind clears those fields again and may run only once per binding.
 */
package com.garvotia.driver.tasks;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class DinerFragment_ViewBinding implements Unbinder {
  private DinerFragment target;

  @UiThread
  public DinerFragment_ViewBinding(DinerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // field name appears in that error message.
    target.alternateContactPhone = Utils.findRequiredViewAsType(source, R.id.alternate_contact_phone, "field 'alternateContactPhone'", TextView.class);
    target.specialInstructions = Utils.findRequiredViewAsType(source, R.id.instruction, "field 'specialInstructions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DinerFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment with no references to the old view hierarchy.
    target.alternateContactPhone = null;
    target.specialInstructions = null;
  }
}
