package com.garvotia.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Basic AsyncTask re-implementation
abstract class CoroutineTask<Params, Result> {

    // Need to launch using the main dispatcher
    private val uiScope by lazy { CoroutineScope(Dispatchers.Main) }

    // Keep a handle on the job so this can be canceled
    private var job : Job? = null

    fun execute(vararg params: Params) {
        // Each execute overwrites job, so cancel reaches only the latest run.
        job = uiScope.launch {
           onPreExecute()

            // Params are copied before moving to IO, so later changes to the caller's array don't
            // reach doInBackground.
            val result : Result = async(Dispatchers.IO) { doInBackground(params.copyOf()) }.await()

            // This is skipped if the job is canceled during await.
            onPostExecute(result)
        }
    }

    fun cancel() {
        if (job?.isActive == true) {
            job?.cancel()
        }
    }

    fun cancelAll() {
        if (uiScope.isActive) {
            // Canceling the scope is final, so later execute calls start nothing.
            uiScope.cancel()
        }
    }

    open fun onPreExecute(){
        // Do setup that should happen on the main thread
    }

    open fun onPostExecute(result : Result) {
        // Do any work that should happen on the main thread
    }

    abstract suspend fun doInBackground(params: Array<out Params>) : Result
}
