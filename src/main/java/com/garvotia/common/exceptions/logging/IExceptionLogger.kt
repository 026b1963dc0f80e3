/*
 * Contract shared by the loggers: add breadcrumb text and record a throwable.
 */
package com.garvotia.common.exceptions.logging

interface IExceptionLogger {

    fun addLog(logText: String)

    fun recordException(throwable: Throwable)
}
