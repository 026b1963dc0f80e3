/*
 * Attaches FutureDropOffOrderDetailsFragment's four view fields to views found by id in the
 * inflated layout, and detaches them on unbind. The constructor does the lookups right away, and
 * unbind nulls the same fields and clears the target so that it cannot run twice.
 */
package com.garvotia.driver.tasks.future;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class FutureDropOffOrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private FutureDropOffOrderDetailsFragment target;

  @UiThread
  public FutureDropOffOrderDetailsFragment_ViewBinding(FutureDropOffOrderDetailsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and the string names the field in
    // that error message.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", ProgressBar.class);
    target.mMainView = Utils.findRequiredView(source, R.id.order_details, "field 'mMainView'");
    target.mCallView = Utils.findRequiredView(source, R.id.call_customer, "field 'mCallView'");
    target.deliveryItemList = Utils.findRequiredViewAsType(source, R.id.delivery_item_list, "field 'deliveryItemList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FutureDropOffOrderDetailsFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the released view hierarchy.
    target.mSpinner = null;
    target.mMainView = null;
    target.mCallView = null;
    target.deliveryItemList = null;
  }
}
