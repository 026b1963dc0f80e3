/*
 * Wraps a TaskDetailsFragment as a Kotlin Function0 bound to a different static helper than the
 * sibling wrapper. invoke passes the stored fragment through and returns the helper's result.
 */
package com.garvotia.driver.tasks;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class GetOrderFragment$$ExternalSyntheticLambda13 implements Function0 {
    public final /* synthetic */ Object f$0;

    public /* synthetic */ GetOrderFragment$$ExternalSyntheticLambda13(TaskDetailsFragment taskDetailsFragment) {
        this.f$0 = taskDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TaskDetailsFragment.$r8$lambda$DeCbAfhg8zuzHdbjQbhv11e45sA((TaskDetailsFragment) this.f$0);
    }
}
