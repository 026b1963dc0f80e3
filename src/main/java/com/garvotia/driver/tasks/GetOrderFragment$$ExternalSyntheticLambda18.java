/*
 * One RxJava Action1 class serves four targets. Each constructor stores its target and a tag from
 * 1 to 4, and call dispatches on that tag, casting the emitted value to the type that target
 * expects. Tag 2 stores the emitted list as the EditScheduleViewModel schedule, while the other
 * tags forward to static helpers on their own classes.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.model.scheduling.BlockResponse;
import com.garvotia.driver.scheduling.EditScheduleFragment;
import com.garvotia.driver.scheduling.EditScheduleViewModel;

import java.util.List;

import rx.functions.Action1;

public final /* synthetic */ class GetOrderFragment$$ExternalSyntheticLambda18 implements Action1 {
    /**
     * Set only by the constructors, always to a value from 1 to 4, and it picks the branch taken
     * in call.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ GetOrderFragment$$ExternalSyntheticLambda18(EditScheduleFragment editScheduleFragment) {
        this.$r8$classId = 1;
        this.f$0 = editScheduleFragment;
    }

    public /* synthetic */ GetOrderFragment$$ExternalSyntheticLambda18(EditScheduleViewModel editScheduleViewModel) {
        this.$r8$classId = 2;
        this.f$0 = editScheduleViewModel;
    }

    public /* synthetic */ GetOrderFragment$$ExternalSyntheticLambda18(GetOrderPagerFragment getOrderPagerFragment) {
        this.$r8$classId = 3;
        this.f$0 = getOrderPagerFragment;
    }

    public /* synthetic */ GetOrderFragment$$ExternalSyntheticLambda18(TaskListAdapter.EmptyScreenTaskViewHolder emptyScreenTaskViewHolder) {
        this.$r8$classId = 4;
        this.f$0 = emptyScreenTaskViewHolder;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // Emitted values are cast without checks. Tag 1 needs a BlockResponse, tag 2 a List and
        // tag 4 a Boolean, and any other type throws ClassCastException; tag 3 passes the raw
        // object on.
        switch (this.$r8$classId) {
            case 1:
                EditScheduleFragment.$r8$lambda$WAn0NkKOhe3iZWJ4uUztHWMSbnQ((EditScheduleFragment) this.f$0, (BlockResponse) obj);
                return;
            case 2:
                ((EditScheduleViewModel) this.f$0).setSchedule((List) obj);
                return;
            case 3:
                GetOrderPagerFragment.$r8$lambda$lyzaeHP3DUHe_L_MO5x0Swl3qwQ((GetOrderPagerFragment) this.f$0, obj);
                return;
            // Tag 4 reaches this branch, since no constructor sets any other value.
            default:
                TaskListAdapter.EmptyScreenTaskViewHolder.$r8$lambda$5eGxWaUQHRT8EbJkhx_HpHtcvHg((TaskListAdapter.EmptyScreenTaskViewHolder) this.f$0, (Boolean) obj);
                return;
        }
    }
}
