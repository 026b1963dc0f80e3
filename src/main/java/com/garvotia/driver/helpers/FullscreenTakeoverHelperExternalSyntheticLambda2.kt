/*
 * One-argument function that passes its argument, with both stored weak references, to one of two
 * helper collector actions chosen by classId.
 */
package com.garvotia.driver.helpers

import java.lang.ref.WeakReference

public class FullscreenTakeoverHelperExternalSyntheticLambda2(
    private val helper: FullscreenTakeoverHelper,
    private val firstReference: WeakReference<*>,
    private val secondReference: WeakReference<*>,
    private val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Case 0 casts the argument to Int and every other value casts it to String, so a null or
        // mismatched argument throws.
        return when (classId) {
            0 -> helper.initSafetyTodoDialogReminderCollectorIntAction(
                firstReference,
                secondReference,
                p1 as Int
            )
            else -> helper.initSafetyTodoDialogReminderCollectorStringAction(
                firstReference,
                secondReference,
                p1 as String
            )
        }
    }
}
