/*
 * Combines validators with logical OR: validate succeeds as soon as one held validator succeeds,
 * otherwise it fails with a message listing them all.
 */
package com.garvotia.android.platform.foundation.validators.logical

import com.garvotia.android.platform.foundation.validators.Result
import com.garvotia.android.platform.foundation.validators.Validator

/**
 * A [Validator] that represents at least one of a list of validators have succeeded.
 */
class OrValidator<T>(validators: List<Validator<T>>) : Validator<T> {
    private companion object {
        const val FAILURE_MESSAGE = "Does not pass validation for any of %s"
    }

    /**
     * Copied from the constructor argument, so add changes only this list and not the caller's.
     */
    internal val validators: MutableList<Validator<T>> = validators.toMutableList()

    fun add(validator: Validator<T>) {
        validators.add(validator)
    }

    override fun toString() = "OrValidators($validators)"

    override fun validate(value: T): Result = when {
        // any stops at the first Success; with an empty list it is false, so validate fails.
        validators.any {
            it.validate(value) is Result.Success
        }.not() -> Result.Failure(FAILURE_MESSAGE.format(toString()))
        else -> Result.Success
    }
}
