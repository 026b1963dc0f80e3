/*
 * Kotlin no-argument function bound to a TaskDetailsFragment. When invoked, it returns the result
 * of one of two static fragment methods: the first when the constructor's selector is 0, the
 * second for any other value. The returned object goes back to the caller untouched.
 */
package com.garvotia.driver.tasks;

import kotlin.jvm.functions.Function0;

public final class TaskDetailsFragment$$ExternalSyntheticLambda21 implements Function0 {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda21(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        if (i == 0) {
            return TaskDetailsFragment.$r8$lambda$LhUyxN9r2U8EKcA7uWqJzBCYjEI(this.f$0);
        }
        return TaskDetailsFragment.$r8$lambda$5RgaXHBo9VgyqvTJD7NE_4uEH5Q(this.f$0);
    }
}
