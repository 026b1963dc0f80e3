/*
 * Turns unsafe-assignment screen intents into analytics events and one navigation state per
 * selected option. An InitIntent stores the Reassign, which each later option selection passes to
 * the analytics helper; a selection made before any InitIntent passes null. Every selection
 * dispatches a fresh UnsafeAssignmentState whose only non-default field is the navigation action.
 */
package com.garvotia.driver.help.unsafeAssignment.model

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.unsafeAssignment.intent.UnsafeAssignmentIntent
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

internal class UnsafeAssignmentModel(private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper) :
    BaseModel<UnsafeAssignmentIntent, UnsafeAssignmentState>() {

    /**
     * Null until an InitIntent arrives, and stays null if that intent carried null.
     */
    private var reassign : Reassign? = null

    override fun publish(intent: UnsafeAssignmentIntent) {
        when(intent) {
            is UnsafeAssignmentIntent.InitIntent -> initReassign(intent.reassign)
            is UnsafeAssignmentIntent.OptionSelectedIntent -> handleOptionSelected(intent.option)
        }
    }

    /**
     * Uses the default UI state, so dispatched states differ only in navAction.
     */
    private fun getNavState(navAction: NavAction): UnsafeAssignmentState {
        return UnsafeAssignmentState(
            navAction = MviMessage.CREATOR.packageOneTimePayload(navAction)
        )
    }

    private fun handleOptionSelected(option: UnsafeAssignmentOption) {
        // PICKUP and DROPOFF both lead to SHOW_REASSIGN; only DANGER leads to IMMEDIATE_DANGER.
        when(option) {
            UnsafeAssignmentOption.PICKUP -> {
                theresAProblemAnalyticsHelper.logUnsafeAssignmentAtPickup(reassign)
                dispatchStates(getNavState(NavAction.SHOW_REASSIGN))
            }
            UnsafeAssignmentOption.DROPOFF -> {
                theresAProblemAnalyticsHelper.logUnsafeAssignmentAtDropoff(reassign)
                dispatchStates(getNavState(NavAction.SHOW_REASSIGN))
            }
            UnsafeAssignmentOption.DANGER -> {
                theresAProblemAnalyticsHelper.logUnsafeAssignmentImmediateDanger(reassign)
                dispatchStates(getNavState(NavAction.IMMEDIATE_DANGER))
            }
        }
    }

    private fun initReassign(reassign: Reassign?) {
        this.reassign = reassign
    }

}
