package com.garvotia.driver.home

import kotlin.jvm.internal.Ref

/**
 * Reads state.element at call time, so the latest assignment is dispatched.
 */
suspend fun HomeFragmentModel.dispatchThankDinerForTipState(state: Ref.ObjectRef<HomeFragmentState>) = dispatchStates(
		state.element
)
