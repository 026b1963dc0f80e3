/*
 * Adapter item-click listener that forwards the adapter view, item view, position and row id to
 * one of three static TaskDetailsFragment handlers, chosen by the selector given at construction.
 * Values 0 and 1 each name their own handler. Any other value, for example 2 or -1, falls through
 * to the third, so no selector value leaves a click unhandled.
 */
package com.garvotia.driver.tasks;

import android.view.View;
import android.widget.AdapterView;

public final class TaskDetailsFragment$$ExternalSyntheticLambda14 implements AdapterView.OnItemClickListener {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda14(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.$r8$classId;
        if (i2 == 0) {
            TaskDetailsFragment.$r8$lambda$3GfnesuQWpkLjjUTPnSs6ThMJKg(this.f$0, adapterView, view, i, j);
        } else if (i2 == 1) {
            TaskDetailsFragment.$r8$lambda$AmD1TZB795tE5_Pf0L3XfpKiVQo(this.f$0, adapterView, view, i, j);
        } else {
            TaskDetailsFragment.$r8$lambda$IGDaBPyvaJGex1J_AVd_lewkP5g(this.f$0, adapterView, view, i, j);
        }
    }
}
