package com.garvotia.driver.home

/**
 * Dispatches the [HomeFragmentState] which should trigger Views to render
 */
private suspend fun HomeFragmentModel.dispatchLoadedState(state: HomeFragmentState) {
    // Unlike mapAltered, this dispatches in the caller's context rather than mainContext.
    dispatchStates(state)
}
