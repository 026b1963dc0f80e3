/*
 * Wraps the pickup model and one stored value as a no-argument callback whose classId picks what
 * runs. With 0 it completes arrival using a list. With 1 or 2 it applies the first or second
 * accepted-offer state. With 3 it applies a translate-text state. Any other value applies the Snp
 * order state change.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

class PickupTaskDetailsModelHandleMarkArrived1ExternalSyntheticLambda0 : () -> Any? {
    @JvmField
    val classId: Int
    @JvmField
    val model: PickupTaskDetailsModel
    @JvmField
    val value: Any?

    constructor(model: PickupTaskDetailsModel, state: PickupTaskDetailsState, classId: Int) {
        this.classId = classId
        this.model = model
        this.value = state
    }

    /**
     * This constructor always sets classId to 0, which pairs it with the one branch that casts
     * value to a list.
     */
    constructor(model: PickupTaskDetailsModel, list: List<*>) {
        this.classId = 0
        this.value = list
        this.model = model
    }

    override fun invoke(): Any? {
        return when (this.classId) {
            0 -> PickupTaskDetailsModelHandleMarkArrived1.onArrivedComplete(model, value as List<*>)
            1 -> PickupTaskDetailsModelOnAcceptedOfferChanged3.applyFirstState(
                model,
                value as PickupTaskDetailsState
            )
            2 -> PickupTaskDetailsModelOnAcceptedOfferChanged3.applySecondState(
                model,
                value as PickupTaskDetailsState
            )
            3 -> PickupTaskDetailsModelOnTranslateTextTapped1.applyState(
                model,
                value as PickupTaskDetailsState
            )
            else -> PickupTaskDetailsModelSnpOrderStateChangeCallBack1211.applyState(
                model,
                value as PickupTaskDetailsState
            )
        }
    }

}
