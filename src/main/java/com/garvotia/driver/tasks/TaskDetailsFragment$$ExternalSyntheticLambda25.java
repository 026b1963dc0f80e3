/*
 * Kotlin one-argument function shared by two owners: a TaskDetailsFragment that receives a
 * SelectionBottomActionSheet, and a MapDataRequestController that receives a List. The constructor
 * used stores the owner and sets the selector to 0 or 1. invoke then casts both the owner and the
 * argument to the types that selector implies and returns the owner's static method result.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.maps.MapDataRequestController;
import com.garvotia.localbookbook.SelectionBottomActionSheet;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TaskDetailsFragment$$ExternalSyntheticLambda25 implements Function1 {
    public final int $r8$classId;
    public final Object f$0;

    public TaskDetailsFragment$$ExternalSyntheticLambda25(TaskDetailsFragment taskDetailsFragment) {
        this.$r8$classId = 0;
        this.f$0 = taskDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        // The owner cast cannot fail, because only the two constructors set the selector. The
        // argument cast depends on the caller passing the matching type, a
        // SelectionBottomActionSheet for 0 or a List for 1.
        if (i == 0) {
            return TaskDetailsFragment.$r8$lambda$3OuCNKTFu8pGfhXzPwWYaCm52wM((TaskDetailsFragment) this.f$0, (SelectionBottomActionSheet) obj);
        }
        return MapDataRequestController.$r8$lambda$UwLraXRToSKYoljfETafeUfMyw0((MapDataRequestController) this.f$0, (List) obj);
    }

    public TaskDetailsFragment$$ExternalSyntheticLambda25(MapDataRequestController mapDataRequestController) {
        this.$r8$classId = 1;
        this.f$0 = mapDataRequestController;
    }
}
