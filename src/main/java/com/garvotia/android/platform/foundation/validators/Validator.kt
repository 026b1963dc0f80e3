/*
 * Checks a value of type T and reports Success or Failure.
 */
package com.garvotia.android.platform.foundation.validators

interface Validator<T> {
    fun validate(value: T): Result
}
