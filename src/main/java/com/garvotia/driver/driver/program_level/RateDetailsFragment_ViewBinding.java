/*
 * Binds three rate TextViews of a RateDetailsFragment from its root view and later releases them.
 * The constructor looks each view up by id and casts it to TextView, and unbind clears both the
 * target reference and its three fields so the fragment no longer holds the views.
 */
package com.garvotia.driver.driver.program_level;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class RateDetailsFragment_ViewBinding implements Unbinder {
  private RateDetailsFragment target;

  @UiThread
  public RateDetailsFragment_ViewBinding(RateDetailsFragment target, View source) {
    this.target = target;

    target.premierRate = Utils.findRequiredViewAsType(source, R.id.premier_rate, "field 'premierRate'", TextView.class);
    target.proRate = Utils.findRequiredViewAsType(source, R.id.pro_rate, "field 'proRate'", TextView.class);
    target.partnerRate = Utils.findRequiredViewAsType(source, R.id.partner_rate, "field 'partnerRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateDetailsFragment target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.premierRate = null;
    target.proRate = null;
    target.partnerRate = null;
  }
}
