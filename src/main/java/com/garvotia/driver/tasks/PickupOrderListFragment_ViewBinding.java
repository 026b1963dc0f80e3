/*
 * Binds the fragment's order list RecyclerView from the inflated view, looked up by
 * R.id.order_list and required to be a RecyclerView, and clears that reference again on unbind.
 */
package com.garvotia.driver.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class PickupOrderListFragment_ViewBinding implements Unbinder {
    private PickupOrderListFragment target;

    public PickupOrderListFragment_ViewBinding(PickupOrderListFragment target, View source) {
        this.target = target;
        target.mOrderRecyclerView =
                Utils.findRequiredViewAsType(
                        source, R.id.order_list, "field 'mOrderRecyclerView'", RecyclerView.class);
    }

    /**
     * The target is cleared before its field, so a second unbind call fails with
     * IllegalStateException instead of touching the fragment again.
     */
    public void unbind() {
        PickupOrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderRecyclerView = null;
    }
}
