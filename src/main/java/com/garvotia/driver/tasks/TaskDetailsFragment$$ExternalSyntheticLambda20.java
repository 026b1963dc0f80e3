/*
 * Feature-toggle block that hands its argument to one of three static TaskDetailsFragment handlers
 * when the toggle invokes call. The constructor's selector picks the handler: 0 the first, 1 the
 * second, any other value the third. The argument is of type Void, so it can only be null and
 * carries no data.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.toggle.feature.BaseFeatureToggle;

public final class TaskDetailsFragment$$ExternalSyntheticLambda20 implements BaseFeatureToggle.FeatureBlock {
    public final int $r8$classId;
    public final TaskDetailsFragment f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda20(TaskDetailsFragment taskDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = taskDetailsFragment;
    }

    @Override // com.garvotia.driver.toggle.feature.BaseFeatureToggle.FeatureBlock
    public final void call(Void obj) {
        int i = this.$r8$classId;
        if (i == 0) {
            TaskDetailsFragment.$r8$lambda$XA7Nnydzfg1A2dtVab4BzCAdzuE(this.f$0, obj);
        } else if (i == 1) {
            TaskDetailsFragment.$r8$lambda$NXEPy8dk82xJ4OzsONqaI4Cx_lM(this.f$0, obj);
        } else {
            TaskDetailsFragment.$r8$lambda$LAV8HaeKGbEqybtH9agw9c86uG8(this.f$0, obj);
        }
    }
}
