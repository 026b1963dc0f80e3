/*
 * Dialog button listener that forwards the dialog and pressed button id to one of three static
 * TaskDetailsFragment handlers. The constructor's selector sets the route: 0 the first, 1 the
 * second, and every other value the third. The route stays fixed for the instance's lifetime
 * because the field is final.
 */
package com.garvotia.driver.tasks;

import android.content.DialogInterface;

public final class TaskDetailsFragment$$ExternalSyntheticLambda5 implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda5(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.$r8$classId;
        if (i2 == 0) {
            TaskDetailsFragment.$r8$lambda$eUu81IwaJg82A803cvpN7ElKPVg(this.f$0, dialogInterface, i);
        } else if (i2 == 1) {
            TaskDetailsFragment.$r8$lambda$nQZuOQUDnd__aT4UnQ6i9s7l2a4(this.f$0, dialogInterface, i);
        } else {
            TaskDetailsFragment.$r8$lambda$A658W9RFWZvzXvodYSWP2pYURso(this.f$0, dialogInterface, i);
        }
    }
}
