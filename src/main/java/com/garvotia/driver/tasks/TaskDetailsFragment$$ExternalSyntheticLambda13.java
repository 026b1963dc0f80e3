/*
 * Adapter item-click listener that carries a TaskDetailsFragment and a selector set once in the
 * constructor. Each item click passes the adapter view, item view, position and row id unchanged
 * to one of two static fragment handlers. Selector 0 goes to the first handler and any other value
 * to the second.
 */
package com.garvotia.driver.tasks;

import android.view.View;
import android.widget.AdapterView;

public final class TaskDetailsFragment$$ExternalSyntheticLambda13 implements AdapterView.OnItemClickListener {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda13(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.$r8$classId;
        if (i2 == 0) {
            TaskDetailsFragment.$r8$lambda$LyOrPlR6pimlqnJEPJMGhBmzNkg(this.f$0, adapterView, view, i, j);
        } else {
            TaskDetailsFragment.$r8$lambda$0WeeYVNA_3bREqdh76aCrT_ptKA(this.f$0, adapterView, view, i, j);
        }
    }
}
