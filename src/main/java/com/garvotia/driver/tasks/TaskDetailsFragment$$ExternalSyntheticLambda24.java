/*
 * Kotlin one-argument function bound to a TaskDetailsFragment, whose selector, set at
 * construction, fixes how the argument is read. With selector 0 the argument is cast to Boolean,
 * and with any other value to SelectionBottomActionSheet. In both cases the matching static
 * fragment method's result is returned.
 */
package com.garvotia.driver.tasks;

import com.garvotia.localbookbook.SelectionBottomActionSheet;

import kotlin.jvm.functions.Function1;

public final class TaskDetailsFragment$$ExternalSyntheticLambda24 implements Function1 {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda24(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        // The caller must pass the type this selector expects, or the cast throws
        // ClassCastException. A null argument passes either cast.
        if (i == 0) {
            return TaskDetailsFragment.$r8$lambda$a0BT1Xmx_NlBsTc87GuXI7zZjFM(this.f$0, (Boolean) obj);
        }
        return TaskDetailsFragment.$r8$lambda$abhR1QTuIp_GEq_c9y1BxNtHiwI(this.f$0, (SelectionBottomActionSheet) obj);
    }
}
