/*
 * Routes one untyped argument to one of several model operations, chosen by an integer type code
 * fixed at construction.
 */
package com.garvotia.driver.home

import android.content.Context

import kotlinx.coroutines.CoroutineScope

// The argument is a CoroutineScope, a HomeActivityState or a Context, depending on type
internal class StateLambda(private val model: HomeActivityModel,
                         private val type: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // Each branch casts the argument, so passing the wrong kind for the code throws
        // ClassCastException.
        when (type) {
            0 -> return model.refreshScope(state as CoroutineScope)
            4 -> return model.handleContextRefresh(context = state as Context)
            3 -> return model.syncTitleBarIconState(state as HomeActivityStates.HomeActivityState)
            2 -> return model.startPendingOffersCountdownState(state as Context)
            // Type 1 copies the state with the SoS flag cached by updateActiveTasks, falling back
            // to false before anything is cached.
            1 -> return (state as HomeActivityStates.HomeActivityState).copy(showSoSButton = model.cachedShowSoS ?: false)
        }
        // Any code outside 0 to 4, such as 5 or -1, falls through to the resume handler and needs
        // a Context.
        return model.handleContextResume(context = state as Context)
    }
}
