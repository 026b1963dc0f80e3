/*
 * Looks up the fragment's three views inside a root view and assigns them to its fields. unbind
 * clears those fields and can succeed only once.
 */
package com.garvotia.driver.settings.editphone;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;
import com.garvotia.driver.views.EvilSpinnerButton;

public class EditPhoneFragment_ViewBinding implements Unbinder {
  public EditPhoneFragment target;

  @UiThread
  public EditPhoneFragment_ViewBinding(EditPhoneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // field name goes into that error.
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", EvilSpinnerButton.class);
    target.callCare = Utils.findRequiredView(source, R.id.call_driver_care, "field 'callCare'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhoneFragment target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhoneNumber = null;
    target.nextButton = null;
    target.callCare = null;
  }
}
