/*
 * Stateless Function1 with a private constructor, so the static field holds its only instance;
 * invoke casts its argument to kotlin.Unit and returns whatever
 * DetectedActivitiesReceiver.$r8$lambda$uj4pfu0hTRQjS_B6dpkZxqg6zCY returns, throwing
 * ClassCastException for any other argument type.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.analytics.DetectedActivitiesReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskDetailsViewModel$$ExternalSyntheticLambda9 implements Function1 {
    public static final TaskDetailsViewModel$$ExternalSyntheticLambda9 INSTANCE$com$garvotia$driver$analytics$DetectedActivitiesReceiver$$InternalSyntheticLambda$0$264009559dfe798c9c3d3a084cb0c06324578a8f2a01c38ab1fd803778ad59a4$0 = new TaskDetailsViewModel$$ExternalSyntheticLambda9();

    private TaskDetailsViewModel$$ExternalSyntheticLambda9() {
    }

    public final Object invoke(Object obj) {
        return DetectedActivitiesReceiver.$r8$lambda$uj4pfu0hTRQjS_B6dpkZxqg6zCY((Unit) obj);
    }
}
