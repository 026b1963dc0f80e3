/*
 * Wraps the system wall clock, in epoch milliseconds, behind an instance method.
 */
package com.garvotia.driver.helpers

class TimeProvider {

    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
