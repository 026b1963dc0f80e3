package com.garvotia.driver.jobscheduler

import com.android.volley.Response
import com.garvotia.driver.tasks.model.FutureTaskInfo
import com.garvotia.driver.tasks.network.TripRequestController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A helper /wrapper class used to offload work from
 * the consuming activities/service parents.
 */
class FutureOrderFetchJobHelper(internal val tripRequestController: TripRequestController) : CoroutineScope {
    /**
     * This context has no Job, so launched work has no parent and cannot be cancelled through this
     * scope.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO


    /**
     * Fetch the future orders asynchronously with the
     * given callbacks
     */
    fun doWorkAsync(successCallback: (() -> Unit)? = null,
                    errorCallback: (() -> Unit)? = null) {
        // Both callbacks are optional, and a null one ignores that outcome. They run on whatever
        // thread the controller uses to call its listeners.
        launch {
            tripRequestController.fetchFutureTasks(Response.Listener<FutureTaskInfo> { futureTaskInfo ->
                successCallback?.invoke()
            }, Response.ErrorListener {
                errorCallback?.invoke()
            })
        }
    }

}
