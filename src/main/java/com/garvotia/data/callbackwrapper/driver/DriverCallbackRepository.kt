/*
 * Adapts the suspending driver repository for callback-style callers. The fetch method launches a
 * coroutine on the IO dispatcher, reads the driver, and then switches to the main thread to report
 * the result.
 */
package com.garvotia.data.callbackwrapper.driver

import android.content.Context
import com.garvotia.data.callbackwrapper.BaseCallbackRepository
import com.garvotia.data.callbackwrapper.IRepositoryCallback
import com.garvotia.data.callbackwrapper.ISingleRowCallbackRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Driver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DriverCallbackRepository(
    private val driverRepo: IDriverRepository,
    context: Context
) : BaseCallbackRepository(context), ISingleRowCallbackRepository<Driver> {

    override fun fetch(callback: IRepositoryCallback<Driver>) {
        launch {
            // This read runs on Dispatchers.IO, which comes from the base scope.
            val driver = driverRepo.fetch()
            withContext(Dispatchers.Main) {
                // A null result calls onFetchFailure, and any other result calls onFetched.
                driver?.let {
                    callback.onFetched(it)
                } ?: run {
                    callback.onFetchFailure()
                }
            }
        }
    }
}
