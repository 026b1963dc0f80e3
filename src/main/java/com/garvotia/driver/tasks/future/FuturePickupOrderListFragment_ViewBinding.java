/*
 * ButterKnife binding that finds the order_list RecyclerView in the source view and assigns it to
 * the fragment's mOrderRecyclerView. unbind clears that field and the stored target.
 */
package com.garvotia.driver.tasks.future;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class FuturePickupOrderListFragment_ViewBinding implements Unbinder {
  private FuturePickupOrderListFragment target;

  @UiThread
  public FuturePickupOrderListFragment_ViewBinding(FuturePickupOrderListFragment target,
      View source) {
    this.target = target;

    // Throws if no view has that id or if the view is not a RecyclerView; the quoted string names
    // the field in that error.
    target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mOrderRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuturePickupOrderListFragment target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderRecyclerView = null;
  }
}
