/*
 * Looks up the seven views that GetOrderFragment uses in an inflated layout and assigns them to
 * the fragment's fields, then sets those fields back to null on unbind. The constructor does every
 * lookup at once. Each lookup throws if its id is missing or, for typed lookups, if the view has
 * the wrong class. Unbind may run only once, because a second call finds the target already
 * cleared and throws.
 */
package com.garvotia.driver.tasks;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public class GetOrderFragment_ViewBinding implements Unbinder {
    private GetOrderFragment target;

    /**
     * All lookups are required, so a layout lacking any of these ids cannot be bound. callButton,
     * problemText and dimmer are fetched as plain View with no type check.
     */
    public GetOrderFragment_ViewBinding(GetOrderFragment target, View source) {
        this.target = target;

        target.receiptItemList = Utils.findRequiredViewAsType(source, R.id.receipt_item_list, "field 'receiptItemList'", RecyclerView.class);
        target.deliveryItemList = Utils.findRequiredViewAsType(source, R.id.delivery_item_list, "field 'deliveryItemList'", RecyclerView.class);
        target.callButton = Utils.findRequiredView(source, R.id.call_customer, "field 'callButton'");
        target.actionButton = Utils.findRequiredViewAsType(source, R.id.spinner_button, "field 'actionButton'", MaterialButton.class);
        target.problemText = Utils.findRequiredView(source, R.id.problem_text, "field 'problemText'");
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
        target.dimmer = Utils.findRequiredView(source, R.id.dimmer, "field 'dimmer'");
    }

    @Override
    public void unbind() {
        GetOrderFragment target = this.target;
        // The stored target doubles as the bound flag: clearing it before the fields makes a
        // repeated unbind fail loudly instead of nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.receiptItemList = null;
        target.deliveryItemList = null;
        target.callButton = null;
        target.actionButton = null;
        target.problemText = null;
        target.spinner = null;
        target.dimmer = null;
    }
}
