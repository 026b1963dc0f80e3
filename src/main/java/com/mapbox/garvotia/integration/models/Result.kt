/*
 * Holds either a success value or a Throwable; value returns data only for Success, otherwise
 * null.
 */
package com.mapbox.garvotia.integration.models

sealed class Result<out T> {

    data class Success<T>(val data: T) : Result<T>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
    val value: T? get() = (this as? Result.Success<T>)?.data
}
