/*
 * No-argument function that runs one of five helper actions, chosen by classId, and returns that
 * action's result.
 */
package com.garvotia.driver.helpers

public class FullscreenTakeoverHelperExternalSyntheticLambda1(
    private val helper: FullscreenTakeoverHelper,
    private val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Values 0 to 3 pick a cancel action, and any other value, including negatives, runs the
        // collector init.
        return when (classId) {
            0 -> helper.cancelSafetyTodoDialogReminderDelayFirstAction()
            1 -> helper.cancelSafetyTodoDialogReminderDelaySecondAction()
            2 -> helper.cancelSafetyTodoDialogReminderInfiniteLoopFirstAction()
            3 -> helper.cancelSafetyTodoDialogReminderInfiniteLoopSecondAction()
            else -> helper.initSafetyTodoDialogReminderCollectorAction()
        }
    }
}
