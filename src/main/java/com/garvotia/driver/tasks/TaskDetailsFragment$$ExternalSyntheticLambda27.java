/*
 * RxJava action bound to a TaskDetailsFragment. With selector 0, each emitted item is cast to
 * TaskDetailsStateChange and passed to onPatchUI. With any other selector, the item is cast to
 * MaskedPhoneNumber and passed to a static fragment handler.
 */
package com.garvotia.driver.tasks;

import rx.functions.Action1;

public final class TaskDetailsFragment$$ExternalSyntheticLambda27 implements Action1 {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda27(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int i = this.$r8$classId;
        if (i == 0) {
            this.f$0.onPatchUI((TaskDetailsStateChange) obj);
        } else {
            TaskDetailsFragment.$r8$lambda$R1NrZPd3_bSnbksBLB_xnvaTa7o(this.f$0, (MaskedPhoneNumber) obj);
        }
    }
}
