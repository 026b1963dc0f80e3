/*
 * Ignores both arguments and only calls refresh on the wrapped ReportScheduler.
 */
package com.alvotia.internal

internal class SchedulerRefreshInvoker(private val target: ReportScheduler) : (Int, Boolean) -> Unit {
    override fun invoke(value: Int, enabled: Boolean) {
        target.refresh()
    }
}
