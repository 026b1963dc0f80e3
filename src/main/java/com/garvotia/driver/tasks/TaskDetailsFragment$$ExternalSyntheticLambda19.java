/*
 * Text callback for the masked phone number dialog that hands the entered text to either a
 * TaskDetailsFragment or a FutureGetOrderFragment. The constructor used sets both the stored owner
 * and the selector: 0 for the task details fragment, 1 for the future order fragment. onTextTo
 * casts the owner back and passes the string on unchanged.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.tasks.future.FutureGetOrderFragment;

public final class TaskDetailsFragment$$ExternalSyntheticLambda19 implements MaskedPhoneNumberDialogHelper.TextCallback {
    public final int $r8$classId;
    public final Object f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda19(TaskDetailsFragment taskDetailsFragment) {
        this.$r8$classId = 0;
        this.f$0 = taskDetailsFragment;
    }

    @Override // com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper.TextCallback
    public final void onTextTo(String str) {
        int i = this.$r8$classId;
        // Any value other than 0 takes the FutureGetOrderFragment branch. Only the second
        // constructor produces such a value, so the cast there always matches the stored owner.
        if (i == 0) {
            TaskDetailsFragment.$r8$lambda$irsFXWrNdQv6IVLFJa1m_eR61nM((TaskDetailsFragment) this.f$0, str);
        } else {
            FutureGetOrderFragment.$r8$lambda$mBBHIME5lSMwATlW2a00GUriCbc((FutureGetOrderFragment) this.f$0, str);
        }
    }

    public TaskDetailsFragment$$ExternalSyntheticLambda19(FutureGetOrderFragment futureGetOrderFragment) {
        this.$r8$classId = 1;
        this.f$0 = futureGetOrderFragment;
    }
}
