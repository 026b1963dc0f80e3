/*
 * Wraps a NonEntityObserver as a suspend function so each Prop22 value, null included, reaches
 * onChanged.
 */
package com.garvotia.data.memory

import com.garvotia.data.models.Prop22DriverData
import com.garvotia.data.repos.base.NonEntityObserver

private class Prop22Callback(
    private val callback: NonEntityObserver<Prop22DriverData?>,
) {
    suspend operator fun invoke(data: Prop22DriverData?) = callback.onChanged(data)
}
