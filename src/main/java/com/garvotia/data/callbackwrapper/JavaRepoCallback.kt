package com.garvotia.data.callbackwrapper

/**
 * Single abstract method, so Java callers can pass a lambda.
 */
interface JavaRepoCallback<T> {
    /**
     * Should get the value from within the repository
     *
     * @param response the data fetched
     */
    fun callback(response: T)
}
