/*
 * An IExceptionLogger whose addLog and recordException bodies are empty, so calls through it have
 * no effect.
 */
package com.garvotia.common.exceptions.logging

class LogcatLogger : IExceptionLogger {

    override fun addLog(logText: String) {
    }

    override fun recordException(throwable: Throwable) {
    }

    companion object {
        private const val TAG = "DegradedPerformance"
    }
}
