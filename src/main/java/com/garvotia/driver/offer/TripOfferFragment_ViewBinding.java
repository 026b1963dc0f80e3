/*
 * Binds three views from a fragment's layout into the fragment's fields, and can later release
 * them. The constructor looks up each view by id and type in the source view, and unbind nulls the
 * same fields again.
 */
package com.garvotia.driver.offer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.views.SpinnerTextButton;

public class TripOfferFragment_ViewBinding implements Unbinder {
  private TripOfferFragment target;

  @UiThread
  public TripOfferFragment_ViewBinding(TripOfferFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class. The quoted field name is used in that failure message.
    target.textTotalAmount = Utils.findRequiredViewAsType(source, R.id.text_total_amount, "field 'textTotalAmount'", TextView.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.button_accept, "field 'acceptButton'", MaterialButton.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.button_reject, "field 'rejectButton'", SpinnerTextButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripOfferFragment target = this.target;
    // Unbinding works only once. The first call nulls target, so a second call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding object stops referring to the fragment
    // even though the fragment keeps living.
    this.target = null;

    target.textTotalAmount = null;
    target.acceptButton = null;
    target.rejectButton = null;
  }
}
