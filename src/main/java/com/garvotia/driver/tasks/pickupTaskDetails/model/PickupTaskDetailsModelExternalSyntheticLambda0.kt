/*
 * Wraps the pickup model as a one-argument callback whose classId picks the action: 0 passes a
 * loaded task list on, 1 dispatches the leaving-error state, 2 reports an arrival error, and any
 * other value reports an arrival message.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

class PickupTaskDetailsModelExternalSyntheticLambda0(
    @JvmField
    val model: PickupTaskDetailsModel,
    @JvmField
    val classId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (this.classId) {
            0 -> PickupTaskDetailsModel.onTasksLoaded(model, p1 as List<*>)
            // Error callback of handleLeaving
            1 -> {
                model.dispatchStates(model.getNavState(NavAction.MARK_LEAVING_ERROR))
                Unit
            }
            // Each branch casts p1 to the type it expects, so a mismatched argument fails at the
            // cast.
            2 -> PickupTaskDetailsModelHandleMarkArrived1.onArrivedError(model, p1 as Exception)
            else -> PickupTaskDetailsModelHandleMarkArrived1.onArrivedMessage(model, p1 as String)
        }
    }
}
