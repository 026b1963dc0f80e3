/*
 * Packs one of three receiver-and-argument pairs into a single FeatureBlock and records which pair
 * it holds in classId. call then forwards the stored pair, plus the Void it receives, to the
 * static method that matches. Each constructor fixes classId to 0, 1 or 2 and never changes it
 * afterwards.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.driver.toggle.feature.BaseFeatureToggle;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final /* synthetic */ class TaskViewModel$$ExternalSyntheticLambda0 implements BaseFeatureToggle.FeatureBlock {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object argument;

    public /* synthetic */ TaskViewModel$$ExternalSyntheticLambda0(CallCareHelper callCareHelper, AtomicReference atomicReference) {
        this.classId = 1;
        this.target = callCareHelper;
        this.argument = atomicReference;
    }

    public /* synthetic */ TaskViewModel$$ExternalSyntheticLambda0(TaskViewModel taskViewModel, Waypoint waypoint) {
        this.classId = 0;
        this.target = taskViewModel;
        this.argument = waypoint;
    }

    public /* synthetic */ TaskViewModel$$ExternalSyntheticLambda0(TripRequestController tripRequestController, List list) {
        this.classId = 2;
        this.target = tripRequestController;
        this.argument = list;
    }

    @Override
    public final void call(Void v) {
        // Any classId other than 0 or 1 falls to the default branch, so the TripRequestController
        // path also runs for unexpected values. Target and argument are cast back to the types
        // that the chosen constructor stored.
        switch (this.classId) {
            case 0:
                // Sets the model's disablePickupByTime from the waypoint's just-in-time flag.
                TaskViewModel.applyJitPickupBy((TaskViewModel) this.target, (Waypoint) this.argument, v);
                return;
            case 1:
                CallCareHelper.$r8$lambda$s7OobixzT6g_VatmXo8YWF0NFwc((CallCareHelper) this.target, (AtomicReference) this.argument, v);
                return;
            default:
                TripRequestController.$r8$lambda$IZGrygp3yUDQlaLmk5AEvyEvmWg((TripRequestController) this.target, (List) this.argument, v);
                return;
        }
    }
}
