/*
 * Looks up the verify button, the resend view and the code field in the inflated layout and stores
 * them on the fragment; unbind clears them again.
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

public class EditPhoneInputCodeFragment_ViewBinding implements Unbinder {
  public EditPhoneInputCodeFragment target;

  @UiThread
  public EditPhoneInputCodeFragment_ViewBinding(EditPhoneInputCodeFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or, for typed lookups, if the view has another type;
    // the quoted text names the field in that failure message.
    target.verify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'verify'", EvilSpinnerButton.class);
    target.resendCode = Utils.findRequiredView(source, R.id.resend_code, "field 'resendCode'");
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhoneInputCodeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verify = null;
    target.resendCode = null;
    target.editCode = null;
  }
}
