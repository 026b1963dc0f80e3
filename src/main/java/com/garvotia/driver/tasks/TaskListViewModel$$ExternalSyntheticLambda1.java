/*
 * Packs four callbacks into one Action1, in the same way as the tagged dispatcher beside it. Each
 * constructor stores a classId and a target, and call switches on that tag to cast the target and
 * value and forward them. Two of the branches handle stream errors as Throwable, one takes a
 * Boolean, and one takes any value.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.driver.program_level.ProgramLevelLoadingFragment;
import com.garvotia.driver.scheduling.EditScheduleViewModel;
import com.garvotia.driver.scheduling.ScheduleFragment;

import rx.functions.Action1;

public final /* synthetic */ class TaskListViewModel$$ExternalSyntheticLambda1 implements Action1 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ TaskListViewModel$$ExternalSyntheticLambda1(ProgramLevelLoadingFragment fragment) {
        this.classId = 1;
        this.f$0 = fragment;
    }

    public /* synthetic */ TaskListViewModel$$ExternalSyntheticLambda1(EditScheduleViewModel model) {
        this.classId = 2;
        this.f$0 = model;
    }

    public /* synthetic */ TaskListViewModel$$ExternalSyntheticLambda1(ScheduleFragment fragment) {
        this.classId = 3;
        this.f$0 = fragment;
    }

    public /* synthetic */ TaskListViewModel$$ExternalSyntheticLambda1(TaskListViewModel model) {
        this.classId = 0;
        this.f$0 = model;
    }

    public final void call(Object obj) {
        switch (this.classId) {
            case 0:
                // Tag 0 routes stream errors to the static onTripListError bridge, which only logs
                // them.
                TaskListViewModel.onTripListError((TaskListViewModel) this.f$0, (Throwable) obj);
                return;

            case 1:
                ProgramLevelLoadingFragment.$r8$lambda$9itNPmr1xtd0PwvahpkDAgK6TRI((ProgramLevelLoadingFragment) this.f$0, (Throwable) obj);
                return;

            case 2:
                EditScheduleViewModel.$r8$lambda$ERfGzsDxKJOsWbicZ_f9e8kunA0((EditScheduleViewModel) this.f$0, (Boolean) obj);
                return;

            default:
                // The value is passed on uncast, so this branch accepts any emitted object, and
                // only the target is cast.
                ScheduleFragment.$r8$lambda$JewsDoAkOTfVPZfeGaFqxI6yKHc((ScheduleFragment) this.f$0, obj);
                return;
        }
    }
}
