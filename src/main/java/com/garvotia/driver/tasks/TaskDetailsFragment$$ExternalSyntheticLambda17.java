/*
 * Dial callback that can serve one of three owners: a TaskDetailsFragment, a
 * FutureGetOrderFragment or a FutureTaskDetailsViewModel. Each constructor stores its owner in the
 * single Object field and fixes the selector to match. onCall then casts the field back to that
 * owner's type and runs the owner's static handler with no arguments.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.tasks.future.FutureGetOrderFragment;
import com.garvotia.driver.tasks.future.FutureTaskDetailsViewModel;

public final class TaskDetailsFragment$$ExternalSyntheticLambda17 implements DialogHelper.DialCallback {
    public final int $r8$classId;
    public final Object f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda17(TaskDetailsFragment taskDetailsFragment) {
        this.$r8$classId = 0;
        this.f$0 = taskDetailsFragment;
    }

    @Override // com.garvotia.driver.helpers.DialogHelper.DialCallback
    public final void onCall() {
        // The casts rely on the pairing made by the constructors: selector 0 always holds a
        // TaskDetailsFragment, 1 a FutureGetOrderFragment and 2 a FutureTaskDetailsViewModel. Both
        // fields are final and only these three constructors exist, so the default branch is
        // reached only for 2.
        switch (this.$r8$classId) {
            case 0:
                TaskDetailsFragment.$r8$lambda$qxo7EEelliMMJ68_YfkHZCwjDY0((TaskDetailsFragment) this.f$0);
                return;
            case 1:
                FutureGetOrderFragment.$r8$lambda$CCR_k_1bBJPrVAOL1nifrIm5vqU((FutureGetOrderFragment) this.f$0);
                return;
            default:
                FutureTaskDetailsViewModel.$r8$lambda$wUnO6XPJTGpK_pvThaFmaRBJ_rc((FutureTaskDetailsViewModel) this.f$0);
                return;
        }
    }

    public TaskDetailsFragment$$ExternalSyntheticLambda17(FutureGetOrderFragment futureGetOrderFragment) {
        this.$r8$classId = 1;
        this.f$0 = futureGetOrderFragment;
    }

    public TaskDetailsFragment$$ExternalSyntheticLambda17(FutureTaskDetailsViewModel futureTaskDetailsViewModel) {
        this.$r8$classId = 2;
        this.f$0 = futureTaskDetailsViewModel;
    }
}
