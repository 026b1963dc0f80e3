/*
 * Provides a second DialCallback dispatcher with the same shape: the constructor chosen fixes
 * classId, and onCall forwards to the matching static method with the stored target.
 * GetOrderFragment also appears in DinerFragmentDialCallback, with id 2 there. Here it has id 1
 * and leads to a different method, so which class a caller instantiates decides which
 * GetOrderFragment handler runs.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.helpers.DialogHelper;
import com.garvotia.driver.tasks.future.FutureDinerFragment;
import com.garvotia.driver.tasks.future.FutureTaskDetailsViewModel;

public final class DinerFragmentSecondDialCallback implements DialogHelper.DialCallback {
    public final int classId;
    public final Object target;

    private DinerFragmentSecondDialCallback(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    public DinerFragmentSecondDialCallback(GetOrderFragment getOrderFragment) {
        this(getOrderFragment, 1);
    }

    public DinerFragmentSecondDialCallback(FutureDinerFragment futureDinerFragment) {
        this(futureDinerFragment, 2);
    }

    public DinerFragmentSecondDialCallback(FutureTaskDetailsViewModel futureTaskDetailsViewModel) {
        this(futureTaskDetailsViewModel, 3);
    }

    public final void onCall() {
        // Exactly one branch runs per call.
        switch (this.classId) {
            case 1:
                GetOrderFragment.$r8$lambda$b9haAQzYESbAVsYAfrAfxuADehc((GetOrderFragment) this.target);
                return;
            case 2:
                FutureDinerFragment.$r8$lambda$J_MCwPyk0qI7wI0Tluk0pXHNals((FutureDinerFragment) this.target);
                return;
            // Handles id 3, the FutureTaskDetailsViewModel target. The constructors set no id
            // other than 1, 2 or 3.
            default:
                FutureTaskDetailsViewModel.$r8$lambda$7LWesrB16sgUtCp42mbPIWwnv8w((FutureTaskDetailsViewModel) this.target);
                return;
        }
    }
}
