/*
 * Dialog button listener holding a TaskDetailsFragment and a selector fixed in its constructor.
 * When a button is pressed, the dialog and the button id are forwarded unchanged to one of two
 * static fragment handlers: the first for selector 0, the second for any other value.
 */
package com.garvotia.driver.tasks;

import android.content.DialogInterface;

public final class TaskDetailsFragment$$ExternalSyntheticLambda3 implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda3(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.$r8$classId;
        if (i2 == 0) {
            TaskDetailsFragment.$r8$lambda$nG96rP4QKn_crLjkWKS_23FECZc(this.f$0, dialogInterface, i);
        } else {
            TaskDetailsFragment.$r8$lambda$tgKlQgTMPXgELXoFTEU4pQQr5vE(this.f$0, dialogInterface, i);
        }
    }
}
