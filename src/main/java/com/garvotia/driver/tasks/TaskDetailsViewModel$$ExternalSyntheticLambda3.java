/*
 * One DialCallback type serves two fragments: each constructor stores its fragment and a tag, 1
 * for DropOffOrderDetailsFragment and 2 for FutureDinerFragment, and onCall uses the tag to cast
 * the stored target and call that fragment's own static handler.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.tasks.future.FutureDinerFragment;

public final class TaskDetailsViewModel$$ExternalSyntheticLambda3 implements DialogHelper.DialCallback {
    public final int classId;
    public final Object target;

    public TaskDetailsViewModel$$ExternalSyntheticLambda3(DropOffOrderDetailsFragment fragment) {
        this.classId = 1;
        this.target = fragment;
    }

    public TaskDetailsViewModel$$ExternalSyntheticLambda3(FutureDinerFragment fragment) {
        this.classId = 2;
        this.target = fragment;
    }

    public final void onCall() {
        // Only the tag value 1 picks the drop-off fragment; every other tag, which here can only
        // be 2, falls to the default branch, so the tag must match the stored target or the cast
        // fails.
        switch (this.classId) {
            case 1:
                DropOffOrderDetailsFragment.$r8$lambda$nLRzi5jCFRXiBpq7wvpSoWS9qAc((DropOffOrderDetailsFragment) this.target);
                return;
            default:
                FutureDinerFragment.$r8$lambda$eZDeiKNhNhWjbkccLCg6lhbsPuI((FutureDinerFragment) this.target);
                return;
        }
    }
}
