/*
 * Adapts several top-level activity tasks and HomeActivityState handlers to one (Any?) -> Any?
 * function type, and picks the target by classId on each call.
 */
package com.garvotia.driver.home

import android.app.Activity

// Runs the activity task or home activity state update selected by classId.
class HomeFragmentModelUpdateLambda(private val classId: Int): (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		// Case 0 and the else branch expect an Activity and cases 1 to 9 a HomeActivityState; a
		// wrong argument type throws ClassCastException, and any classId below 0 or above 9 runs
		// homeFragmentActivityDefaultTask.
		return when(classId) {
			0 -> homeFragmentActivityTask(p1 as Activity)
			1 -> handleTogglesFetchedState(p1 as HomeActivityStates.HomeActivityState)
			2 -> observeMessageBannerQueueState(p1 as HomeActivityStates.HomeActivityState)
			3 -> onMessageBannerActionClickedState(p1 as HomeActivityStates.HomeActivityState)
			4 -> onMessageBannerActionClickedSecondState(p1 as HomeActivityStates.HomeActivityState)
			5 -> onMessageBannerActionClickedThirdState(p1 as HomeActivityStates.HomeActivityState)
			6 -> onMessageBannerActionClickedFourthState(p1 as HomeActivityStates.HomeActivityState)
			7 -> onViewOffersButtonClickedState(p1 as HomeActivityStates.HomeActivityState)
			8 -> startHomeActivityState(p1 as HomeActivityStates.HomeActivityState)
			9 -> stopPendingOffersCountdownState(p1 as HomeActivityStates.HomeActivityState)
			else -> homeFragmentActivityDefaultTask(p1 as Activity)
		}
	}
}
