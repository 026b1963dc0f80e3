/*
 * Packs four unrelated one-argument callbacks into a single Action1. Each constructor records a
 * classId tag that matches its argument type and stores the target in f$0. call then switches on
 * that tag, casts both the target and the incoming value, and forwards them. The tag and the casts
 * must stay in step, because a value of the wrong type for the chosen branch fails with
 * ClassCastException.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.driver.program_level.ProgramLevelLoadingFragment;
import com.garvotia.driver.model.CourierScore;
import com.garvotia.driver.scheduling.EditScheduleFragment;
import com.garvotia.driver.scheduling.EditScheduleViewModel;
import com.garvotia.driver.scheduling.network.SchedulingCache;

import java.util.List;

import rx.functions.Action1;

public final /* synthetic */ class TaskListViewModel$$ExternalSyntheticLambda0 implements Action1 {
    /**
     * The tag that picks the branch in call. The constructors set only the values 0 to 3.
     */
    public final /* synthetic */ int classId;
    /**
     * The receiver for the branch. Its real type is fixed by whichever constructor ran.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ TaskListViewModel$$ExternalSyntheticLambda0(ProgramLevelLoadingFragment fragment) {
        this.classId = 1;
        this.f$0 = fragment;
    }

    public /* synthetic */ TaskListViewModel$$ExternalSyntheticLambda0(EditScheduleFragment fragment) {
        this.classId = 2;
        this.f$0 = fragment;
    }

    public /* synthetic */ TaskListViewModel$$ExternalSyntheticLambda0(EditScheduleViewModel model) {
        this.classId = 3;
        this.f$0 = model;
    }

    public /* synthetic */ TaskListViewModel$$ExternalSyntheticLambda0(TaskListViewModel model) {
        this.classId = 0;
        this.f$0 = model;
    }

    public final void call(Object obj) {
        switch (this.classId) {
            // Tag 0 forwards each emitted task list to initTasks on the stored TaskListViewModel.
            case 0:
                ((TaskListViewModel) this.f$0).initTasks((List) obj);
                return;

            case 1:
                ProgramLevelLoadingFragment.$r8$lambda$00TM4NwmgtLR0yp1Kf772zS_zRQ((ProgramLevelLoadingFragment) this.f$0, (CourierScore) obj);
                return;

            case 2:
                EditScheduleFragment.$r8$lambda$40t5R_B9tMY8Fs5P88l7ftVnJVs((EditScheduleFragment) this.f$0, (Boolean) obj);
                return;

            // Tag 3, from the EditScheduleViewModel constructor, lands here. Any unexpected tag
            // would also land here and fail the cast.
            default:
                ((EditScheduleViewModel) this.f$0).updateBlock((SchedulingCache.ModifiedBlock) obj);
                return;
        }
    }
}
