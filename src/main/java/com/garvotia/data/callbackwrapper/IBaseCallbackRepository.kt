package com.garvotia.data.callbackwrapper

/**
 * Interface for a callback repository that delivers a list of fetched objects. Use this interface
 * to deliver values to Java callers through callbacks.
 *
 * @param T - The object that you are trying to fetch
 */
interface IBaseCallbackRepository<T> {
    /**
     * Fetch the objects
     *
     * @param callback - The callback to deliver the objects on
     */
    fun fetch(callback: IBaseRepositoryCallback<T>)
}
