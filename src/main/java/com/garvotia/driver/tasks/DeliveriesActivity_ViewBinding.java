/*
 * Binds the activity's coordinator layout field from a view hierarchy and clears it again on
 * unbind.
 */
package com.garvotia.driver.tasks;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class DeliveriesActivity_ViewBinding implements Unbinder {
  private DeliveriesActivity target;

  @UiThread
  public DeliveriesActivity_ViewBinding(DeliveriesActivity target) {
    // With no source view given, the window's decor view is searched, so this must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveriesActivity_ViewBinding(DeliveriesActivity target, View source) {
    this.target = target;

    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveriesActivity target = this.target;
    // Because target is nulled on the first unbind, a second call fails fast with an exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
  }
}
