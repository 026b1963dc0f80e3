package com.garvotia.driver.availability.v2.model

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards to one of the model's lambdas, chosen by [classId].
 */
class AvailabilityModelLambda(
    private val model: AvailabilityModel,
    private val classId: Int
) : (Any?) -> Any? {
    /**
     * classId 0 and 1 expect a CoroutineScope and any other id expects a Context; an argument of
     * the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> model.firstScopeLambda(p1 as CoroutineScope)
        1 -> model.secondScopeLambda(p1 as CoroutineScope)
        else -> model.contextLambda(p1 as Context)
    }
}
