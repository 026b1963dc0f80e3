/*
 * Event contract: toPayload gives the typed payload, logString a readable form.
 */
package com.garvotia.analytics.reporters

interface IEvent<T> {
    fun toPayload(): T

    val logString: String
}
