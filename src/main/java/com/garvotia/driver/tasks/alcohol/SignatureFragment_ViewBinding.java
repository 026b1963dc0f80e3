/*
 * Looks up the signature screen's views in an inflated layout and stores them in fields of a
 * SignatureFragment, along with an interactive text color; unbind later clears those view
 * references.
 */
package com.garvotia.driver.tasks.alcohol;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garvotia.driver.R;

public class SignatureFragment_ViewBinding implements Unbinder {
  private SignatureFragment target;

  public SignatureFragment_ViewBinding(SignatureFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and puts
    // the quoted field name in the error message.
    target.mSignaturePad = Utils.findRequiredViewAsType(source, R.id.canvas, "field 'mSignaturePad'", SignaturePad.class);
    target.mCancelView = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelView'");
    target.mSaveView = Utils.findRequiredView(source, R.id.save_button, "field 'mSaveView'");
    target.mSaveText = Utils.findRequiredViewAsType(source, R.id.save_text, "field 'mSaveText'", TextView.class);
    // The color is read once from the source view's context, and since it is an int it is left as
    // it is by unbind.
    target.mEnabledTextColor = ContextCompat.getColor(source.getContext(), R.color.cookbook_interactive_normal);
  }


  @Override
  public void unbind() {
    SignatureFragment target = this.target;
    // A second unbind call fails here because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignaturePad = null;
    target.mCancelView = null;
    target.mSaveView = null;
    target.mSaveText = null;
  }
}
