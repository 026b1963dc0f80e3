/*
 * Wraps one call into DropoffTaskDetailsModel as a no-argument function, so it can be passed
 * wherever a () -> Unit is expected. Each constructor fixes which model method will run and the
 * argument it gets, and invoke picks the method by switching on the stored type code.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog

/**
 * Runs one of the model's callbacks, chosen by [type].
 */
internal class DropoffTaskDetailsModelLambda : () -> Unit {

    private val dropoffTaskDetailsModel: DropoffTaskDetailsModel
    /**
     * Set only by the state constructor and left null by the task-list constructor.
     */
    private val currentState: DropoffTaskDetailsState?
    private val type: Int
    /**
     * Set only by the task-list constructor, which always pairs it with LAMBDA_MARK_ARRIVED.
     */
    private val dropoffTasks: List<Backlog>?

    internal constructor(dropoffTaskDetailsModel: DropoffTaskDetailsModel, currentState: DropoffTaskDetailsState, type: Int) {
        this.dropoffTaskDetailsModel = dropoffTaskDetailsModel
        this.currentState = currentState
        this.dropoffTasks = null
        this.type = type
    }

    internal constructor(dropoffTaskDetailsModel: DropoffTaskDetailsModel, dropoffTasks: List<Backlog>) {
        this.dropoffTaskDetailsModel = dropoffTaskDetailsModel
        this.currentState = null
        this.dropoffTasks = dropoffTasks
        this.type = LAMBDA_MARK_ARRIVED
    }

    override fun invoke() {
        // Types 0 and 2 both dispatch the stored state, and the else branch takes 3 and any code
        // not listed.
        when (type) {
            LAMBDA_PUBLISH_STATES -> dropoffTaskDetailsModel.dispatchStates(currentState!!)
            LAMBDA_ERROR -> dropoffTaskDetailsModel.handleAmazonKeyErrorLambda(currentState!!)
            LAMBDA_TRANSLATE -> dropoffTaskDetailsModel.dispatchStates(currentState!!)
            else -> dropoffTaskDetailsModel.handleMarkArrivedLambda(dropoffTasks!!)
        }
    }

    internal companion object {
        /**
         * Codes compared in invoke; 3 is assigned by the task-list constructor.
         */
        private const val LAMBDA_PUBLISH_STATES = 0
        private const val LAMBDA_ERROR = 1
        private const val LAMBDA_TRANSLATE = 2
        private const val LAMBDA_MARK_ARRIVED = 3
    }
}
