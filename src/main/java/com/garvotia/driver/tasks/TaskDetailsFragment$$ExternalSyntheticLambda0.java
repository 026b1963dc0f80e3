/*
 * Dialog cancel listener that keeps a TaskDetailsFragment and an integer selector set in its
 * constructor. On cancel it passes the dialog to one of two static handlers on that fragment.
 * Selector 0 picks the first handler, and any other value, such as 1 or -5, picks the second.
 */
package com.garvotia.driver.tasks;

import android.content.DialogInterface;

public final class TaskDetailsFragment$$ExternalSyntheticLambda0 implements DialogInterface.OnCancelListener {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda0(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.$r8$classId;
        if (i == 0) {
            TaskDetailsFragment.$r8$lambda$2eKIE8emEjQ_zzp1sMXoAusxCYs(this.f$0, dialogInterface);
        } else {
            TaskDetailsFragment.$r8$lambda$IodTkCummuRqHgwgDxDVM2PXQtc(this.f$0, dialogInterface);
        }
    }
}
