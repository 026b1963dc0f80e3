package com.garvotia.driver.home

/**
 * Creates new State representing what operations should occur on the Map. Dispatches
 * that State for View(s) to process.
 */
private suspend fun HomeFragmentModel.mapAltered() {
    val newState = getHomeFragmentState()
    // The state is built in the current context, and only the dispatch runs inside mainContext.
    mainContext { dispatchStates(newState) }
}
