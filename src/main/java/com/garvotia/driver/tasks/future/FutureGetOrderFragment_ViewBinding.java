/*
 * Binds five views from a fragment's inflated layout into the fragment's fields and later clears
 * them. The constructor looks up each view by id in source and assigns it to target. unbind nulls
 * those same fields and the stored target, so each binding can be unbound only once.
 */
package com.garvotia.driver.tasks.future;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class FutureGetOrderFragment_ViewBinding implements Unbinder {
  private FutureGetOrderFragment target;

  public FutureGetOrderFragment_ViewBinding(FutureGetOrderFragment target, View source) {
    this.target = target;

    // The findRequiredView helpers fail when the id is missing from source and put the quoted
    // field description into the error; the AsType variant also casts the view to the given class.
    target.deliveryItemList = Utils.findRequiredViewAsType(source, R.id.delivery_item_list, "field 'deliveryItemList'", RecyclerView.class);
    target.callButton = Utils.findRequiredView(source, R.id.call_customer, "field 'callButton'");
    target.problemText = Utils.findRequiredView(source, R.id.problem_text, "field 'problemText'");
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
    target.dimmer = Utils.findRequiredView(source, R.id.dimmer, "field 'dimmer'");
  }

  @Override
  public void unbind() {
    FutureGetOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryItemList = null;
    target.callButton = null;
    target.problemText = null;
    target.spinner = null;
    target.dimmer = null;
  }
}
