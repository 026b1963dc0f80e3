/*
 * Kotlin no-argument function that asks its TaskDetailsFragment for a value through one of two
 * static methods. Selector 0, set at construction, chooses the first method and every other value
 * the second. Whatever that method returns is the function's result.
 */
package com.garvotia.driver.tasks;

import kotlin.jvm.functions.Function0;

public final class TaskDetailsFragment$$ExternalSyntheticLambda22 implements Function0 {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda22(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        if (i == 0) {
            return TaskDetailsFragment.$r8$lambda$XYP9sAQqLesuOeQo3askON2uT4c(this.f$0);
        }
        return TaskDetailsFragment.$r8$lambda$cZgpKxUuGU6dwBfSHnO7tRvsapo(this.f$0);
    }
}
