/*
 * Adapter item-click listener that routes every click, with its view, position and row id
 * untouched, to one of three static TaskDetailsFragment handlers. The constructor's selector
 * decides the route: 0 gives the first handler and 1 the second. Every remaining value, including
 * negatives, lands on the third, so the choice is fixed for the life of the instance.
 */
package com.garvotia.driver.tasks;

import android.view.View;
import android.widget.AdapterView;

public final class TaskDetailsFragment$$ExternalSyntheticLambda15 implements AdapterView.OnItemClickListener {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda15(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.$r8$classId;
        if (i2 == 0) {
            TaskDetailsFragment.$r8$lambda$_wVDv6BBejDjtrJOUEy6JlZ1uPo(this.f$0, adapterView, view, i, j);
        } else if (i2 == 1) {
            TaskDetailsFragment.$r8$lambda$oiJFYBtXzHZ9ROiPYNwzDXrVvh4(this.f$0, adapterView, view, i, j);
        } else {
            TaskDetailsFragment.$r8$lambda$7F2xGAOPOqO5_V1uHTIBaIX76lI(this.f$0, adapterView, view, i, j);
        }
    }
}
