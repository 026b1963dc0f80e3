/*
 * Passes the given state straight to dispatchStates, adding no logic of its own.
 */
package com.garvotia.driver.home

suspend fun HomeFragmentModel.dispatchThankDinerForTipState(state: HomeFragmentState) = dispatchStates(
		state
)
