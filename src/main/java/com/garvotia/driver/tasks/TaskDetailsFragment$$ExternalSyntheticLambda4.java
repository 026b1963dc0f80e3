/*
 * Dialog button listener that routes a click to one of four static TaskDetailsFragment handlers.
 * The selector given at construction picks the handler: 0, 1 and 2 each map to their own handler,
 * and any other value goes to the fourth. The dialog and the pressed button id are passed through
 * as received.
 */
package com.garvotia.driver.tasks;

import android.content.DialogInterface;

public final class TaskDetailsFragment$$ExternalSyntheticLambda4 implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda4(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Routing ignores which button was pressed, so one instance sends every button of its
        // dialog to the same handler. That handler must read the passed id itself to tell the
        // buttons apart.
        int i2 = this.$r8$classId;
        if (i2 == 0) {
            TaskDetailsFragment.$r8$lambda$tilURftcyQkyWgMFkkoaYVg4ido(this.f$0, dialogInterface, i);
        } else if (i2 == 1) {
            TaskDetailsFragment.$r8$lambda$CnO0ECNcbCtke1_efYhO_6C_sqs(this.f$0, dialogInterface, i);
        } else if (i2 == 2) {
            TaskDetailsFragment.$r8$lambda$oVYU0y4WHp4DuEUI6d3WDOaPx7o(this.f$0, dialogInterface, i);
        } else {
            TaskDetailsFragment.$r8$lambda$zOaNszqez_5AcGdx14vLINNzRE4(this.f$0, dialogInterface, i);
        }
    }
}
