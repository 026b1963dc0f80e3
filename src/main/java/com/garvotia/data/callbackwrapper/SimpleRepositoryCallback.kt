package com.garvotia.data.callbackwrapper

/**
 * Simple repository callback that gives a default no-op onFetchFailure override
 */
abstract class SimpleRepositoryCallback<T> : IRepositoryCallback<T> {
    /**
     * Failures are dropped. Override this when the caller must react to a missing row.
     */
    override fun onFetchFailure() {
        //no-op
    }
}
