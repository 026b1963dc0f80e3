/*
 * Binds the fragment's pager field to the DetailsViewPager with id pager in the given view, and
 * sets it back to null on unbind. A second unbind throws because the target is already cleared.
 */
package com.garvotia.driver.tasks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class GetOrderPagerFragment_ViewBinding implements Unbinder {
    private GetOrderPagerFragment target;

    public GetOrderPagerFragment_ViewBinding(GetOrderPagerFragment target, View source) {
        this.target = target;

        // Throws if the pager id is missing or the view is not a DetailsViewPager.
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", DetailsViewPager.class);
    }

    @Override
    public void unbind() {
        GetOrderPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
    }
}
