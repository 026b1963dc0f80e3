package com.garvotia.driver.helpers

/**
 * Interface used to listen to user interactions on an issue
 */
fun interface TapListener<T> {
    /**
     * Called with the issue whose problem action was tapped.
     */
    fun onTheresAProblemActionClicked(issue: T)
}
