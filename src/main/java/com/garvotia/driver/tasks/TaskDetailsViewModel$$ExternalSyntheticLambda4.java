/*
 * DialCallback that keeps one FutureGetOrderFragment and, each time onCall fires, passes it to
 * that fragment's static handler FutureGetOrderFragment.$r8$lambda$HBs4ARgKKeW7tEkdUJ_gqXEToJc.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.tasks.future.FutureGetOrderFragment;

public final class TaskDetailsViewModel$$ExternalSyntheticLambda4 implements DialogHelper.DialCallback {
    public final FutureGetOrderFragment fragment;

    public TaskDetailsViewModel$$ExternalSyntheticLambda4(FutureGetOrderFragment futureGetOrderFragment) {
        this.fragment = futureGetOrderFragment;
    }

    public final void onCall() {
        FutureGetOrderFragment.$r8$lambda$HBs4ARgKKeW7tEkdUJ_gqXEToJc(this.fragment);
    }
}
