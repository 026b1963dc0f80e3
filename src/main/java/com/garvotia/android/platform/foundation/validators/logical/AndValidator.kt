/*
 * Combines validators with logical AND: validate returns Success only when every held validator
 * succeeds, otherwise a Failure whose message lists them all.
 */
package com.garvotia.android.platform.foundation.validators.logical

import com.garvotia.android.platform.foundation.validators.Result
import com.garvotia.android.platform.foundation.validators.Validator

/**
 * A [Validator] that represents all a list of validators have succeeded.
 */
class AndValidator<T>(validators: List<Validator<T>>) : Validator<T> {

    private companion object {
        const val FAILURE_MESSAGE = "Does not pass validation for all of %s"
    }

    /**
     * Copied from the constructor argument, so add changes only this list; an empty list makes
     * validate succeed.
     */
    internal val validators: MutableList<Validator<T>> = validators.toMutableList()

    fun add(validator: Validator<T>) {
        validators.add(validator)
    }

    override fun toString() = "AndValidator($validators)"

    override fun validate(value: T): Result = when {
        // all stops at the first non-Success, so later validators are not run.
        validators.all {
            it.validate(value) is Result.Success
        }.not() -> Result.Failure(FAILURE_MESSAGE.format(toString()))
        else -> Result.Success
    }
}
