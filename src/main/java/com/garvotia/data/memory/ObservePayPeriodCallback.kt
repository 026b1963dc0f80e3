/*
 * Adapts a NonEntityObserver into a suspend function, passing each pay period, null included, to
 * onChanged.
 */
package com.garvotia.data.memory

import com.garvotia.data.entities.PayPeriod
import com.garvotia.data.repos.base.NonEntityObserver

private class ObservePayPeriodCallback(private val callback: NonEntityObserver<PayPeriod?>) {
    suspend operator fun invoke(period: PayPeriod?) = callback.onChanged(period)
}
