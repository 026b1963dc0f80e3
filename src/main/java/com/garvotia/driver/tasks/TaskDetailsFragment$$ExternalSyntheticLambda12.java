/*
 * Click listener holding a TaskDetailsFragment and a selector fixed at construction. Each click
 * passes the clicked view to one of two static fragment handlers: the first when the selector is
 * 0, the second for every other value.
 */
package com.garvotia.driver.tasks;

import android.view.View;

public final class TaskDetailsFragment$$ExternalSyntheticLambda12 implements View.OnClickListener {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda12(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        if (i == 0) {
            TaskDetailsFragment.$r8$lambda$enTISORBgXAv3LW1v72Wjo9ZSR4(this.f$0, view);
        } else {
            TaskDetailsFragment.$r8$lambda$CURf40pgwnkOpFrENJG0FaeZBrI(this.f$0, view);
        }
    }
}
