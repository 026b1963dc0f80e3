/*
 * Adapts one of three targets to DialogHelper.DialCallback: each constructor records a classId of
 * 0, 1 or 2 next to its target, and onCall switches on that id to cast the target back and pass it
 * to the matching static method. No other state is kept, so the classId and the target's type must
 * agree or the cast fails.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.tasks.future.FutureDropOffOrderDetailsFragment;
import com.garvotia.driver.tasks.future.FutureTaskDetailsViewModel;

public final class DropOffOrderDetailsFragment$$ExternalSyntheticLambda0 implements DialogHelper.DialCallback {
    public final int classId;
    public final Object target;

    public DropOffOrderDetailsFragment$$ExternalSyntheticLambda0(DropOffOrderDetailsFragment dropOffOrderDetailsFragment) {
        this.classId = 0;
        this.target = dropOffOrderDetailsFragment;
    }

    public DropOffOrderDetailsFragment$$ExternalSyntheticLambda0(FutureDropOffOrderDetailsFragment futureDropOffOrderDetailsFragment) {
        this.classId = 1;
        this.target = futureDropOffOrderDetailsFragment;
    }

    public DropOffOrderDetailsFragment$$ExternalSyntheticLambda0(FutureTaskDetailsViewModel futureTaskDetailsViewModel) {
        this.classId = 2;
        this.target = futureTaskDetailsViewModel;
    }

    @Override // com.garvotia.driver.helpers.DialogHelper.DialCallback
    public final void onCall() {
        // Any id other than 0 or 1 falls to the default branch, so classId 2 reaches the view
        // model call.
        switch (this.classId) {
            case 0:
                DropOffOrderDetailsFragment.logCallRestaurant((DropOffOrderDetailsFragment) this.target);
                return;
            case 1:
                FutureDropOffOrderDetailsFragment.$r8$lambda$PTiSi70BaSduczC3KH5T40m4lfY((FutureDropOffOrderDetailsFragment) this.target);
                return;
            default:
                FutureTaskDetailsViewModel.$r8$lambda$SQA_P3_tsL_7f2qBiiEIgFQbnc4((FutureTaskDetailsViewModel) this.target);
                return;
        }
    }
}
