package com.garvotia.data.callbackwrapper

/**
 * Interface for a single row callback repository. Use this interface to deliver values to Java
 * callers through callbacks.
 *
 * @param T - The object that you are trying to fetch
 */
interface ISingleRowCallbackRepository<T> {
    /**
     * Fetch the object
     *
     * @param callback - The callback to deliver the object on
     */
    fun fetch(callback: IRepositoryCallback<T>)
}
