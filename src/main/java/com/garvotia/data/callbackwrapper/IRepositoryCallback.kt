package com.garvotia.data.callbackwrapper

/**
 * DriverCallbackRepository calls exactly one of these per fetch, on the main thread.
 */
interface IRepositoryCallback<T> {
    /**
     * Passes the fetched entity back
     *
     * @param entity The db entity that was fetched
     */
    fun onFetched(entity: T)

    /**
     * Indicates to the repo callback that the fetch has failed
     */
    fun onFetchFailure()
}
