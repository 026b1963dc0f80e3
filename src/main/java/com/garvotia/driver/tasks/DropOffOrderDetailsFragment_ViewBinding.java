/*
 * Binds the fragment's four view fields to views found by id under the given root and clears them
 * again on unbind. Each lookup is required, so a layout missing one of the ids fails at bind time
 * with the quoted field name in the message.
 */
package com.garvotia.driver.tasks;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class DropOffOrderDetailsFragment_ViewBinding implements Unbinder {
  private DropOffOrderDetailsFragment target;

  @UiThread
  public DropOffOrderDetailsFragment_ViewBinding(DropOffOrderDetailsFragment target, View source) {
    this.target = target;

    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", ProgressBar.class);
    target.mMainView = Utils.findRequiredView(source, R.id.order_details, "field 'mMainView'");
    target.mCallView = Utils.findRequiredView(source, R.id.call_customer, "field 'mCallView'");
    target.deliveryItemList = Utils.findRequiredViewAsType(source, R.id.delivery_item_list, "field 'deliveryItemList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DropOffOrderDetailsFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
    target.mMainView = null;
    target.mCallView = null;
    target.deliveryItemList = null;
  }
}
